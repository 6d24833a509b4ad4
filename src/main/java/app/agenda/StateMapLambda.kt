package app.agenda

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * kind 17: restore half of the checked-ids saver (the saved list back into a holder of a set);
 * 18: the layer under applyHorizontalPadding's fade mask is drawn offscreen, so the mask's blend
 * reaches only the content; 19: the top bar's default menu handler, which does nothing.
 */
class StateMapLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        17 -> mutableStateOf((arg as List<*>).toSet())
        18 -> (arg as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        else -> Unit
    }
}
