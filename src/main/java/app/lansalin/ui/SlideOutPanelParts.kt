package app.lansalin.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The pieces of [SlideOutPanel] Java cannot call (mangled Compose members) or that have no body in either build. */
object SlideOutPanelParts {
    /** The panel's shape: rounded on its end edge, square against the start edge it slides from. */
    @JvmStatic fun endRounded(corner: Float): Shape = RoundedCornerShape(topEnd = corner.dp, bottomEnd = corner.dp)

    @JvmStatic fun top(insets: PaddingValues): Float = insets.calculateTopPadding().value

    @JvmStatic fun bottom(insets: PaddingValues): Float = insets.calculateBottomPadding().value

    /** Java entry: (modifier, composer, changed). */
    @Composable @JvmStatic fun verticalScroll(modifier: Modifier): Modifier = modifier.verticalScroll(rememberScrollState())

    /**
     * MessageActionsSheet kind 1's layer block (GraphicsLayerBlock2 kind 9, no body in either build): the panel slides in
     * from the start edge as the progress goes from 0 to 1.
     */
    class SlideLayer(private val progress: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
        override fun invoke(scope: GraphicsLayerScope) {
            scope.translationX = -(1f - (progress.value as Float)) * scope.size.width
        }
    }
}
