/*
 * Clears an account's pending work, stored emails and index state, then runs an account statement
 * inside a write transaction. When variant is 0, only that account statement runs. Any other
 * variant also runs message and folder queries first and calls refresh at the end.
 */
package unnamed

class StartupCoroutine(
    private val steps: CacheCalculator,
    private val accountName: String,
    private val variant: Byte,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                steps.tasks.deleteAll(accountName)
                steps.pendingStore.resume(accountName)
                steps.emailStore.deleteEmails(accountName)
                steps.indexStore.setIndexed(accountName)
                // write transaction on the DAO's database
                runDatabaseBlock(steps.accountDao.database, false, true, AccountStatement(accountName, 29))
            }
            else -> {
                steps.tasks.deleteAll(accountName)
                steps.pendingStore.resume(accountName)
                steps.emailStore.deleteEmails(accountName)
                steps.indexStore.setIndexed(accountName)
                // The message, folder and account blocks run one after another, each on its own
                // DAO's database. refresh runs only after all three have returned.
                runDatabaseBlock(steps.messageDao.database, false, true, AccountQuery(accountName, 12))
                runDatabaseBlock(steps.folderDao.database, false, true, AccountQuery(accountName, 2))
                runDatabaseBlock(steps.accountDao.database, false, true, AccountStatement(accountName, 29))
                steps.refresh()
            }
        }
    }
}
