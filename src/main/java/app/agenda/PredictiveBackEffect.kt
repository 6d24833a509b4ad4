package app.agenda

import app.lansalin.ui.PaneSelection
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * One-pane back over an open item (PredictiveBackHandler's block): the detail follows the back
 * gesture (offset 1 - progress); a finished gesture slides it out and lets the item go, a
 * cancelled one slides it back. Comes in with MailScreens (clearSelection).
 */
class PredictiveBackEffect(
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val selection: PaneSelection?,
    private val detailExpanded: MutableState<*>,
    private val messageId: MutableState<*>,
    private val contactId: MutableState<*>,
    private val eventId: MutableState<*>,
) : suspend (Flow<BackEventCompat>) -> Unit {
    override suspend fun invoke(progress: Flow<BackEventCompat>) {
        try {
            progress.collect { offset.snapTo(1f - it.progress) }
            closePane(offset)
            MailScreens.clearSelection(detailExpanded, messageId, contactId, eventId, selection)
        } catch (e: CancellationException) {
            withContext(NonCancellable) { openPane(offset) }
            throw e
        }
    }
}
