/*
 * Small holder classes that capture their arguments when built and perform one suspend call later.
 * They cover a traced transform-and-write, a string or list preference write, a database statement
 * run, an account load, a mailbox replace and a task run. Each method hands the captured values
 * straight to the collaborator without extra logic.
 */
package unnamed

class DataStoreWriter2(
    private val store: BackingStore,
    private val context: WriteContext,
    private val transform: suspend (Any?) -> Any?,
) {
    /**
     * Wraps the captured store, context and transform in a TransformWriteBlock, runs it under the
     * named trace section with null as the middle argument, and returns that block's result.
     */
    suspend fun write(): Any? = traceSection(
        "DataStore.transformAndWrite",
        null,
        TransformWriteBlock(store, context, transform, null),
    )
}

class PrefsStringWrite(
    private val store: PrefsStore,
    private val key: String,
    private val value: String,
) {
    suspend fun run() {
        store.putString(key, value)
    }
}

class PrefsListWrite(
    private val store: PrefsStore,
    private val key: String,
    private val values: List<*>,
) {
    suspend fun run() {
        store.putList(key, values)
    }
}

class StatementWrite(
    private val repository: MailRepository,
    private val first: String,
    private val second: String,
) {
    suspend fun run() {
        runOnDatabase(repository.dao.database, false, true, StatementBinding(first, second, 12))
    }
}

class AccountLoad(
    private val repository: MailRepository,
    private val account: Account,
    private val value: String,
) {
    suspend fun run(): Any? = repository.loadForAccount(account, value)
}

class MailboxReplace(
    private val store: MailboxStore,
    private val key: String,
    private val items: ArrayList<*>,
) {
    suspend fun run() {
        store.replace(key, items)
    }
}

class TaskRun(
    private val runner: TaskRunner,
    private val target: TaskTarget,
    private val block: suspend (Any?) -> Any?,
) {
    suspend fun run(): Any? = runner.run(target, block)
}
