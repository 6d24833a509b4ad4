package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind 7: a folder picked in the folder list opens: the folder shown so far goes on the history,
 * the open message is let go and the one-pane detail snaps shut.
 */
class PaneLambda(
    private val scope: CoroutineScope,
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val current = folderId.value
        if (current != null && current != arg) history.value = (history.value as List<*>) + current
        folderId.value = arg
        messageId.value = null
        scope.launch { offset.snapTo(0f) }
    }
}
