/*
 * Runs as a frame-driven state machine: label records where to resume (0 is start, 1 is after a
 * polling frame, 2 is after the final frame), and iteration keeps the loop counter across
 * suspensions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Requests scrolling once per frame until the body field is active or eight frames have passed,
 * then waits one more frame and finishes [onDone].
 */
class PollLoopLambda(
    val block: ScrollRequester,
    val onDone: TaskHandle?,
    val isPaused: StateCell,
    val isRunning: StateCell,
    val phase: StateCell,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Number of polling frames already waited, saved before each suspension and restored on
     * resume.
     */
    var iteration = 0
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<*>, p1 as CoroutineScope) as PollLoopLambda).invokeSuspend(Unit)

    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> =
        PollLoopLambda(block, onDone, isPaused, isRunning, phase, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        var i: Int
        when (label.toInt()) {
            0 -> {
                // A paused run does not poll. It sets isRunning to true and returns.
                if (isPaused.value as Boolean) {
                    isRunning.value = true
                    return Unit
                }
                if (!(isRunning.value as Boolean)) {
                    return Unit
                }
                // isRunning is cleared before polling starts.
                isRunning.value = false
                i = 0
            }
            1 -> {
                ScrollRequester.request(block)
                // A resume after a polling frame first does the scroll request that the loop would
                // have done, then continues with the next count.
                i = iteration + 1
            }
            else -> {
                if (onDone != null) {
                    (onDone as TaskHandleImpl).finish()
                }
                return Unit
            }
        }
        while (true) {
            // For example, when the phase never becomes BODY, scrolling is requested after frames
            // 1 to 8, and at i = 8 one final frame is awaited before onDone finishes.
            if (phase.value == app.lansalin.ui.RecipientField.BODY || i >= 8) {
                val onFrame = PushResource_Factory(21)
                iteration = i
                label = 2
                val clock = CoroutineUtils.frameClockOf(context)
                if (suspend { clock.await(onFrame) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                break
            }
            val onFrame = PushResource_Factory(20)
            iteration = i
            label = 1
            val clock = CoroutineUtils.frameClockOf(context)
            if (suspend { clock.await(onFrame) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            ScrollRequester.request(block)
            i++
        }
        if (onDone != null) {
            (onDone as TaskHandleImpl).finish()
        }
        return Unit
    }
}
