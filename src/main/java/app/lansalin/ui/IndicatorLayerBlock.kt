package app.lansalin.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * ui/MailListUi's pull-to-refresh indicator layer (no body in either build): it slides down [offsetPx] into
 * place and fades in as [visibility] goes from 0 to 1.
 */
class IndicatorLayerBlock(private val offsetPx: Float, private val visibility: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = (visibility - 1f) * offsetPx
        layer.alpha = visibility
    }
}
