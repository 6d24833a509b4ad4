/*
 * Starts a SyncTask under a time limit as a two-argument suspend lambda that takes a DensityScope
 * receiver. invoke calls create, which copies the lambda with the scope as its receiver, and then
 * starts the copy. The first invokeSuspend builds the task, clears the receiver, marks the lambda
 * started and hands off to TimeoutRunner.run. Any later resume only rethrows a failure or returns
 * the value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncJobLambda(
    val timeoutMillis: Long,
    val config: Config2,
    val handlerRef: HandlerRef,
    val state: MutableState,
    val syncConfig: SyncConfig,
    continuation: Continuation<*>?,
) : ContinuationImpl3(2, continuation), (Any?, Any?) -> Any? {
    var started: Boolean = false
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as DensityScope
        return (create(p2 as Continuation<*>, scope) as SyncJobLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, that: Any?): Continuation<*> {
        val copy = SyncJobLambda(timeoutMillis, config, handlerRef, state, syncConfig, completion)
        copy.receiver = that
        return copy
    }

    override fun invokeSuspend(o: Any?): Any? {
        val scope = receiver as DensityScope?
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(o)
                return o
            }
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(o)
        val block = SyncTask(config, handlerRef, state, syncConfig, 8.toByte())
        receiver = null
        // started is set before the timed call, so a resume takes the early-return branch instead
        // of building a second task.
        started = true
        val result = TimeoutRunner.run(scope, timeoutMillis, block, this)
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return result
    }
}
