/*
 * Runs an endless gesture loop that waits for a pointer down, confirms a drag past dragThreshold,
 * follows the drag, then picks an anchor from the drag fraction and the horizontal fling velocity.
 * The settle animation runs as a separate job in coroutineScope and is stored in offsetState, so
 * the next confirmed drag can cancel it. dragState is set while an auto-dismiss settle is pending
 * and blocks new drags until it is cleared. Non-dismissing anchors are reported through swipeable
 * before the settle starts.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SwipeSettleCoroutine(
    private val pointerScope: PointerInputScope,
    private val dragState: MutableState<Boolean>,
    private val dragThreshold: Float,
    private val offsetState: MutableState<Job?>,
    private val dispatcher: HandlerRef,
    private val anchorState: MutableState<SwipeState>,
    private val tracker: SenderRef,
    private val velocityThreshold: Float,
    private val coroutineScope: CoroutineScope,
    private val swipeable: MutableState<(SwipeAnchor) -> Unit>
) {
    suspend fun CoroutineScope.invoke() {
        while (true) {
            val down = pointerScope.awaitPointerEventScope { awaitFirstDown() }
            // No new drag starts while a settle is still running
            if (dragState.value) {
                continue
            }
            val pointerId = down.id
            val velocityTracker = VelocityTracker()
            velocityTracker.addPosition(down.uptimeMillis, down.position)
            val dragStarted = pointerScope.awaitPointerEventScope {
                awaitDragStart(velocityTracker, dragThreshold, pointerId)
            }
            if (!dragStarted) {
                continue
            }
            // Stops any settle still animating from an earlier drag, so two jobs never move the
            // same offset.
            offsetState.value?.cancel()
            pointerScope.awaitPointerEventScope {
                trackDrag(pointerId, velocityTracker, dispatcher, anchorState, tracker)
            }

            // Float.MAX_VALUE as the maximum velocity leaves the computed velocity effectively
            // unclamped.
            val velocityX = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
            val absPx = dispatcher.currentValue()
            // A non-positive value skips settling entirely, which also keeps the next line from
            // dividing by zero.
            if (!(absPx <= 0.0f)) {
                val fraction = tracker.currentValue() / absPx
                val fastFlick = abs(velocityX) >= velocityThreshold
                val value = anchorState.value

                // Example with a value of 400: an offset of 120 gives fraction 0.3, so startToEnd
                // wins; an offset of 60 (0.15) wins only on a fast positive flick. farEndToStart
                // is tested before endToStart, so -0.7 takes the far anchor.
                val settleAnchor = when {
                    value.startToEnd != null && (fraction >= 0.25f || (fastFlick && velocityX > 0.0f && fraction >= 0.12f)) -> value.startToEnd
                    value.farEndToStart != null && fraction <= -0.6f -> value.farEndToStart
                    value.endToStart != null && (fraction <= -0.25f || (fastFlick && velocityX < 0.0f && fraction <= -0.12f)) -> value.endToStart
                    else -> null
                }

                val isAutoDismiss = settleAnchor != null &&
                    (settleAnchor == SwipeAnchor.ARCHIVE || settleAnchor == SwipeAnchor.DELETE)

                // Only ARCHIVE and DELETE slide fully off in the drag's direction; everything else
                // springs back to zero.
                val targetOffset = when {
                    !isAutoDismiss -> 0.0f
                    fraction > 0.0f -> absPx
                    else -> -absPx
                }

                val isResetting = targetOffset == 0.0f
                if (!isResetting) {
                    dragState.value = true
                }

                // Anchors that do not dismiss the item are reported right away
                if (settleAnchor != null && !isAutoDismiss) {
                    swipeable.value(settleAnchor)
                }

                // Kept in offsetState so the next drag can cancel it.
                offsetState.value = coroutineScope.launch {
                    settleSwipe(!isResetting, settleAnchor, absPx, targetOffset, velocityX, tracker, swipeable)
                }
            }
        }
    }
}
