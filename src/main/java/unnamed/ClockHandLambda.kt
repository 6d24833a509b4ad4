/*
 * Snaps a hand angle on a clock face to the nearest hour or minute step and writes that step back
 * to the face. It then either animates the source toward an angle derived from the raw input, or
 * emits that angle directly. It runs as a resumable state machine: invoke starts a fresh copy
 * bound to the caller's continuation, and state records which suspending call is pending, so that
 * a resume returns that call's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClockHandLambda(
    val clock: ShapeSource,
    val angle: Float,
    val withOffset: Boolean,
    val collector: Collector,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(1, continuation), (Any?) -> Any? {
    /**
     * 0 before the first run, 2 while the animation is pending, 1 while the emit is pending. It is
     * set before each suspending call so that a resume enters the matching branch.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>
        // Each call runs a new instance, so the fields of this instance never advance.
        return ClockHandLambda(clock, angle, withOffset, collector, continuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val it = clock
        val face = it.face
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val mode = face.mode()
                val f = angle
                val d = f.toDouble()
                // Snap the angle to the nearest hour (12 steps) or minute (60 steps).
                if (mode == 0) {
                    // Adds an offset, divides by the hour step, truncates, wraps into twelve steps
                    // and multiplies back. For example, a quotient of 13.4 becomes 13, then step
                    // 1.
                    it.hourAngle = ((d + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
                    // The index is recomputed from the stored, already snapped angle, and 12 is
                    // added when ClockUtils.isPm holds.
                    face.setHour(
                        ((it.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                            (if (ClockUtils.isPm(it)) 12 else 0)
                    )
                } else {
                    // Same snapping, but with its own offset, a 60-step division and a single
                    // wrap.
                    it.minuteAngle = ((d + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
                    face.setMinute(((it.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
                }
                if (withOffset) {
                    // The angle handed on is the raw input plus a constant, not the snapped value.
                    // A negative sum is raised by one turn constant.
                    val f1 = f + 1.5707964f
                    val angleFor = it.angleFor(if (f1 < 0.0f) f1 + 6.2831855f else f1)
                    val sourceRef = it.sourceRef
                    state = 2
                    // If the animation finishes without suspending, its value is returned at once;
                    // otherwise branch 2 returns it on resume.
                    val animate = AngleAnimator.animate(sourceRef, angleFor, collector, this, 12)
                    if (animate !== COROUTINE_SUSPENDED) {
                        return animate
                    }
                    return COROUTINE_SUSPENDED
                }
                val sourceRef = it.sourceRef
                val f1 = f + 1.5707964f
                val f2 = if (f1 < 0.0f) f1 + 6.2831855f else f1
                state = 1
                if (sourceRef.emit(this, f2) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                ResultChecks.throwOnFailure(o)
                return Unit
            }

            2 -> {
                ResultChecks.throwOnFailure(o)
                // Unlike the emit path, which ends with Unit, this branch passes the animation's
                // result through.
                return o
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
