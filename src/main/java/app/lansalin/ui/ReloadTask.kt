/*
 * Emits one interaction for a given press into a MutableInteractionSource. LoadSession passes 0 on
 * down, 1 on a tap release, and 2 or 3 to cancel.
 */
package app.lansalin.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class ReloadTask(private val store: MutableInteractionSource, private val request: PressInteraction.Press, private val variant: Int) {

    // 0 emits the press itself, 1 its release, anything else its cancellation
    suspend operator fun invoke() {
        when (variant) {
            0 -> store.emit(request)
            // Release and Cancel both wrap the original Press.
            1 -> store.emit(PressInteraction.Release(request))
            else -> store.emit(PressInteraction.Cancel(request))
        }
    }
}
