package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An item picked in the calendar (kind 0) or the contact list (kind 1): its id is selected, and in
 * one pane the detail slides in (as the other build's MessageSelector does for a message).
 */
class SelectionLambda(
    private val twoPane: Boolean,
    private val scope: CoroutineScope,
    private val selectedId: MutableState<Any?>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        selectedId.value = arg
        if (!twoPane) scope.launch { openPane(offset) }
    }
}
