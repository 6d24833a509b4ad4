/*
 * Takes a count from the coordinator's counter when settings are enabled, or otherwise from
 * countStored(null) on the background dispatcher, and then awaits the coordinator's work. If the
 * work fails, it publishes a RetryResult holding the error and that count before rethrowing.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryCallCoroutine(
    private val coordinator: SyncCoordinator
) {
    suspend fun run() {
        val count: Int = if (coordinator.settings.isEnabled()) {
            coordinator.counter().count()
        } else {
            withContext(coordinator.dispatchers.background) {
                coordinator.countStored(null)
            }
        }
        try {
            coordinator.work.await()
        } catch (e: Throwable) {
            coordinator.results.publish(RetryResult(e, count))
            throw e
        }
    }
}
