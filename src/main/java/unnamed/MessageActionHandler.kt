package unnamed

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.account.StoredIdentity
import app.lansalin.ui2.AttachmentStager
import app.lansalin.ui2.ComposeDraft2
import app.lansalin.ui2.ComposeField
import app.lansalin.ui2.ComposeHelpers
import app.lansalin.ui2.ComposeRequest
import app.lansalin.ui2.LansalinMessage
import app.lansalin.ui2.MailAction
import app.lansalin.ui2.MessageAction
import app.lansalin.ui2.MessageTextUtils
import app.lansalin.ui2.UiMarker2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * renderListPane's message action handler (no body in either build; named twin ui2.MessageHandlerFactory +
 * ui2.MessageActionHandler, same captures plus the reply-all / forward pieces): invoked with the open message, it
 * returns that message's handler of a [MessageAction] (the detail pane's toolbar). Reply / reply all / forward set
 * the compose request; archive, spam, delete and mark-unread go to the list as a removal request (MailScreens.addPage,
 * which also lets the open item go); star / unstar go straight to the view model (act); move and snooze open their
 * pickers; unsubscribe hands the link to the view model or writes the mailto; print prints the message.
 * Comes in with MailScreens (addPage, createForwardDraft).
 */
@Suppress("UNCHECKED_CAST")
internal class MessageActionHandler(
    private val context: Context,
    private val onScheduleMessage: Function2<Any?, Any?, Any?>?,
    private val scope: CoroutineScope,
    private val attachmentStager: AttachmentStager?,
    /** act(ids, MailAction) */
    private val onMessageUpdate: Function2<Any?, Any?, Any?>,
    /** unsubscribe(UnsubscribeInfo) */
    private val onMessageCommand: Function1<Any?, Any?>,
    private val composeRequest: MutableState<Any?>,
    private val replyAllUnavailable: String,
    private val draftStatus: MutableState<Any?>,
    private val accounts: List<*>?,
    private val forwardAttachFailed: String,
    private val scrollCounter: MutableIntState,
    private val scrollRequest: MutableState<Any?>,
    private val selection: UiMarker2?,
    private val paneOffset: Animatable<Float, AnimationVector1D>,
    private val detailExpanded: MutableState<Any?>,
    private val selectedMessageId: MutableState<Any?>,
    private val selectedContactId: MutableState<Any?>,
    private val selectedEventId: MutableState<Any?>,
    private val moveMessageId: MutableState<Any?>,
    private val snoozeMessageId: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(message: Any?): Any? {
        message as LansalinMessage
        return { action: Any? -> handle(message, action as MessageAction) }
    }

    private fun remove(message: LansalinMessage, action: MailAction) =
        MailScreens.addPage(scrollCounter, scrollRequest, selection, scope, paneOffset, detailExpanded, selectedMessageId,
            selectedContactId, selectedEventId, message.id, action)

    private fun reply(message: LansalinMessage, to: List<String>): ComposeRequest {
        val subject = message.subject.let { if (it.startsWith("Re: ", true)) it else "Re: $it" }
        val recipients = to.mapNotNull { ComposeHelpers.parseTypedEmail(it) }
        val draft = ComposeDraft2("Reply", recipients, "", subject, "", MessageTextUtils.buildReply(message), emptyList<Any>(), null, emptyList<Any>())
        return ComposeRequests.forMessage(ComposeRequest(draft, ComposeField.BODY, false), message.id)
    }

    private fun handle(message: LansalinMessage, action: MessageAction) {
        val sender = message.resolveSenderAddress()
        when (action) {
            MessageAction.REPLY -> composeRequest.value = reply(message, listOf(sender))
            MessageAction.REPLY_ALL -> {
                // Everyone the message went to but the account's own addresses; without the list, a plain reply.
                val own = accounts.orEmpty().flatMap { account ->
                    (account as StoredAccount).identities.map { (it as StoredIdentity).email.lowercase() }
                }.toSet()
                val to = message.toAddresses as List<String>
                val others = to.filter { it.lowercase() !in own && !it.equals(sender, true) }
                if (to.isEmpty()) draftStatus.value = replyAllUnavailable
                composeRequest.value = reply(message, listOf(sender) + others)
            }
            MessageAction.FORWARD -> {
                val stager = attachmentStager
                if (stager == null || message.attachments.isEmpty()) {
                    composeRequest.value = MailScreens.createForwardDraft(context, message, accounts.orEmpty(), emptyList<Any>())
                } else {
                    scope.launch {
                        // The message's files are staged again for the forward (the key's email id is after the account id).
                        val attachments = try {
                            stager.collectDraftParts(message.id.substringAfter('\u0000'))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            draftStatus.value = forwardAttachFailed
                            emptyList()
                        }
                        composeRequest.value = MailScreens.createForwardDraft(context, message, accounts.orEmpty(), attachments)
                    }
                }
            }
            MessageAction.ARCHIVE -> remove(message, MailAction.ARCHIVE)
            MessageAction.SPAM -> remove(message, MailAction.SPAM)
            MessageAction.DELETE -> remove(message, MailAction.DELETE)
            MessageAction.MARK_UNREAD -> remove(message, MailAction.MARK_UNREAD)
            MessageAction.UNSUBSCRIBE -> {
                val info = message.unsubscribe
                val mailto = info?.mailto
                if (info?.httpUrl == null && mailto != null) {
                    val address = mailto.removePrefix("mailto:").removePrefix("MAILTO:").substringBefore('?')
                    val query = mailto.substringAfter('?', "").split('&').associate { it.substringBefore('=').lowercase() to android.net.Uri.decode(it.substringAfter('=', "")) }
                    composeRequest.value = ComposeRequest(
                        ComposeDraft2("Unsubscribe", listOfNotNull(ComposeHelpers.parseTypedEmail(android.net.Uri.decode(address))), "",
                            query["subject"] ?: "", query["body"] ?: "", null, emptyList<Any>(), null, emptyList<Any>()),
                        ComposeField.BODY, false)
                } else {
                    if (info != null) onMessageCommand(info)
                    remove(message, MailAction.UNSUBSCRIBE)
                }
            }
            MessageAction.STAR -> onMessageUpdate(setOf(message.id), MailAction.STAR)
            MessageAction.UNSTAR -> onMessageUpdate(setOf(message.id), MailAction.UNSTAR)
            MessageAction.MOVE -> moveMessageId.value = message.id
            MessageAction.SNOOZE -> snoozeMessageId.value = message.id
            MessageAction.PRINT -> print(message)
        }
    }

    /** The message (subject, sender, date, body) as a print job; nothing without a print service. */
    private fun print(message: LansalinMessage) {
        val manager = context.getSystemService(PrintManager::class.java) ?: return
        val header = "<h2>${android.text.Html.escapeHtml(message.subject)}</h2><p>${android.text.Html.escapeHtml(message.sender)} &lt;" +
            "${android.text.Html.escapeHtml(message.resolveSenderAddress())}&gt;<br>${android.text.Html.escapeHtml(message.timestamp.orEmpty())}</p><hr>"
        val body = if (message.bodyIsPlainText) "<pre>${android.text.Html.escapeHtml(message.body)}</pre>" else message.body
        val view = WebView(context)
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(page: WebView, url: String?) {
                manager.print(message.subject, page.createPrintDocumentAdapter(message.subject), PrintAttributes.Builder().build())
            }
        }
        view.loadDataWithBaseURL(null, header + body, "text/html", "UTF-8", null)
    }
}
