package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.lansalin.ui.Destination
import app.lansalin.ui.ComposeRequest
import app.lansalin.ui.InboxStateCoroutine
import app.lansalin.ui.LansalinMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * renderMailScreen's effect keyed on the section the caller asks for (a launcher shortcut's
 * destination, a notification's message, a mailto or shared draft): the named build's
 * ui/InboxStateCoroutine.kt runs it on renderMailScreen's holders. A section snaps the pane shut
 * and switches destination; a message opens in the inbox, and in a known folder waits in the reveal
 * holder until it is loaded (FolderRevealEffect), else the one-pane detail slides in at once unless
 * the layout is wide; a draft opens the compose sheet (composeRequest). The caller hears that the
 * section is consumed (onSectionConsumed) before any animation.
 */
class SectionEffect(
    private val section: LansalinMarker?,
    private val onOpenMessage: (Any?) -> Any?,
    private val onSectionConsumed: () -> Any?,
    private val wide: Boolean,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val folderId: MutableState<String?>,
    private val destination: MutableState<Destination?>,
    private val messageId: MutableState<String?>,
    private val closedId: MutableState<String?>,
    private val revealId: MutableState<String?>,
    private val composeRequest: MutableState<ComposeRequest?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // In the screen's scope: the caller's consumed callback clears the section, which restarts this effect, and the
    // pane's slide after it must outlive that
    override suspend fun invoke(scope: CoroutineScope) {
        this.scope.launch {
            InboxStateCoroutine(section, onOpenMessage, onSectionConsumed, wide, offset, folderId, destination, messageId, closedId,
                revealId, composeRequest)
        }
    }
}
