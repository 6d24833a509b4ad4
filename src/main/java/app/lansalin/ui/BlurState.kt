package app.lansalin.ui

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** The top bar's blur: the layer the screen's content is drawn into (its RenderEffect is the blur). */
class BlurState(@JvmField val layer: GraphicsLayer)
