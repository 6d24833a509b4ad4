package app.lansalin.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer

/**
 * renderTopBar's drawWithContent (kind 8): the content is recorded into the blur layer, then the
 * layer is drawn, so it shows through the layer's blur.
 */
class BlurModifierLambda(private val state: BlurState, private val kind: Byte) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            val layer = state.layer
            layer.record { this@with.drawContent() }
            drawLayer(layer)
        }
    }
}
