/*
 * Waits until the source has a pending entry, passes that entry to the source's handler if one is
 * set, and then flags the source as drained. The state byte records where a suspended call
 * stopped: 1 after awaitPending and 2 after the handler call, so each resume continues at the
 * correct step.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DrainQueueContinuation(
    private val source: OutputTransformation,
    completion: Continuation<*>?,
) : SuspendLambdaBase(1, completion), SuspendFunction0 {

    private var state: Byte = 0

    override fun invoke(p1: Any?): Any? {
        p1 as Continuation<*>?
        return DrainQueueContinuation(source, p1).invokeSuspend(
            Unit,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val src = source
        if (state != 0.toByte()) {
            if (state != 1.toByte()) {
                if (state == 2.toByte()) {
                    ResultKt.throwOnFailure(result)
                    src.drained = true
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            state = 1
            if (src.awaitPending(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Hand the pending entry, if any, to the handler before marking the source as drained.
        val pending = src.pendingEntry()
        // The pair's first value must be a String and its second a LongWrapper, whose value is
        // unwrapped before the call. If there is no pending entry or no handler, the source is
        // marked drained at once.
        if (pending != null) {
            val key = pending.first as String
            val value = (pending.second as LongWrapper).value
            val handler = src.handler
            if (handler != null) {
                state = 2
                val handled = (handler as DefaultEntryHandler).handle(key, value, this)
                if ((if (handled !== COROUTINE_SUSPENDED) Unit else handled) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        src.drained = true
        return Unit
    }
}
