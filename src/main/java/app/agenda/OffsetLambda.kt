package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

/** kind 1: the one-pane detail box's layer: at offset 0 it sits one width to the right, at 1 in place. */
class OffsetLambda(private val offset: Animatable<Float, AnimationVector1D>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val layer = arg as GraphicsLayerScope
        layer.translationX = (1f - offset.value) * layer.size.width
    }
}
