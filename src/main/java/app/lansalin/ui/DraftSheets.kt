/*
 * Holds the mail compose sheet and the default time used when a day is picked for sending later or
 * snoozing. composeSheet copies the fields of a MessageDraft into Compose state keyed on that
 * draft. The user edits recipients, subject, body, files, sender and the PGP switch there, and
 * each tap on send, a scheduled send or save builds a fresh ComposeRequest from that state.
 * Recipients are added in two ways: typing an address that ends in a comma or a space, or tapping
 * a suggestion from suggestRecipients. Files picked in the system picker go to attachFiles with
 * the stager, which writes the shared attachments, attaching and attachStatus states; defaultTime
 * stands apart from the sheet.
 */
package app.lansalin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.LansalinApplication
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import java.time.LocalDate
import pgp.PgpMode
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** renderMailScreen's compose sheet and the times its send-later and snooze pickers start from. */
object DraftSheets {
    /** An address as the compose screen recognises one (read by the snooze picker to load this class). */
    @JvmField
    val emailPattern = Regex("[^\\s@,]+@[^\\s@,.]+(\\.[^\\s@,.]+)+")

    /** Today gives the next quarter hour (always later than now); any other day 08:00. */
    @JvmStatic
    fun defaultTime(day: LocalDate): LocalTime {
        // Any day other than today, past or future, gets 08:00 without reading the clock.
        if (day != LocalDate.now()) return LocalTime.of(8, 0)
        val now = LocalTime.now()
        // Rounds up to the next multiple of 15 minutes and clears seconds and nanos. At 10:07:30
        // it adds 8 minutes and gives 10:15:00; at 10:15:20 it adds a full 15 and gives 10:30:00.
        // Near midnight the sum wraps: 23:50 gives 00:00, which is not after now, so LocalTime.MAX
        // is returned instead.
        return now.plusMinutes((15 - now.minute % 15).toLong()).withSecond(0).withNano(0).takeIf { it.isAfter(now) } ?: LocalTime.MAX
    }

