/*
 * Draws the detail pane for whichever item is open: a message, a calendar event or a contact,
 * chosen by the runtime type of the item passed to invoke. Every user action becomes a call to one
 * of the constructor's callbacks or a write to one of its shared MutableState holders, such as the
 * selected ids, the editing holders and detailExpanded; the pane itself keeps only transient sheet
 * state. Message actions go through the per-message function returned by messageHandler. The
 * content argument supplies the loaded body, invite, receipt and attachments for the message it
 * names, and the image-blocking settings. In one-pane mode a back button runs close, which slides
 * the pane out before clearing the selection.
 */
package app.agenda

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.lansalin.R
import app.lansalin.sync.ThreadToolbarAction
import app.lansalin.ui.Contact
import app.lansalin.ui.LansalinAttachment
import app.lansalin.ui.LansalinEvent
import app.lansalin.ui.LansalinInvite
import app.lansalin.ui.LansalinMessage
import app.lansalin.ui.MailContent
import app.lansalin.ui.AccountOption
import app.lansalin.ui.CenterSheetContent
import app.lansalin.ui.MessageAction
import app.lansalin.ui.ModalHost
import app.lansalin.ui.TagSheetContent
import app.lansalin.LansalinApplication
import app.theme.LansalinColors
import app.theme.ThemeKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import app.lansalin.ui.MoveReceipt
import app.lansalin.ui.ReceiptAsked
import app.lansalin.ui.ReceiptDone
import app.lansalin.ui.Sent
import app.lansalin.ui.ThreadData
import app.lansalin.ui.PaneSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * renderListPane's detail pane (no body in either build; the named twin ui.MailboxItemContent has the same shape: a
 * Function4 over the selection, picking the pane by its type). The message pane: toolbar (reply, then the thread
 * toolbar actions the settings chose, each handed to the message's action handler), header, unsubscribe, the
 * remote-image notice, the invite card (reply, add to calendar, open the file), the read-receipt prompt, the body
 * (HTML in a WebView, or plain text) and the attachments (open, save). The event and contact panes show the item,
 * its edit button (the editors are renderMailScreen's) and, for an event, its attachments (open, remove, add).
 * Arguments are renderListPane's, in its order; MailScreen binds the detail callbacks to MailViewModel /
 * SyncViewModel (see each parameter's comment).
 */
@Suppress("UNCHECKED_CAST")
class DetailPaneContent(
    private val messageHandler: Function1<Any?, Any?>,
    private val content: MailContent?,
    private val onSetTag: Function3<Any?, Any?, Any?, Any?>?,
    private val onDetailSelect: Function2<Any?, Any?, Any?>?,
    private val selectedMessageId: MutableState<Any?>,
    private val selectedContactId: MutableState<Any?>,
    private val selectedEventId: MutableState<Any?>,
    private val selection: PaneSelection?,
    private val scope: CoroutineScope,
    private val paneOffset: Animatable<Float, AnimationVector1D>,
    /** setImagesAllowed(sender, allowed) */
    private val onImagesAllowed: Function2<Any?, Any?, Any?>?,
    /** openAttachment(attachment) */
    private val onOpenAttachment: Function1<Any?, Any?>?,
    /** save attachment */
    private val onSaveAttachment: Function1<Any?, Any?>?,
    /** the thread toolbar actions chosen in the settings (ThreadToolbarAction) */
    private val toolbarActions: Set<*>?,
    /** opens the settings on their tags page (homeHost's onNavigate: PushScreenKt's page 1) */
    private val onOpenTagSettings: Function0<Any?>?,
    /** respondToInvite(PARTSTAT) */
    private val onInviteReply: Function1<Any?, Any?>?,
    /** addInviteToCalendar() */
    private val onInviteAdd: Function0<Any?>?,
    /** openInvitationFile() */
    private val onInviteOpen: Function0<Any?>?,
    /** sendReadReceipt() */
    private val onSendReceipt: Function0<Any?>?,
    private val destinationState: MutableState<Any?>,
    private val closedMessageId: MutableState<Any?>,
    private val onOpenMessage: Function1<Any?, Any?>?,
    private val twoPane: Boolean,
    private val composeRequest: MutableState<Any?>,
    private val paneContext: Context,
    private val eventActions: DavSyncClient?,
    /** the event's attachment opened */
    private val onEventAttachmentOpen: Function1<Any?, Any?>?,
    private val onEventAttachmentsSupported: Function2<Any?, Any?, Any?>?,
    /** a file picked to add to the event */
    private val onEventAttachmentAdd: Function1<Any?, Any?>?,
    /** removeAttachment(event, attachment) */
    private val onEventAttachmentRemove: Function2<Any?, Any?, Any?>?,
    private val detailExpanded: MutableState<Any?>,
    private val editingContact: MutableState<Any?>,
    private val editingEvent: MutableState<Any?>,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    // Picks the pane from the runtime type of item. Any other type, null included, leaves an empty
    // surface-coloured column. The expanded argument is not read.
    override fun invoke(item: Any?, expanded: Any?, composer: Composer, changed: Int) {
        // The composable body is invoked directly with the caller's composer and a changed value
        // of 0.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                when (item) {
                    is ThreadData -> MessagePane(item.message)
                    is EventSelection -> EventPane(item.event)
                    is ContactSelection -> ContactPane(item.contact)
                    else -> Unit
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Back (one pane): the detail slides out, then the open item is let go. */
    private fun close() {
        // Runs on the supplied scope because closePane is awaited before any state changes, so the
        // pane finishes sliding out before its content is cleared.
        scope.launch {
            closePane(paneOffset)
            detailExpanded.value = false
            // Clears only the id that matches the type of the selection constructor field, not the
            // item being drawn, so the other two selections are kept.
            when (selection) {
                is ThreadData -> selectedMessageId.value = null
                is ContactSelection -> selectedContactId.value = null
                is EventSelection -> selectedEventId.value = null
                else -> Unit
            }
        }
    }

    // Shared header for all three panes: an optional back button followed by the pane's own
    // actions.
    @Composable
    private fun TopRow(actions: @Composable RowScope.() -> Unit) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // In two-pane mode the list stays visible next to the detail, so no back button is
            // drawn.
            if (!twoPane) {
                IconButton(onClick = ::close) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.mail_pane_back))
                }
            }
            actions()
        }
    }

    // Message pane: a toolbar, an optional More sheet and tag sheet, then a scrolling body.
    // Actions reach the outside only through handle, onSetTag and the other callbacks.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ColumnScope.MessagePane(message: LansalinMessage) {
        // messageHandler returns a separate action function for each message. All toolbar buttons,
        // the More sheet and unsubscribe send their MessageAction to it.
        val handle = messageHandler.invoke(message) as Function1<Any?, Any?>
        // Loaded content is used only when it belongs to this message. Otherwise open is null and
        // every field below falls back to the message's own fields.
        val open = content?.open?.takeIf { it.messageId == message.id }
        // The first commit's toolbar split (AccountOption.buildPillGroup): the rest of the actions and unsubscribe
        // are in the "More" sheet (ui.CenterSheetContent 1), whose picks go to the same handler.
        val layout = AccountOption.buildPillGroup(toolbarActions.orEmpty(), message.unsubscribe != null, if (twoPane) 3 else 2)
        // Keyed on the message id, so moving to another message closes an open More sheet.
        val more = remember(message.id) { mutableStateOf(false) }
        TopRow {
            FlowRow(Modifier.weight(1f)) {
                TextButton(onClick = { handle(MessageAction.REPLY) }) { Text(stringResource(R.string.message_reply)) }
                // Buttons follow the enum's declaration order, not the order of the settings set,
                // and only the actions the layout put in the bar are drawn.
                for (action in ThreadToolbarAction.entries) {
                    if (!layout.inBar.contains(action)) continue
                    // The when is an expression with a destructured result, so it must cover every
                    // ThreadToolbarAction entry. A new entry needs a branch here.
                    val (label, messageAction) = when (action) {
                        ThreadToolbarAction.FORWARD -> R.string.settings_thread_action_forward to MessageAction.FORWARD
                        ThreadToolbarAction.ARCHIVE -> R.string.settings_thread_action_archive to MessageAction.ARCHIVE
                        ThreadToolbarAction.REPLY_ALL -> R.string.settings_thread_action_reply_all to MessageAction.REPLY_ALL
                        ThreadToolbarAction.DELETE -> R.string.settings_thread_action_delete to MessageAction.DELETE
                        ThreadToolbarAction.MOVE -> R.string.settings_thread_action_move to MessageAction.MOVE
                        ThreadToolbarAction.MARK_UNREAD -> R.string.settings_thread_action_mark_unread to MessageAction.MARK_UNREAD
                        // STAR reflects the current state: a starred message gets UNSTAR under the
                        // same label.
                        ThreadToolbarAction.STAR -> R.string.settings_thread_action_star to
                            if (message.starred) MessageAction.UNSTAR else MessageAction.STAR
                        ThreadToolbarAction.PRINT -> R.string.settings_thread_action_print to MessageAction.PRINT
                        // The JUNK setting maps to MessageAction.SPAM.
                        ThreadToolbarAction.JUNK -> R.string.settings_thread_action_junk to MessageAction.SPAM
                        ThreadToolbarAction.SNOOZE -> R.string.settings_thread_action_snooze to MessageAction.SNOOZE
                    }
                    TextButton(onClick = { handle(messageAction) }) { Text(stringResource(label)) }
                }
                // The More button appears only when the layout reports that some actions were left
                // out of the bar.
                if (layout.showMore) TextButton(onClick = { more.value = true }) { Text("More") }
            }
        }
        // Keyed on the message id like more, so a tag sheet left open does not carry over to
        // another message.
        val tagging = remember(message.id) { mutableStateOf(false) }
        if (more.value) {
            // Closes the sheet before forwarding the pick, so the action runs with the sheet
            // already dismissed.
            val pick: (Any?) -> Unit = { more.value = false; handle(it) }
            // Closes the More sheet and opens the tag sheet, so the two modals never show
            // together.
            val openTags: () -> Unit = { more.value = false; tagging.value = true }
            // Each sheet has its own composable-lambda key, and tracking is on, so the sheet
            // recomposes when its captured arguments change.
            val sheet = rememberComposableLambda(-1581745306, true, CenterSheetContent(message, pick, openTags, layout, message.starred))
            ModalHost.DismissableModal({ more.value = false }, Modifier, sheet, currentComposer, 0, 0)
        }
        // The sheet's Tags: the tag sheet (ui.TagSheetContent) over the stored tags; a tap sets or clears the keyword,
        // Manage tags closes it and opens the settings' tags page.
        if (tagging.value) {
            // Reads the stored tags from the application container. The list starts empty until
            // the flow emits.
            val tags = (paneContext.applicationContext as LansalinApplication).container.accountStore.mailTags.collectAsState(emptyList())
            // Remembered for each message, so entries the tag sheet stores here are dropped when
            // the message changes.
            val overrides = remember(message.id) { mutableStateMapOf<Any?, Any?>() }
            // Reads the app's colour scheme from the theme CompositionLocal and casts it to
            // LansalinColors.
            val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
            // Passes the message id with the keyword and the new on/off value. Nothing happens
            // when onSetTag is null.
            val toggle: (Any?, Any?) -> Unit = { keyword, on -> onSetTag?.invoke(message.id, keyword, on) }
            val manage: () -> Unit = { tagging.value = false; onOpenTagSettings?.invoke() }
            val sheet = rememberComposableLambda(-1581745307, true, TagSheetContent(tags.value, colors, message.tags, manage, overrides, toggle))
            ModalHost.DismissableModal({ tagging.value = false }, Modifier, sheet, currentComposer, 0, 0)
        }
        // weight(1f) gives the scrolling body the remaining height, so the toolbar stays in place
        // while the body scrolls.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // An empty subject shows the no-subject string instead.
            Text(message.subject.ifEmpty { stringResource(R.string.message_no_subject) }, style = MaterialTheme.typography.titleLarge)
            Text(message.sender, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
            Text(message.resolveSenderAddress(), style = MaterialTheme.typography.bodySmall)
            message.sentTo?.let { Text(stringResource(R.string.gl_thread_sender_to, it.name), style = MaterialTheme.typography.bodySmall) }
            message.timestamp?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // The message's tags; a chip's close icon takes the tag off (setTag(key, keyword, false)).
            if (message.tags.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (tag in message.tags) {
                        // The chip's own onClick does nothing. Only the close icon removes the
                        // tag.
                        InputChip(selected = false, onClick = {}, label = { Text(tag.toString()) }, trailingIcon = {
                            Icon(Icons.Filled.Close, stringResource(R.string.gl_compose_remove_named, tag.toString()),
                                Modifier.clickable { onSetTag?.invoke(message.id, tag.toString(), false) })
                        })
                    }
                }
            }
            // The unsubscribe link is shown only when the message carries unsubscribe data. It
            // goes through the same handler as the toolbar.
            message.unsubscribe?.let {
                TextButton(onClick = { handle(MessageAction.UNSUBSCRIBE) }) { Text(stringResource(R.string.gl_thread_unsubscribe)) }
            }
            // Computed once, because the allowlist check, the notice text and the allow button
            // must all use the same address.
            val sender = message.resolveSenderAddress()
            // Loaded HTML wins. Without loaded content, the raw body counts as HTML only when the
            // message is not plain text. Example: open null and bodyIsPlainText false give html =
            // message.body.
            val html = open?.html ?: message.body.takeUnless { message.bodyIsPlainText }
            val plain = open?.plainText ?: message.bodyIsPlainText
            // Images are blocked only when the setting is on, the body is HTML and no allowlist
            // entry equals the sender, ignoring case. A plain-text body is never marked blocked.
            val blocked = content?.blockRemoteImages == true && !plain &&
                content.imageAllowlist.none { (it as? String).equals(sender, ignoreCase = true) }
            if (blocked) {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.gl_thread_images_blocked, sender), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    // Only reports the choice. The notice stays until content arrives with the
                    // sender in its allowlist.
                    TextButton(onClick = { onImagesAllowed?.invoke(sender, true) }) { Text(stringResource(R.string.gl_thread_images_always)) }
                }
            }
            // Invite, receipt and signature sections exist only in loaded content, so they show
            // only when open matches this message.
            open?.invite?.let { InviteCard(it) }
            open?.receipt?.let { ReceiptPrompt(it) }
            open?.signed?.let { app.lansalin.ui.SignedBadgeComposables.SignedBadge(it, Modifier.padding(vertical = 4.dp)) }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // An error from either source takes precedence over any body.
            val error = open?.error ?: message.bodyError
            when {
                error != null -> Text(error, color = MaterialTheme.colorScheme.error)
                // HTML rendering needs both a non-plain body and non-null html. Every other case
                // falls through to plain text.
                !plain && html != null -> HtmlBody(html, blocked)
                else -> Text(if (open != null) open.html.orEmpty() else message.body)
            }
            // Loaded attachments replace the message's own list. They are not merged.
            val attachments = open?.attachments ?: message.attachments
            // The divider is drawn only when at least one attachment follows.
            if (attachments.isNotEmpty()) HorizontalDivider(Modifier.padding(vertical = 8.dp))
            open?.attachmentStatus?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            for (attachment in attachments) {
                // The list's element type is not checked. Anything other than a LansalinAttachment
                // fails here at runtime.
                attachment as LansalinAttachment
                // Tapping the row opens the attachment, and the trailing download icon saves it.
                AttachmentRow(attachment, { onOpenAttachment?.invoke(attachment) }) {
                    IconButton(onClick = { onSaveAttachment?.invoke(attachment) }) {
                        Icon(Icons.Filled.Download, contentDescription = stringResource(R.string.gl_thread_attachment_save, attachment.name))
                    }
                }
            }
        }
    }

    // Shows HTML in a WebView. blockImages stops network images from loading.
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    private fun HtmlBody(html: String, blockImages: Boolean) {
        // factory creates the WebView once. update runs again whenever html or blockImages change,
        // resetting the image setting before reloading the page.
        AndroidView(
            factory = { WebView(it) },
            update = {
                it.settings.blockNetworkImage = blockImages
                it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // Invitation card: event details, reply buttons while a reply is still possible, and
    // add-to-calendar and open-file actions that are always offered.
    @Composable
    private fun InviteCard(invite: LansalinInvite) {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(12.dp)) {
                invite.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                // Detail lines appear in this fixed order, and null lines are skipped.
                for (line in listOf(invite.whenLine, invite.location, invite.organizer, invite.repeats, invite.note)) {
                    line?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                if (invite.loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 4.dp))
                // The card counts as answered only when the response is a Sent value. Its
                // participation status is shown.
                val replied = (invite.response as? Sent)?.partStat
                if (replied != null) Text(stringResource(R.string.mail_pane_invite_replied, replied), style = MaterialTheme.typography.bodySmall)
                // Once answered the card offers no other answer (the first commit's reply job refuses a second: BackgroundTask 21).
                if (replied == null && invite.canRsvp && !invite.cancelled && !invite.loading) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The strings are iCalendar participation-status values and are passed to
                        // onInviteReply unchanged.
                        Button(onClick = { onInviteReply?.invoke("ACCEPTED") }) { Text(stringResource(R.string.mail_pane_invite_accept)) }
                        OutlinedButton(onClick = { onInviteReply?.invoke("TENTATIVE") }) { Text(stringResource(R.string.mail_pane_invite_maybe)) }
                        OutlinedButton(onClick = { onInviteReply?.invoke("DECLINED") }) { Text(stringResource(R.string.mail_pane_invite_decline)) }
                    }
                }
                Row {
                    TextButton(onClick = { onInviteAdd?.invoke() }) { Text(stringResource(R.string.mail_pane_invite_add)) }
                    TextButton(onClick = { onInviteOpen?.invoke() }) { Text(stringResource(R.string.mail_pane_invite_open)) }
                }
            }
        }
    }

    // Read-receipt row. Its content depends on the receipt's state object.
    @Composable
    private fun ReceiptPrompt(receipt: MoveReceipt) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            when (receipt.state) {
                // After sending, only a confirmation is shown.
                ReceiptDone -> Text(stringResource(R.string.mail_pane_receipt_sent), style = MaterialTheme.typography.bodySmall)
                // A requested receipt shows the requester, or an empty string when it is null, and
                // a send button.
                ReceiptAsked -> {
                    Text(stringResource(R.string.mail_pane_receipt_asked, receipt.requester.orEmpty()), Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall)
                    // Every other state shows a progress bar in place of text.
                    TextButton(onClick = { onSendReceipt?.invoke() }) { Text(stringResource(R.string.mail_pane_receipt_send)) }
                }
                else -> LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
    }

    // Shared attachment row for messages and events. The whole row opens the attachment, and
    // trailing holds the per-pane action.
    @Composable
    private fun AttachmentRow(attachment: LansalinAttachment, onOpen: () -> Unit, trailing: @Composable () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null name shows the fallback string, and the size line appears only when a
                // size is known.
                Text(attachment.name ?: stringResource(R.string.compose_attachment_fallback))
                attachment.size?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            trailing()
        }
    }

    // Event pane: an edit button that hands the event to the editing holder, the event details,
    // its attachments, and an add button shown only when supported.
    @Composable
    private fun ColumnScope.EventPane(event: LansalinEvent) {
        TopRow {
            // The empty weighted Row pushes the Edit button to the end of the header.
            Row(Modifier.weight(1f)) {}
            // Only stores the event in editingEvent. The pane does not open any editor itself.
            TextButton(onClick = { editingEvent.value = event }) { Text(stringResource(R.string.outbox_edit)) }
        }
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Text(event.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
            // Null start or end values are left out. Example: start 09:00 with no end gives
            // "09:00", and both null give "".
            val time = listOfNotNull(event.start, event.end).joinToString(" – ")
            // An empty time string is filtered out, so the line shows the date alone with no
            // trailing space.
            Text(listOf(event.date.toString(), time).filter { it.isNotEmpty() }.joinToString(" "), style = MaterialTheme.typography.bodyMedium)
            event.location?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            event.domain?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // Notes are shown only when non-empty. HTML notes use the WebView with images allowed.
            event.notes?.takeIf { it.isNotEmpty() }?.let {
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                if (event.notesAreHtml) HtmlBody(it, false) else Text(it)
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            for (attachment in event.attachments.orEmpty()) {
                attachment as LansalinAttachment
                AttachmentRow(attachment, { onEventAttachmentOpen?.invoke(attachment) }) {
                    // Only attachments marked removable get a remove button, and it passes both
                    // the event and the attachment.
                    if (attachment.removable) {
                        IconButton(onClick = { onEventAttachmentRemove?.invoke(event, attachment) }) {
                            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.gl_thread_attachment_remove_from_event, attachment.name.orEmpty()))
                        }
                    }
                }
            }
            // Adding is offered once the server says the calendar takes attachments (attachmentsSupported, suspend).
            val supported by produceState(false, event) {
                value = (onEventAttachmentsSupported as (suspend (Any?) -> Any?)?)?.invoke(event) == true
            }
            if (supported) {
                // The callback receives the event itself.
                TextButton(onClick = { onEventAttachmentAdd?.invoke(event) }) { Text(stringResource(R.string.mail_pane_event_attach)) }
            }
        }
    }

    // Contact pane: an edit button, the name, job lines, then emails, phones and the note.
    @Composable
    private fun ColumnScope.ContactPane(contact: Contact) {
        TopRow {
            Row(Modifier.weight(1f)) {}
            // Only stores the contact in editingContact. The pane does not open any editor itself.
            TextButton(onClick = { editingContact.value = contact }) { Text(stringResource(R.string.outbox_edit)) }
        }
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // Null name parts are left out before joining with a space, so a contact with only a
            // given name shows no trailing space.
            Text(listOfNotNull(contact.givenName, contact.familyName).joinToString(" "), style = MaterialTheme.typography.titleLarge)
            // Job title, company and role appear in that order, and only when non-null and
            // non-empty.
            for (line in listOf(contact.jobTitle, contact.company, contact.role)) line?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // Addresses and phone numbers are plain strings (as the contact editor reads them).
            val emails = contact.emails.orEmpty().map { it.toString() }.ifEmpty { listOfNotNull(contact.email) }
            // Emails come first, then phones, each shown as a plain string.
            for (line in emails + contact.phones.orEmpty().map { it.toString() }) Text(line, Modifier.padding(vertical = 2.dp))
            // The note is shown only when it is non-null and non-empty.
            contact.note?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
