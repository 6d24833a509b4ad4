package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles swipes on [source]: once a drag passes [threshold], [controller] follows it;
 * afterwards the item is flung away when it moved at least 40% of the width,
 * otherwise it is pulled back.
 */
suspend fun watchThreshold(
    scope: CoroutineScope,
    source: PointerInputScope,
    controller: Animatable<Float, AnimationVector1D>,
    threshold: Float,
    gauge: HandlerRef,
    sink: SwipeState,
): Nothing {
    while (true) {
        val down = source.awaitPointerEventScope { awaitFirstDown() }
        val pointerId = down.id
        val crossed = source.awaitPointerEventScope { awaitSlopCrossed(threshold, pointerId) }
        // A pointer released before crossing threshold is ignored until the next down.
        if (!crossed) continue
        // Threshold crossed: stop any running animation and follow the drag
        controller.stop()
        source.awaitPointerEventScope { followDrag(pointerId, controller, scope, gauge) }

        var hw = gauge.width()
        // Clamped so an unmeasured zero width cannot divide by zero.
        if (hw < 1f) hw = 1f
        // With width 300, an offset of 120 gives 0.4, so it is flung.
        if (abs(controller.value) / hw >= 0.4f) {
            // Fling in the direction of the drag
            val sign = if (controller.value > 0f) 1 else -1
            // Launched so the loop can await the next gesture while animating.
            scope.launch { dismissInDirection(controller, sign, hw, sink) }
        } else {
            // Pull back to the resting position
            scope.launch { controller.animateTo(0f) }
        }
    }
}
