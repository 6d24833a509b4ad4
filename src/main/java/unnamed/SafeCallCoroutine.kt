/*
 * Turns a call that may throw into a SafeCallOutcome paired with the Boolean argument.
 * invokeSuspend moves through states: 0 calls block.send, 1 resumes it, and 2 resumes nextStep
 * after a failure. Across each suspension, the throwable waits in failure and the argument in
 * value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs [block]; if it throws, the throwable is wrapped together with the code returned by [nextStep].
class SafeCallCoroutine(
    val block: SafeCallBlock,
    val nextStep: PushSuspendLambda,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<Boolean, Continuation<Any?>?, Any?> {
    /**
     * The Boolean argument, set by create and passed to both block and nextStep.
     */
    var value: Boolean = false

    /**
     * 0 before start, 1 while block.send is suspended, 2 while nextStep is suspended; anything
     * else throws.
     */
    var state: Byte = 0

    var failure: Throwable? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = SafeCallCoroutine(block, nextStep, completion as Continuation<Any?>?)
        .also {
            it.value = value as Boolean
        }

    override fun invoke(value: Boolean, completion: Continuation<Any?>?): Any? = (create(
        completion,
        value
    ) as SafeCallCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val location = value
        val stateLocal = state.toInt()
        val dataStore = nextStep
        val callResult: SafeCallResult?
        if (stateLocal == 2) {
            val e = failure as Throwable
            ResultKt.throwOnFailure(outcome)
            callResult = SafeCallError(e, (outcome as Number).toInt())
        } else {
            var e: Throwable? = null
            when (stateLocal) {
                0 -> {
                    ResultKt.throwOnFailure(outcome)
                    try {
                        value = location
                        state = 1
                        outcome = block.send(location, dataStore, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        e = t
                    }
                }

                // A failure delivered on resume is rethrown by throwOnFailure and caught, so it
                // takes the same path as one thrown synchronously.
                1 -> try {
                    ResultKt.throwOnFailure(outcome)
                } catch (t: Throwable) {
                    e = t
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            var success: SafeCallResult? = null
            if (e == null) {
                try {
                    // A result of the wrong type also counts as a failure, since the failed cast
                    // is caught.
                    success = outcome as SafeCallResult?
                } catch (t: Throwable) {
                    e = t
                }
            }
            if (e == null) {
                callResult = success
            } else {
                failure = e
                value = location
                state = 2
                // Exceptions from nextStep are not caught here and propagate to the caller.
                val code = (dataStore.create(this, location) as PushSuspendLambda).invokeSuspend(Unit)
                if (code === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                callResult = SafeCallError(e, (code as Number).toInt())
            }
        }
        return SafeCallOutcome(callResult, location)
    }
}
