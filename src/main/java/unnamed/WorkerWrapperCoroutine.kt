/*
 * Runs a worker's job as a coroutine in two layers, picked by mode: mode 1 starts a mode 0
 * instance inside the worker's work context and waits for it, and mode 0 calls runWorker. Mode 1
 * turns the result or any exception into a WorkOutcome and schedules a CompletionAction with it on
 * the worker's executor. started marks that the suspending call has been made, so a resumption
 * reads the incoming result.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperCoroutine(
    val worker: Worker,
    continuation: Resumable?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    var started: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope
        val resumable = continuation as Resumable
        return when (mode.toInt()) {
            0 -> (create(resumable, taskScope) as WorkerWrapperCoroutine).invokeSuspend(unit)
            else -> (create(resumable, taskScope) as WorkerWrapperCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The copy keeps the worker and the mode but not the scope.
     */
    override fun create(continuation: Resumable, value: Any?): Resumable {
        return when (mode.toInt()) {
            0 -> WorkerWrapperCoroutine(worker, continuation, 0)
            else -> WorkerWrapperCoroutine(worker, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                started = true
                // runWorker's result is returned unchanged, including the suspension marker.
                return worker.runWorker(this)
            }
            else -> {
                val resumed = started
                if (!resumed) {
                    // A failure passed in on the first entry is thrown here, outside the try, and
                    // does not become an outcome.
                    ResultChecks.throwOnFailure(result)
                }
                // Runs the work in the worker's context and maps every failure to an outcome.
                val outcome: WorkOutcome = try {
                    val value: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        val context = worker.workContext
                        val inner = WorkerWrapperCoroutine(worker, null, 0)
                        started = true
                        value = Contexts.runIn(context, inner, this)
                        if (value === SuspendMarker.COROUTINE_SUSPENDED) {
                            return value
                        }
                    }
                    value as WorkOutcome
                } catch (e: WorkStoppedException) {
                    StoppedOutcome(e.reason)
                } catch (e: CancellationException) {
                    CancelledOutcome()
                } catch (e: Throwable) {
                    Logger.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
                    CompletedOutcome(false)
                }
                // The outcome is handed over on the worker's executor; the pending result is returned.
                val box = CompletableBox()
                val executor = worker.executor
                val action = CompletionAction(outcome, box, worker, 7)
                executor.execute(RunnableAdapter(action, 22))
                // box.value is read right after execute, so whether it already holds the action's
                // result depends on the executor.
                return box.value
            }
        }
    }
}
