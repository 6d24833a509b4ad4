package app.agenda

import app.lansalin.ui.PaneSelection
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MailScreens.launchRefresh's job: the one-pane detail slides out, then the open item is let go
 * (MailScreens.clearSelection). Comes in with MailScreens.
 */
class SelectionDismissJob(
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val selection: PaneSelection?,
    private val detailExpanded: MutableState<*>,
    private val messageId: MutableState<*>,
    private val contactId: MutableState<*>,
    private val eventId: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closePane(offset)
        MailScreens.clearSelection(detailExpanded, messageId, contactId, eventId, selection)
    }
}
