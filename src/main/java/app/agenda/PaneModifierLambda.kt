package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * (two panes, offset): the list box's layer; in one pane the list moves a third of its width to
 * the left while the detail slides over it. (offset, usesShadows, 0): the scrim over the list, a
 * black veil that deepens with the offset; the palette's usesShadows flag (MailScreens' darkTheme read:
 * light and dark palettes) makes it deeper than on the contrast palette.
 */
class PaneModifierLambda private constructor(
    private val twoPane: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val usesShadows: Boolean,
    private val scrim: Boolean,
) : (Any?) -> Unit {
    constructor(twoPane: Boolean, offset: Animatable<Float, AnimationVector1D>) : this(twoPane, offset, false, false)
    constructor(offset: Animatable<Float, AnimationVector1D>, usesShadows: Boolean, kind: Int) : this(false, offset, usesShadows, true)

    override fun invoke(arg: Any?) {
        if (scrim) {
            val alpha = offset.value.coerceIn(0f, 1f) * (if (usesShadows) 0.5f else 0.32f)
            (arg as DrawScope).drawRect(Color.Black.copy(alpha = alpha))
            return
        }
        val layer = arg as GraphicsLayerScope
        layer.translationX = if (twoPane) 0f else -offset.value * layer.size.width / 3f
    }
}
