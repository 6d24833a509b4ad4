package app.agenda

import app.lansalin.ui.PaneSelection
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lansalin.ui.LansalinRemoveRequest
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.MailAction
import kotlinx.coroutines.CoroutineScope

/**
 * A folder picked for a move: the picker closes, the list gets a new remove request for the
 * message (MOVE to that folder; the counter makes each request new, as in MailScreens.addPage)
 * and the open item is dismissed (MailScreens.launchRefresh). Comes in with MailScreens; the
 * picker (ui.FolderTreeDialogs) hands over the LansalinFolder.
 */
class FolderMoveLambda(
    private val moveId: String,
    private val moveHolder: MutableState<Any?>,
    private val counter: MutableIntState,
    private val request: MutableState<Any?>,
    private val selection: Any?,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val detailExpanded: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val contactId: MutableState<Any?>,
    private val eventId: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        moveHolder.value = null
        counter.intValue += 1
        request.value = LansalinRemoveRequest(setOf(moveId), counter.intValue, MailAction.MOVE, (arg as LansalinFolder).id)
        MailScreens.launchRefresh(selection as PaneSelection?, scope, offset, detailExpanded, messageId, contactId, eventId)
    }
}