    /**
     * The compose sheet over the mail screen: recipients (a typed address is added when it parses, or a suggested one
     * when tapped: ui/RecipientSuggestions), subject and
     * text of [draft], its files (more are picked and staged through [stager], each can be taken off), the [status] line, and send, send later (tonight at 18:00 while that is ahead, tomorrow at
     * 07:00) and save, which closes the sheet; with more than one of [accounts], the one it goes from. Each hands over
     * the compose as it stands.
     */
    @Composable
    @JvmStatic
    fun composeSheet(
        onSend: (ComposeRequest) -> Unit, modifier: Modifier?, onSave: (ComposeRequest) -> Unit,
        onSchedule: (ComposeRequest, Long) -> Unit, draft: MessageDraft, focus: ComposeField, status: String?,
        stager: AttachmentStager?, accounts: List<*>,
    ) {
        // Each editable field is remembered with the draft as key, so passing a different draft
        // resets them all to its values. The attaching flag and attach status below have no key
        // and survive a change of draft.
        var recipients by remember(draft) { mutableStateOf(draft.recipients) }
        var typed by remember(draft) { mutableStateOf(draft.recipientQuery) }
        var subject by remember(draft) { mutableStateOf(draft.subject) }
        var body by remember(draft) { mutableStateOf(draft.body) }
        var pgpMode by remember(draft) { mutableStateOf(draft.pgpMode) }
        var sender by remember(draft) { mutableStateOf(draft.sender) }
        // Holds the files as untyped elements; attachFiles writes staged files into it, and the
        // file rows below cast each element to LansalinAttachment.
        val attachments = remember(draft) { mutableStateOf<List<Any?>>(draft.attachments) }
        val attaching = remember { mutableStateOf(false) }
        val attachStatus = remember { mutableStateOf<String?>(null) }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Picked files are staged one by one (app/lansalin/ui/AttachFiles); without a stager none can be attached.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (stager != null && uris.isNotEmpty()) scope.launch { attachFiles(context, uris, attaching, attachStatus, stager, attachments) }
        }
        // Built fresh at each button tap, so it reflects the current state. A typed address that
        // parses is folded in unless a recipient with the same address, ignoring case, is already
        // there, and the query is then cleared; text that does not parse is passed on as the
        // recipient query. Title, quoted text, draft id and body spans come straight from the
        // draft.
        fun request(): ComposeRequest {
            val added = ComposeHelpers.parseTypedEmail(typed)
            val all: List<Contact> = if (added != null && recipients.none { it.email.equals(added.email, true) }) recipients + added else recipients
            return ComposeRequest(MessageDraft(draft.title, all, if (added != null) "" else typed, subject, body, draft.quoted,
                attachments.value, draft.draftEmailId, draft.bodySpans, sender, pgpMode), focus, false)
        }
        Surface(modifier ?: Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(draft.title, style = MaterialTheme.typography.titleLarge)
                // With more than one account, the one the message goes from (the draft's, else the current one)
                if (accounts.size > 1) Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.compose_from))
                    // Chip selection compares this id with each account's id, so no chip is
                    // selected when neither a sender nor a current id is found. Tapping a chip
                    // replaces the sender with that account's id and username.
                    val current = sender?.accountId ?: (LocalContext.current.applicationContext as? LansalinApplication)?.container?.settingsStore?.currentId
                    // Entries that are not StoredAccount get no chip, although they still count
                    // toward the more-than-one test above.
                    for (account in accounts.filterIsInstance<StoredAccount>()) {
                        FilterChip(current == account.id, { sender = SenderIdentity(account.id, account.username) }, { Text(account.username) },
                            Modifier.padding(start = 8.dp))
                    }
                }
                if (recipients.isNotEmpty()) Text(recipients.joinToString(", ") { it.email })
                OutlinedTextField(typed, { text ->
                    val added = if (text.endsWith(",") || text.endsWith(" ")) ComposeHelpers.parseTypedEmail(text) else null
                    if (added != null) {
                        recipients = recipients + added
                        typed = ""
                    } else {
                        typed = text
                    }
                }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.compose_to)) })
                // The addresses that hold the typed text, as it changes: tapping one adds it.
                val application = context.applicationContext as? LansalinApplication
                // Remembered per application so the flow is not rebuilt on each recomposition;
                // with no application or account store it falls back to a single false.
                val contactsEnabled by remember(application) { application?.container?.accountStore?.contactSuggestions ?: flowOf(false) }.collectAsState(false)
                var suggestions by remember { mutableStateOf(emptyList<RecipientSuggestion>()) }
                // Keyed on the typed text and the suggestions setting, so each change cancels the
                // running lookup and starts a new one. Blank text or a missing application clears
                // the list without a lookup.
                LaunchedEffect(typed, contactsEnabled) {
                    suggestions = if (application == null || typed.isBlank()) emptyList()
                    else suggestRecipients(application.container.mailService, typed.trim(), context, contactsEnabled)
                }
                // Suggestions whose address is already a recipient, compared ignoring case, are
                // not shown.
                suggestions.filter { s -> recipients.none { it.email.equals(s.email, true) } }.forEach { s ->
                    TextButton({
                        // The new contact's id is "typed:" plus the lowercased address. When the
                        // suggestion has no name, the address goes in the third position and the
                        // name is left empty.
                        recipients = recipients + Contact("typed:" + s.email.lowercase(), s.name ?: "", if (s.name == null) s.email else "", "", s.email,
                            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "", "", "", null, emptyList<Any>(), null)
                        typed = ""
                    }) { Text(if (s.name != null) s.name + " <" + s.email + ">" else s.email) }
                }
                OutlinedTextField(subject, { subject = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.compose_subject)) })
                OutlinedTextField(body, { body = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.gl_compose_body_placeholder)) })
                draft.quoted?.let { Text(it.attribution + "\n" + it.text, style = MaterialTheme.typography.bodySmall) }
                // Every element must be a LansalinAttachment, or the cast throws.
                attachments.value.forEach { (it as LansalinAttachment).let { file ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(file.name + " (" + file.size + ")")
                        // Removal builds a new list without the first element equal to this file,
                        // and assigning it recomposes the rows.
                        IconButton({ attachments.value = attachments.value - file }) {
                            Icon(Icons.Outlined.Close, stringResource(R.string.gl_compose_remove_named, file.name))
                        }
                    }
                } }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only SIGN_AND_ENCRYPT shows as on; any other mode shows as off. Turning the
                    // switch on sets SIGN_AND_ENCRYPT and turning it off sets OFF, so any other
                    // mode is replaced once the switch is touched.
                    Switch(pgpMode == PgpMode.SIGN_AND_ENCRYPT, { pgpMode = if (it) PgpMode.SIGN_AND_ENCRYPT else PgpMode.OFF })
                    Text(stringResource(R.string.compose_pgp_sign_encrypt), Modifier.padding(start = 8.dp))
                }
                attachStatus.value?.let { Text(it) }
                // The caller's status line shows in the error colour, separately from the attach
                // status above it.
                if (status != null) Text(status, color = MaterialTheme.colorScheme.error)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The picker accepts any MIME type, and the button is disabled while
                    // attachFiles is running.
                    IconButton({ launcher.launch("*/*") }, enabled = !attaching.value) {
                        Icon(Icons.Outlined.AttachFile, stringResource(R.string.compose_attachment_fallback))
                    }
                    Button({ onSend(request()) }) { Text(stringResource(R.string.compose_send)) }
                    // The clock is read again on every recomposition, so the presets move with the
                    // time only when the sheet recomposes.
                    val now = ZonedDateTime.now()
                    val tonight = now.toLocalDate().atTime(18, 0).atZone(now.zone)
                    // The comparison is strict, so the tonight preset disappears at exactly 18:00.
                    // At 17:59 it is shown and schedules for 18:00 today.
                    if (tonight.isAfter(now)) {
                        TextButton({ onSchedule(request(), tonight.toInstant().toEpochMilli()) }) { Text(stringResource(R.string.gl_compose_preset_tonight)) }
                    }
                    // Always offered, for 07:00 the next day in the same zone; both presets pass
                    // epoch milliseconds to onSchedule.
                    val tomorrow = now.toLocalDate().plusDays(1).atTime(7, 0).atZone(now.zone)
                    TextButton({ onSchedule(request(), tomorrow.toInstant().toEpochMilli()) }) { Text(stringResource(R.string.widget_agenda_tomorrow)) }
                    TextButton({ onSave(request()) }) { Text(stringResource(R.string.settings_save)) }
                }
            }
        }
    }
}
