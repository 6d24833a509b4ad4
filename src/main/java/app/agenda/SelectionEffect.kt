package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * renderMailScreen's pane effects. Kind 28 (selection, pane offset), keyed on whether anything is
 * selected: a new selection slides the one-pane detail in. Kind 29 (pane offset, "nothing
 * selected" state), started once: whenever nothing is selected the pane is put back at 0, so a
 * restored offset without an item to show does not leave an empty pane or scrim.
 */
class SelectionEffect(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 28) {
            val offset = second as Animatable<Float, AnimationVector1D>
            if (first != null && offset.targetValue < 1f) openPane(offset)
            return
        }
        val offset = first as Animatable<Float, AnimationVector1D>
        val noSelection = second as State<Boolean>
        snapshotFlow { noSelection.value }.collect { if (it && !offset.isRunning) offset.snapTo(0f) }
    }
}
