package unnamed

/**
 * Reads the current value from [provider], lets every pending handler of [request] work on it,
 * marks the batch as done under the latch and returns the final value with its hash and the
 * store's version.
 */
public class SyncBatchCoroutine(
    private val provider: DataStore,
    private val context: SyncTarget,
    private val request: ContactStore,
) {
    public suspend operator fun invoke(): DataResult {
        val queue = CompletionLatch()
        val items = Flag()
        val deletions = ExpansionState()
        deletions.value = provider.read(true, context).value
        val channel = DataStoreUpdater(queue, items, deletions, provider)
        val handlers = request.handlers
        if (handlers != null) {
            for (handler in handlers) handler(channel)
        }
        // Cleared after the loop, so a later invoke on the same request finds no handlers to run
        // again.
        request.handlers = null
        queue.lock()
        try {
            items.value = true
        } finally {
            queue.unlock(null)
        }
        val value = deletions.value
        // A null value hashes to 0.
        val hash = value?.hashCode() ?: 0
        val version = provider.version().current()
        return DataResult(hash, version, value)
    }
}
