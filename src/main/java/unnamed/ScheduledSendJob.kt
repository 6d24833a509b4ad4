/*
 * Runs one of three suspending actions on target with the Long value. Kind 0 passes the value to
 * the handler of a PendingAction. Kind 1 cancels a scheduled send through the
 * AttachmentViewModel's api and then cancels the unique work named after it. Any other kind
 * animates an AnimatedValue toward PackedTarget(value) with the default spring. invoke builds a
 * fresh copy through create and runs it. The started flag separates the first pass, which makes
 * the call, from the pass resumed after that call suspended.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

/** Three suspend blocks sharing one class, picked by [kind], each driven by the long [value]. */
public class ScheduledSendJob(
    public val target: Any?,
    public val value: Long,
    continuation: Continuation,
    public val kind: Byte,
) : SuspendLambdaBase(2, continuation), SuspendFunction {
    /**
     * Set just before the suspending call, so a resumed pass only checks the delivered result.
     */
    public var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val he = o1 as Continuation
        return when (kind.toInt()) {
            0 -> (create(he, o) as ScheduledSendJob).invokeSuspend(Unit)
            1 -> (create(he, o) as ScheduledSendJob).invokeSuspend(Unit)
            else -> (create(he, o) as ScheduledSendJob).invokeSuspend(Unit)
        }
    }

    /**
     * The cast picks the target type for each kind. A target of the wrong type throws
     * ClassCastException here, before any work starts.
     */
    override fun create(he: Continuation, o: Any?): Continuation = when (kind.toInt()) {
        0 -> ScheduledSendJob(target as PendingAction, value, he, 0)
        1 -> ScheduledSendJob(target as AttachmentViewModel, value, he, 1)
        else -> ScheduledSendJob(target as AnimatedValue, value, he, 2)
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Stays Unit unless the call suspends, so the called function's own return value is not
        // handed back.
        var result: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val handler = (target as PendingAction).handler
                    this.started = true
                    if (handler.handle(value, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            1 -> {
                val viewModel = target as AttachmentViewModel
                val started = this.started
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed cancel is rethrown by throwOnFailure, then logged and
                    // swallowed, which also skips the work cancellation. CancellationException is
                    // rethrown so cancellation still propagates.
                    try {
                        ResultKt.throwOnFailure(o)
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        Log.w("InboxApp", "scheduled cancel failed", exception)
                        return result
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    try {
                        val api = viewModel.api
                        this.started = true
                        if (api.cancelScheduledSend(value, this) === suspended) {
                            return suspended
                        }
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        Log.w("InboxApp", "scheduled cancel failed", exception)
                        return result
                    }
                }
                // Reached once the api call has finished, either directly or after resuming. For a
                // value of 42, the unique work cancelled is "scheduled-send-42".
                try {
                    WorkScheduler.getInstance(viewModel.appContext).cancelUniqueWork("scheduled-send-$value")
                    return result
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Throwable) {
                    Log.w("InboxApp", "scheduled cancel failed", exception)
                    return result
                }
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val animated = target as AnimatedValue
                    val goal = PackedTarget(value)
                    val spec = AnimationDefaults.defaultSpring
                    this.started = true
                    if (AnimatedValue.animateTo(animated, goal, spec, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
