package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.lansalin.ui2.Destination
import app.lansalin.ui2.MessageRef
import app.lansalin.ui2.SectionItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * renderMailScreen's effect keyed on the section the caller asks for (a launcher shortcut's
 * destination, a notification's message). Written from its named twin ui2/InboxStateCoroutine.kt
 * (the same cases, without the scope and the reveal holder): a section snaps the pane shut and
 * switches destination; a message opens in the inbox, and in a known folder waits in the reveal
 * holder until it is loaded (FolderRevealEffect), else the one-pane detail slides in at once unless
 * the layout is wide. The caller hears that the section is consumed (onSectionConsumed) before any
 * animation.
 * The section markers that exist are handled: SectionItem and MessageRef (homehost's, in); the
 * twin's third case, a draft to open in the compose sheet (composeRequest), has no marker type yet.
 */
class SectionEffect(
    private val section: Any?,
    private val onOpenMessage: (Any?) -> Any?,
    private val onSectionConsumed: () -> Any?,
    private val wide: Boolean,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val folderId: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val closedId: MutableState<Any?>,
    private val revealId: MutableState<Any?>,
    private val composeRequest: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val intent = section) {
            null -> {}
            is SectionItem -> {
                folderId.value = null
                messageId.value = null
                closedId.value = null
                offset.snapTo(0f)
                destination.value = intent.destination
                onSectionConsumed()
            }
            is MessageRef -> {
                if (intent.folderId != null) folderId.value = intent.folderId
                destination.value = Destination.INBOX
                messageId.value = intent.messageId
                closedId.value = null
                onOpenMessage(intent.messageId)
                onSectionConsumed()
                if (intent.folderId != null) revealId.value = intent.messageId
                else if (!wide) openPane(offset)
            }
        }
    }
}
