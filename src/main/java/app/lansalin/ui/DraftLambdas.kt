package app.lansalin.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.agenda.EventQuery
import app.agenda.LansalinQuote

/**
 * The send and send later of the compose sheet: a compose the sender refuses keeps the sheet with the reason; else
 * the sheet closes while [send] runs, and comes back with the error when that fails.
 */
private fun submitDraft(
    request: ComposeRequest,
    sender: MessageSender,
    scope: CoroutineScope,
    draftStatus: MutableState<Any?>,
    composeRequest: MutableState<Any?>,
    failed: String,
    send: suspend () -> Unit,
) {
    val refusal = sender.validateDraft(request)
    if (refusal != null) {
        draftStatus.value = refusal
        return
    }
    draftStatus.value = null
    composeRequest.value = null
    scope.launch {
        try {
            send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            composeRequest.value = request
            draftStatus.value = e.message ?: failed
        }
    }
}

/**
 * The compose sheet's send (renderMailScreen: the other build's PaneLambda send variant): a compose the sender
 * refuses keeps the sheet with the reason; else the sheet closes while the message is queued, and comes back with
 * the error when that fails.
 */
class ComposeSendLambda(
    private val scope: CoroutineScope,
    private val composeRequest: MutableState<Any?>,
    private val draftStatus: MutableState<Any?>,
    private val sender: MessageSender,
    private val failed: String,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val request = arg as ComposeRequest
        submitDraft(request, sender, scope, draftStatus, composeRequest, failed) { sender.sendNow(request) }
    }
}

/**
 * The compose sheet's send later (request, epoch millis): checked like a send, then the sheet closes while the
 * send is scheduled; a refused schedule reopens it with the error.
 */
class DraftDiscardLambda(
    private val sender: MessageSender,
    private val scope: CoroutineScope,
    private val draftStatus: MutableState<Any?>,
    private val composeRequest: MutableState<Any?>,
    private val failed: String,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(arg: Any?, time: Any?) {
        val request = arg as ComposeRequest
        submitDraft(request, sender, scope, draftStatus, composeRequest, failed) { sender.scheduleSend(request, time as Long) }
    }
}

/**
 * The compose sheet's save: the sheet closes and the draft is saved on the server (an emptied compose removes its
 * saved draft), one save at a time ([quote]). Each save is numbered in [draftCounter]; a failed save that is still
 * the latest becomes the pending reminder, which offers the compose back.
 */
class DraftSaveLambda(
    private val sender: MessageSender,
    private val quote: LansalinQuote,
    private val scope: CoroutineScope,
    private val draftStatus: MutableState<Any?>,
    private val draftCounter: MutableIntState,
    private val pendingReminder: MutableState<Any?>,
    private val composeRequest: MutableState<Any?>,
    private val failed: String,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val request = arg as ComposeRequest
        val save = draftCounter.intValue + 1
        draftCounter.intValue = save
        draftStatus.value = null
        composeRequest.value = null
        scope.launch {
            try {
                quote.locked { sender.saveDraft(request) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (draftCounter.intValue == save && composeRequest.value == null) {
                    pendingReminder.value = EventQuery(request, e.message ?: failed)
                }
            }
        }
    }
}

/**
 * Keyed on the draft the view model hands over to edit (MailContent.draftEdit): the saved draft's files are staged
 * again, the compose sheet opens on it at the recipients, and then the hand-over is taken ([onOpenDraft] with null:
 * earlier, the new key would cancel this effect). Files that can't be staged leave the draft without them and say so
 * in the sheet's status.
 */
class DraftRequestEffect(
    private val content: MailContent?,
    private val stager: AttachmentStager,
    private val onOpenDraft: (Any?) -> Any?,
    private val reopenFailed: String,
    private val draftStatus: MutableState<Any?>,
    private val composeRequest: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draft: MessageDraft = content?.draftEdit ?: return
        val id = draft.draftEmailId
        var status: String? = null
        val attachments = if (id == null) draft.attachments else try {
            stager.collectDraftParts(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            status = reopenFailed
            emptyList()
        }
        composeRequest.value = ComposeRequest(MessageDraft(draft.title, draft.recipients, draft.recipientQuery, draft.subject,
            draft.body, draft.quoted, attachments, id, draft.bodySpans), ComposeField.TO, false)
        draftStatus.value = status
        onOpenDraft(null)
    }
}
