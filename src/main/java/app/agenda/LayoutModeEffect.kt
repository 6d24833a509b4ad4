package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kind 3: keyed on (wide layout, selection). In the two-pane layout the slide is not drawn, so the
 * offset is set straight to what the selection asks for; a later switch to one pane then shows
 * the open item (or none) without a slide.
 */
class LayoutModeEffect(
    private val wide: Boolean,
    private val selection: Any?,
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (wide) offset.snapTo(if (selection != null) 1f else 0f)
    }
}
