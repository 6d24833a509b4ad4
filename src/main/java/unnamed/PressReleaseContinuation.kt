/*
 * Drives the press-and-release feedback for a list entry. It waits for the gesture while
 * PressFeedback works on the shared scale, then shrinks the item to zero and commits its action
 * through the four passed states. If it is cancelled while waiting or shrinking, the scale springs
 * back to full size.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class PressReleaseContinuation(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val item: ListEntry,
    private val selectionState: MutableState<*>,
    private val pendingItemState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val visibilityState: MutableState<*>,
) {
    suspend operator fun invoke(scope: GestureScope) {
        try {
            scope.awaitGesture(PressFeedback(scale))
            scale.animateTo(0f, spring(dampingRatio = 0.85f, stiffness = 380f))
            commitItemAction(selectionState, pendingItemState, messageState, visibilityState, item)
        } catch (e: CancellationException) {
            // Gesture was abandoned: restore the full size
            withContext(NonCancellable) {
                scale.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
            }
        }
    }
}
