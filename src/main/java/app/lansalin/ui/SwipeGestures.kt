package app.lansalin.ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

// The swipe row's gesture pieces that have no body in either build, written from their callers (SwipeSettleJob,
// AnimateScrollJob, SwipeRowKt.SwipeRow).

/** Waits until [pointerId] moves more than [touchSlop] sideways (true) or goes up, is taken, or moves up/down (false). */
suspend fun AwaitPointerEventScope.awaitSwipeSlop(tracker: VelocityTracker, touchSlop: Float, pointerId: PointerId): Boolean {
    var dx = 0f
    var dy = 0f
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (!change.pressed || change.isConsumed) return false
        tracker.addPosition(change.uptimeMillis, change.position)
        dx += change.positionChange().x
        dy += change.positionChange().y
        if (abs(dx) > touchSlop) {
            change.consume()
            return true
        }
        if (abs(dy) > touchSlop) return false
    }
}

/** Follows the drag of [pointerId] until it goes up, each change through SwipeDragStep. */
suspend fun AwaitPointerEventScope.trackSwipeDrag(
    pointerId: PointerId,
    tracker: VelocityTracker,
    rowWidth: MutableIntState,
    actions: MutableState<SwipeActions>,
    offset: MutableFloatState,
) {
    val step = SwipeDragStep(tracker, rowWidth, actions, offset)
    horizontalDrag(pointerId) { step.invoke(it) }
}

/** A sliding-out row's animation step: moves the row; past [trigger] it does [action] once ([done]). */
class SwipeSettleBlock(
    private val done: Ref.BooleanRef,
    private val trigger: Float,
    private val action: SwipeActionType,
    private val offset: MutableFloatState,
    private val onAction: MutableState<(SwipeActionType) -> Unit>,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        offset.floatValue = value
        if (!done.element && abs(value) >= trigger) {
            done.element = true
            onAction.value(action)
        }
    }
}

/** Once the row has a width, a non-zero [threshold] slides it open by that share of its width and back, once per row. */
class ProgressAnimation(
    private val threshold: Float,
    private val shown: MutableState<Boolean>,
    private val rowWidth: MutableIntState,
    private val offset: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val width = rowWidth.intValue
        if (threshold == 0f || width <= 0 || shown.value) return
        shown.value = true
        animate(0f, threshold * width) { value, _ -> offset.floatValue = value }
        animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
    }
}
