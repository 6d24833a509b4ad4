/*
 * Hands the model its status fetch with the interval wrapped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusPoller(
    val model: StatusModel,
    val intervalMs: Long,
) {
    suspend fun poll(scope: CoroutineScope) {
        model.fetchStatus(scope, PollInterval(intervalMs))
    }
}
