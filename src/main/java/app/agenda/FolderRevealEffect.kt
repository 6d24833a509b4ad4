package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keyed on (id to reveal, anything selected, wide layout). A message opened from outside in a
 * known folder (SectionEffect) is named in the reveal holder until it is loaded and selected: then
 * the one-pane detail slides in and the reveal is done (the other build's section effect opens an
 * unknown folder's message at once instead).
 */
class FolderRevealEffect(
    private val openMessageId: String?,
    private val selection: Any?,
    private val twoPane: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val revealId: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = revealId.value ?: return
        if (selection == null || id != openMessageId) return
        // Cleared after the slide: the effect is keyed on the reveal id, so clearing it first would cancel the slide
        if (!twoPane) openPane(offset)
        revealId.value = null
    }
}
