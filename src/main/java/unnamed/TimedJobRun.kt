/*
 * Runs the worker's timed job under its mutex while the running flag is set, and completes the
 * pending signal if the job finishes. The finally block always clears both flags and releases the
 * signal, passing the cancellation exception when one ended the run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TimedJobRun(
    private val worker: InterruptibleWorker,
    private val timer: ResumedDelayTimer,
    private val listener: ResumedDelayListener,
    private val timeoutMillis: Long,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val job = requireJob(coroutineScope.coroutineContext)
        var cancellation: CancellationException? = null
        try {
            worker.isRunning = true
            // Default priority is used for the mutation.
            worker.mutex.mutate(MutationPriority.Default) {
                worker.runTimed(timer, listener, timeoutMillis, job)
            }
            worker.pendingSignal.complete()
        } catch (error: CancellationException) {
            cancellation = error
            // Rethrown so that the caller still sees the cancellation after it is recorded for the
            // release.
            throw error
        } finally {
            // Only a cancellation is handed on; other failures release with no cause
            worker.isRunning = false
            worker.pendingSignal.release(cancellation)
            worker.isActive = false
        }
    }
}
