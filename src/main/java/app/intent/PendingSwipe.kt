package app.intent

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Small lambdas of PendingAccounts.SwipeToDismissItem (the swipe-to-dismiss row of a pending
// imported account); [kind] is the decompiled group's case, 0 for each.

/** Keeps the row's measured width in [width]. */
class SizeChangedLambda(private val width: MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.intValue = size.width
    }
}

/** Scales the dismiss label by [scale]. */
class ScaleLayerLambda(private val scale: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}

/** Moves the row sideways by the drag [offset]. */
class OffsetLayerLambda(private val offset: Animatable<Float, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationX = offset.value
    }
}

/** A haptic tick when the drag crosses the dismiss threshold (keyed on [armed], so it runs on each crossing). */
class ThresholdHaptic(
    private val armed: Boolean,
    private val haptics: HapticFeedback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (armed) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
