package app.lansalin.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Follows one horizontal swipe per gesture and, on release, picks the swipe action and settles
 *  the row. */
class SwipeSettleJob(
    private val pointerScope: PointerInputScope,
    private val dismissed: MutableState<Boolean>,
    private val touchSlop: Float,
    private val settleJob: MutableState<Job?>,
    private val rowWidth: MutableIntState,
    private val swipeConfig: MutableState<SwipeActions>,
    private val offset: MutableFloatState,
    private val velocityThreshold: Float,
    private val scope: CoroutineScope,
    private val onAction: MutableState<(SwipeActionType) -> Unit>,
) {
    suspend fun breathe() {
        while (true) {
            // The row inside takes the down for its tap (detectTapGestures consumes it): the swipe must see it anyway.
            val down = pointerScope.awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
            // Once a row is dismissed, new touches are ignored until the flag is cleared.
            if (dismissed.value) continue

            val pointerId = down.id
            val tracker = VelocityTracker()
            tracker.addPosition(down.uptimeMillis, down.position)
            val dragged = pointerScope.awaitPointerEventScope {
                awaitSwipeSlop(tracker, touchSlop, pointerId)
            }
            // The pointer went up before passing touch slop, so no swipe happened.
            if (!dragged) continue

            // A running settle animation is cancelled so that the new drag alone moves the offset.
            settleJob.value?.cancel()
            pointerScope.awaitPointerEventScope {
                trackSwipeDrag(pointerId, tracker, rowWidth, swipeConfig, offset)
            }

            // An unbounded maximum leaves the fling speed uncapped.
            val velocity = tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
            val width = rowWidth.intValue.toFloat()
            // With an unmeasured width of 0, no action is picked and no settle runs.
            if (width > 0f) {
                val fraction = offset.floatValue / width
                val fast = abs(velocity) >= velocityThreshold
                val config = swipeConfig.value
                // A quarter of the width (an eighth with a fast fling) picks the start or end
                // action; 60% towards the end picks the long end action.
                val action =
                    config.right?.takeIf {
                        // For example, with width 400 and offset 60 the fraction is 0.15, which
                        // picks the start action only on a fast rightward fling.
                        fraction >= 0.25f || (fast && velocity > 0f && fraction >= 0.12f)
                    }
                        ?: config.leftLong?.takeIf { fraction <= -0.6f }
                        ?: config.leftShort?.takeIf {
                            fraction <= -0.25f || (fast && velocity < 0f && fraction <= -0.12f)
                        }
                // Archive and delete slide the row out; other actions snap it back.
                val removesRow = action == SwipeActionType.ARCHIVE || action == SwipeActionType.DELETE
                val target =
                    if (!removesRow) 0f else if (fraction > 0f) width else -width
                val slidesOut = target != 0f
                if (slidesOut) {
                    dismissed.value = true
                }
                // Removing actions are not reported here. The action and onAction go to
                // animateSwipeSettle instead.
                if (action != null && !removesRow) {
                    onAction.value(action)
                }
                settleJob.value = scope.launch {
                    animateScroll(slidesOut, action, width, target, velocity, offset, onAction)
                }
            }
        }
    }
}
