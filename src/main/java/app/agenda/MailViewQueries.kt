package app.agenda

import account.AccountCredentials
import account.AccountStore
import account.MailProtocol
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.LansalinInvite
import app.lansalin.ui.LansalinMessage
import app.lansalin.ui.AccountInfo
import app.lansalin.ui.EmailSummaries
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.intent.ColorPalette
import locale.AppLocale
import app.lansalin.ui.LansalinSigned
import app.lansalin.ui.MailboxType
import app.lansalin.ui.NoResponse
import app.lansalin.ui.OpenMessage
import app.mail.db.MailboxEntity
import kotlinx.coroutines.flow.StateFlow
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.calendar.parse.Occurrence
import app.calendar.parse.ParsedEvent
import app.jmap.calls.RequestException
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.ui.OpenFolder
import app.lansalin.ui.ValidationResult
import app.mail.db.EmailEntity
import app.mail.db.ScheduledSendEntity
import app.mail.db.SnoozedListRow
import app.mail.sync.FilterState
import app.mail.sync.MailRepository
import app.ui.MailFolder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

// What MailViewModel reads from the mail database and the JMAP server beyond MailRepository's own members.

/** What the mail list shows: the viewed account's inbox, or every synced account's in the unified inbox, through [filter]. */
data class MailQuery(val accountId: String?, val accounts: List<StoredAccount>, val filter: FilterState, val unified: Boolean)

/** A signature check of one message: the verdict and who signed it. */
class SignatureCheck(val verdict: ValidationResult, val signer: String?, val signerAddress: String?, val encrypted: Boolean)

/** [block]'s result, again whenever one of [tables] changes. */
fun <T> observeTables(db: RoomDatabase, tables: Array<String>, block: suspend () -> T): Flow<T> =
    db.invalidationTracker.createFlow(*tables).map { block() }

private const val EMAIL_COLUMNS = "e.id, e.accountId, e.mailboxId, e.threadId, e.subject, e.preview, e.receivedAt, e.fromName, e.fromEmail, " +
    "e.seen, e.flagged, e.hasAttachment, e.sortKey, e.recipientsJson, e.keywordsJson"

private fun SQLiteStatement.text(index: Int): String? = if (isNull(index)) null else getText(index)

private fun SQLiteStatement.email() = EmailEntity(getText(0), getText(1), getText(2), text(3), text(4), text(5), text(6), text(7), text(8),
    getLong(9) != 0L, getLong(10) != 0L, getLong(11) != 0L, getLong(12), text(13), text(14))

private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

/** The inbox rows of [query], newest first, one per thread in conversation view; again on every change of emails, mailboxes or snoozed. */
fun MailRepository.observeEmails(query: MailQuery, conversations: Boolean): Flow<List<EmailEntity>> {
    val accountIds = if (query.unified) query.accounts.filter { it.initialSyncDone }.map { it.id } else listOfNotNull(query.accountId)
    if (accountIds.isEmpty()) return flowOf(emptyList())
    val filter = query.filter
    val sql = "SELECT $EMAIL_COLUMNS FROM emails e JOIN mailboxes m ON m.accountId = e.accountId AND m.id = e.mailboxId" +
        " WHERE m.role = ? AND e.accountId IN (${placeholders(accountIds.size)}) AND (? = 0 OR e.seen = 0) AND (? = 0 OR e.flagged = 1)" +
        " AND (? = 0 OR e.hasAttachment = 1) AND (? IS NULL OR e.keywordsJson LIKE ?)" +
        " AND NOT EXISTS (SELECT 1 FROM snoozed s WHERE s.accountId = e.accountId AND s.emailId = e.id) ORDER BY e.sortKey DESC LIMIT 200"
    return createFlow(mailboxDao.database, false, arrayOf("emails", "mailboxes", "snoozed")) { connection ->
        connection.prepare(sql).use { row ->
            row.bindText(1, "inbox")
            accountIds.forEachIndexed { i, id -> row.bindText(i + 2, id) }
            var next = accountIds.size + 2
            row.bindBoolean(next++, filter.unread)
            row.bindBoolean(next++, filter.flagged)
            row.bindBoolean(next++, filter.attachments)
            if (filter.activeKeyword == null) row.bindNull(next++) else row.bindText(next++, filter.activeKeyword)
            if (filter.activeKeyword == null) row.bindNull(next) else row.bindText(next, "%\"${filter.activeKeyword}\":true%")
            val rows = buildList { while (row.step()) add(row.email()) }
            if (conversations) rows.distinctBy { it.accountId to (it.threadId ?: it.id) } else rows
        }
    }
}

/** The messages of the expanded [threadIds] ("accountId\u0000threadId" or bare) in [query]'s accounts, oldest first, by "accountId\u0000threadId"; empty outside conversation view. */
fun MailRepository.observeThreads(query: MailQuery, threadIds: Set<String>, conversations: Boolean): Flow<Map<String, List<EmailEntity>>> {
    val accountIds = if (query.unified) query.accounts.map { it.id } else listOfNotNull(query.accountId)
    if (!conversations || threadIds.isEmpty() || accountIds.isEmpty()) return flowOf(emptyMap())
    val sql = "SELECT $EMAIL_COLUMNS FROM emails e WHERE e.accountId IN (${placeholders(accountIds.size)})" +
        " AND e.threadId IN (${placeholders(threadIds.size)}) ORDER BY e.sortKey"
    return createFlow(mailboxDao.database, false, arrayOf("emails")) { connection ->
        connection.prepare(sql).use { row ->
            (accountIds + threadIds.map { it.substringAfter('\u0000') }).forEachIndexed { i, value -> row.bindText(i + 1, value) }
            buildList { while (row.step()) add(row.email()) }.groupBy { "${it.accountId}\u0000${it.threadId}" }
        }
    }
}

/** The opened folder [mailboxId] of [account] with its messages, or null when none is open. */
fun MailRepository.observeOpenFolder(account: StoredAccount?, mailboxId: String?): Flow<OpenFolder?> =
    if (account == null || mailboxId == null) flowOf(null)
    else emailDao.observeEmails(account.id, mailboxId, 200, false, false, true, null).map { rows -> OpenFolder(mailboxId, rows.map { it.toEmail().toMessage(account.rowAccount()) }, false, false) }

/** [this] stored message as the JMAP model's Email (its flags from the seen/flagged columns, its tags and recipients from the stored JSON). */
fun EmailEntity.toEmail(): Email {
    val to = recipientsJson?.let { json -> runCatching { Json.parseToJsonElement(json).jsonArray.mapNotNull { r -> r.jsonObject["email"]?.jsonPrimitive?.contentOrNull?.let { EmailAddress(r.jsonObject["name"]?.jsonPrimitive?.contentOrNull, it) } } }.getOrNull() }
    val keywords = keywordsJson?.let { json -> runCatching { Json.parseToJsonElement(json).jsonObject.mapValues { (_, v) -> v.jsonPrimitive.content == "true" } }.getOrNull() }.orEmpty() +
        mapOf("\$seen" to seen, "\$flagged" to flagged)
    return Email(id, threadId = threadId, mailboxIds = mapOf(mailboxId to true), keywords = keywords, receivedAt = receivedAt,
        from = fromEmail?.let { listOf(EmailAddress(fromName, it)) }, to = to, subject = subject, preview = preview, hasAttachment = hasAttachment)
}

/** A list row's account (InboxWindow.findAccount's: its name and colour, else the palette's first): rows keyed "accountId\u0000id". */
fun StoredAccount.rowAccount() = AccountInfo(color ?: (ColorPalette.colors.first() as Color).toArgb(), id, name)

/** The mail screen's row of [this] message of [account] (a thread's or an open folder's; EmailSummaries.summarize). */
fun Email.toMessage(account: AccountInfo?): LansalinMessage {
    val zone = ZoneId.systemDefault()
    return EmailSummaries.summarize(this, MailViewModel.FORMATTER, zone, LocalDate.now(zone), AppLocale.current(), false, false, 1, null, account, 0x20)
}

/** Per role folder of [accountId]: the drafts' total, else the unread count. */
fun MailRepository.observeFolderCounts(accountId: String): Flow<Map<MailFolder, Int>> =
    observeMailboxes(accountId).map { mailboxes ->
        mailboxes.mapNotNull { mailbox ->
            val folder = when (mailbox.role) {
                "inbox" -> MailFolder.INBOX
                "drafts" -> MailFolder.DRAFTS
                "sent" -> MailFolder.SENT
                "archive" -> MailFolder.ARCHIVE
                "junk" -> MailFolder.JUNK
                "trash" -> MailFolder.TRASH
                else -> null
            } ?: return@mapNotNull null
            folder to if (folder == MailFolder.DRAFTS) mailbox.totalEmails else mailbox.unreadEmails
        }.toMap()
    }

/** Stored messages of [accountId] whose subject, preview or sender contains [query], newest first. */
suspend fun MailRepository.searchLocal(accountId: String, query: String, limit: Int): List<Email> =
    performSuspending(mailboxDao.database, true, false) { connection ->
        connection.prepare("SELECT $EMAIL_COLUMNS FROM emails e WHERE e.accountId = ? AND (e.subject LIKE ? OR e.preview LIKE ? OR e.fromName LIKE ?" +
            " OR e.fromEmail LIKE ?) ORDER BY e.sortKey DESC LIMIT ?").use { row ->
            row.bindText(1, accountId)
            for (i in 2..5) row.bindText(i, "%$query%")
            row.bindLong(6, limit.toLong())
            buildList {
                while (row.step()) {
                    add(row.email().toEmail())
                }
            }
        }
    }

/**
 * The signature state of [email]: null when it carries no OpenPGP or S/MIME signature part; a signed message is
 * UNSUPPORTED here, as the tree has no provider call that verifies one (OpenPgpManager only connects and picks a key).
 */
fun MailRepository.verifySignature(account: AccountCredentials, email: Email, emailId: String): SignatureCheck? {
    val signed = email.attachments.any { it.type in setOf("application/pgp-signature", "application/pkcs7-signature", "application/x-pkcs7-signature") }
    return if (signed) SignatureCheck(ValidationResult.UNSUPPORTED, email.from?.firstOrNull()?.name, email.from?.firstOrNull()?.email, false) else null
}

/** Every scheduled send, earliest first. */
suspend fun app.mail.db.MailRepository.all(): List<ScheduledSendEntity> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT id, accountId, recipients, cc, bcc, subject, textBody, htmlBody, fromName, fromEmail, inReplyTo, `references`," +
            " sendAtMillis, draftEmailId FROM scheduled_sends ORDER BY sendAtMillis").use { row ->
            buildList {
                while (row.step()) add(ScheduledSendEntity(row.getLong(0), row.getText(1), row.getText(2), row.text(3), row.text(4), row.getText(5),
                    row.getText(6), row.text(7), row.text(8), row.text(9), row.text(10), row.text(11), row.getLong(12), row.text(13)))
            }
        }
    }

/** Every snoozed message with its stored subject and sender, earliest wake first. */
suspend fun app.mail.db.MailStoreHolder.snoozedEmails(): List<SnoozedListRow> =
    performSuspending(client, true, false) { connection ->
        connection.prepare("SELECT s.emailId, s.accountId, s.until, e.subject, e.fromName, e.fromEmail FROM snoozed s" +
            " LEFT JOIN emails e ON e.accountId = s.accountId AND e.id = s.emailId ORDER BY s.until").use { row ->
            buildList { while (row.step()) add(SnoozedListRow(row.getText(0), row.getText(1), row.getLong(2), row.text(3), row.text(4), row.text(5))) }
        }
    }

/** Hides [emailId] of [accountId] from the lists until [until] (epoch ms); snoozing again moves the time. */
suspend fun MailRepository.snooze(accountId: String, emailId: String, until: Long) {
    performSuspending(snoozeDao.client, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO snoozed (emailId, accountId, until) VALUES (?, ?, ?)").use { row ->
            row.bindText(1, emailId)
            row.bindText(2, accountId)
            row.bindLong(3, until)
            row.step()
        }
    }
}

/** Brings a snoozed message back into the lists now. */
suspend fun MailRepository.wakeSnoozed(accountId: String, emailId: String) {
    performSuspending(snoozeDao.client, false, true) { connection ->
        connection.prepare("DELETE FROM snoozed WHERE accountId = ? AND emailId = ?").use { row ->
            row.bindText(1, accountId)
            row.bindText(2, emailId)
            row.step()
        }
    }
}

/** Sets or clears the keyword [keyword] of [emailId] on the server. */
suspend fun MailRepository.writeTag(account: AccountCredentials, emailId: String, keyword: String, set: Boolean) {
    jmapCall(account, "Email/set") { accountId ->
        put("accountId", accountId)
        putJsonObject("update") { putJsonObject(emailId) { if (set) put("keywords/$keyword", true) else put("keywords/$keyword", JsonNull) } }
    }
}

/**
 * Delete as the mail screens offer it (MailViewModel.act): the messages already in the Trash go for good (the message
 * sheet says so there), the others move to the Trash.
 */
suspend fun MailRepository.trashOrDestroy(account: AccountCredentials, ids: List<String>) {
    val trash = mailboxDao.findMailboxId(account.id, "trash")
    val inTrash = emailDao.getByIds(account.id, ids).filter { it.mailboxId == trash }.map { it.id }
    if (inTrash.isNotEmpty() && account.protocol == MailProtocol.IMAP) {
        connectionPool.destroy(account, inTrash)
        emailDao.deleteEmailsAndIndex(account.id, inTrash)
    } else if (inTrash.isNotEmpty()) {
        destroy(account, inTrash, null)
    }
    if (inTrash.size < ids.size) delete(account, ids - inTrash.toSet())
}

/** Destroys every message of [mailboxId] on the server, then drops them from the cache. */
suspend fun MailRepository.emptyFolder(account: AccountCredentials, mailboxId: String) {
    val query = jmapCall(account, "Email/query") { accountId ->
        put("accountId", accountId)
        putJsonObject("filter") { put("inMailbox", mailboxId) }
    }
    val ids = query["ids"]!!.jsonArray.map { it.jsonPrimitive.content }
    if (ids.isEmpty()) return
    val response = jmapCall(account, "Email/set") { accountId ->
        put("accountId", accountId)
        putJsonArray("destroy") { ids.forEach { add(it) } }
    }
    val destroyed = (response["destroyed"] as? kotlinx.serialization.json.JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
    emailDao.deleteEmailsAndIndex(account.id, destroyed)
    if (destroyed.size < ids.size) throw RequestException("${ids.size - destroyed.size} message(s) could not be deleted")
    // A server that capped the query (it names its limit) holds more of the folder.
    if (query["limit"] != null) emptyFolder(account, mailboxId)
}

private suspend fun MailRepository.jmapCall(
    account: AccountCredentials, method: String, arguments: kotlinx.serialization.json.JsonObjectBuilder.(String) -> Unit,
): kotlinx.serialization.json.JsonObject {
    val credentials = credentialsFor(account)
    val session = jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
    val accountId = account.jmapAccountId ?: session.getMailAccountId()
    val request = buildJsonObject {
        putJsonArray("using") { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:mail") }
        putJsonArray("methodCalls") { add(kotlinx.serialization.json.buildJsonArray { add(method); add(buildJsonObject { arguments(accountId) }); add("c0") }) }
    }
    return jmapClient.getMethodResponse(jmapClient.sendRequest(session, credentials, request), method)
}

/** Events of [events] that overlap [event] (all-day events cover their whole days in [zone]). */
fun findConflicts(event: ParsedEvent, events: List<Occurrence>, zone: ZoneId): List<Occurrence> {
    val start = event.startMillis
    val end = event.endMillis ?: (start + if (event.allDay) 86_400_000L else 1L)
    return events.filter { other ->
        if (event.uid != null && other.uid == event.uid) return@filter false
        val otherStart = other.date.atTime(other.startTime ?: java.time.LocalTime.MIDNIGHT).atZone(zone).toInstant().toEpochMilli()
        val otherEnd = if (other.startTime == null) other.date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
            else other.date.atTime(other.endTime ?: other.startTime).atZone(zone).toInstant().toEpochMilli().coerceAtLeast(otherStart + 1)
        otherStart < end && start < otherEnd
    }
}

/** The stored accounts, again on every change (AccountStore's accounts bus). */
@Suppress("UNCHECKED_CAST")
val AccountStore.accountsFlow: StateFlow<List<StoredAccount>> get() = accountsState.flow as StateFlow<List<StoredAccount>>

/** [this] open message with its invite, signature badge or status line replaced. */
fun OpenMessage.copy(
    invite: LansalinInvite? = this.invite, signature: LansalinSigned? = signed, statusMessage: String? = attachmentStatus,
    receipt: app.lansalin.ui.MoveReceipt? = this.receipt,
) = OpenMessage(messageId, html, attachments, statusMessage, error, plainText, inlineImages, unsubscribe, invite, receipt, signature)

/** An invite card with nothing loaded yet and no answer sent. */
fun InviteState() = LansalinInvite(false, false, null, null, null, null, 0, null, false, false, emptyList<Occurrence>(), NoResponse.INSTANCE, null)

/**
 * [this] invite card as MailViewModel moves it along: loading; once the load ends ([isLoading] false after loading), its
 * fields as EventFormatter kind 1 builds them from the parsed [event] (null: the load failed); the calendar hand-off's
 * outcome as its note, and the clashing events.
 */
fun LansalinInvite.copy(
    isLoading: Boolean = loading, event: ParsedEvent? = null, addedToCalendar: Boolean = false, calendarAppMissing: Boolean = false,
    conflicts: List<Occurrence>? = null,
): LansalinInvite {
    val card = if (event != null || (loading && !isLoading)) EventFormatter(event, 1).invoke(this) as LansalinInvite else this
    val note = when {
        addedToCalendar -> "Added to your calendar."
        calendarAppMissing -> "No calendar app to add it to."
        else -> this.note
    }
    return LansalinInvite(isLoading, card.failed, card.title, card.whenLine, card.location, card.organizer, card.guests, card.repeats,
        card.cancelled, card.canRsvp, conflicts ?: this.conflicts, response, note)
}

/** The first VEVENT of an iCalendar invite ([bytes] in [charset]), or null when there is none. */
fun parseCalendarInvite(bytes: ByteArray, charset: java.nio.charset.Charset): ParsedEvent? {
    val text = String(bytes, charset)
    val zone = ZoneId.systemDefault()
    val parsed = app.calendar.parse.CalendarEvents.parseEvents(text, zone).firstOrNull() as app.calendar.parse.ParsedCalendarEvent? ?: return null
    // Unfolded content lines: NAME;PARAMS:VALUE.
    val lines = text.replace("\r\n ", "").replace("\n ", "").lines()
    val event = lines.dropWhile { !it.startsWith("BEGIN:VEVENT") }.takeWhile { !it.startsWith("END:VEVENT") }
    fun prop(name: String) = event.firstOrNull { it.startsWith("$name:") || it.startsWith("$name;") }
    fun value(name: String) = prop(name)?.substringAfter(':')?.trim()
    val organizer = prop("ORGANIZER")
    val organizerEmail = organizer?.substringAfter(':')?.removePrefix("mailto:")?.removePrefix("MAILTO:")?.trim()
    val organizerCn = organizer?.substringBefore(':')?.split(';')?.firstOrNull { it.startsWith("CN=") }?.removePrefix("CN=")?.trim('"')
    val start = (parsed.zone ?: zone).let { parsed.start.atZone(it).toInstant().toEpochMilli() }
    val end = parsed.end?.atZone(parsed.zone ?: zone)?.toInstant()?.toEpochMilli()
    val method = lines.firstOrNull { it.startsWith("METHOD:") }?.substringAfter(':')?.trim()
    return ParsedEvent(parsed.summary, start, end, parsed.allDay, parsed.location, organizerCn ?: organizerEmail, event.count { it.startsWith("ATTENDEE") },
        parsed.rrule != null, parsed.rrule, parsed.description, method, value("STATUS"), parsed.uid, value("SEQUENCE")?.toIntOrNull() ?: 0,
        organizerEmail, organizerCn, value("UID"), value("DTSTART"), value("DTEND"), value("SEQUENCE"),
        ArrayList(event.filter { it.startsWith("ATTENDEE") }.map { app.calendar.parse.Attendee(it.substringAfter(':').removePrefix("mailto:").removePrefix("MAILTO:").trim(), it.substringBefore(':').split(';').firstOrNull { p -> p.startsWith("CN=") }?.removePrefix("CN=")?.trim('"'), it) }))
}

/** The folder tree of [mailboxes] by parent, with their roles and unread counts; the ones in [watched] (the account's stored Watch picks) are watched. */
fun folderTree(mailboxes: List<MailboxEntity>, watched: Set<String>): List<LansalinFolder> {
    val byParent = mailboxes.groupBy { it.parentId }
    fun role(role: String?) = when (role?.lowercase(java.util.Locale.ROOT)) {
        "inbox" -> MailboxType.INBOX
        "sent" -> MailboxType.SENT
        "drafts" -> MailboxType.DRAFTS
        "trash" -> MailboxType.TRASH
        "junk", "spam" -> MailboxType.JUNK
        "archive" -> MailboxType.ARCHIVE
        else -> MailboxType.USER
    }
    fun build(parent: String?): List<LansalinFolder> = byParent[parent].orEmpty().map { m ->
        LansalinFolder(m.id, m.name, role(m.role), m.unreadEmails, build(m.id), m.mayRename ?: (m.role == null), m.mayDelete ?: (m.role == null), m.id in watched)
    }
    return build(null)
}

/** [part] of [emailId], refused with [app.jmap.calls.LimitExceededException] when it is over [maxBytes]. */
suspend fun MailRepository.downloadAttachment(account: AccountCredentials, part: app.lansalin.core.jmap.model.EmailBodyPart, emailId: String, maxBytes: Long): ByteArray {
    if (part.size > maxBytes) throw app.jmap.calls.LimitExceededException("Part of $emailId is ${part.size} bytes, over the $maxBytes limit.")
    return downloadPart(account, part, emailId, maxBytes)
}

/** Attachments written for a viewer app to read through the FileProvider (res/xml/file_paths.xml: cache/attachments/). */
class AttachmentCache(private val dir: java.io.File) {
    /** [data] as a file named after [name] (its path part dropped), replacing an earlier one. */
    fun writeTempFile(name: String?, data: ByteArray): java.io.File {
        dir.mkdirs()
        val file = java.io.File(dir, (name ?: "attachment").substringAfterLast('/').ifBlank { "attachment" })
        file.writeBytes(data)
        return file
    }
}

/**
 * Creates, renames, moves or destroys a mailbox of [account] on the server (Mailbox/set): a rename or a move through the
 * first commit's FolderFilterUpdate (1, 0), a delete through its JmapCallCoroutine 2 (the mail only in that folder goes
 * with it); a create is asked here. An IMAP account's edit goes over IMAP ([editImapMailbox]).
 */
suspend fun MailRepository.editMailbox(account: AccountCredentials, edit: app.lansalin.ui.Marker) {
    if (account.protocol == MailProtocol.IMAP) return connectionPool.withSession(account) { editImapMailbox(it, edit) }
    if (edit !is app.lansalin.ui.CreateTagCommand) {
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
        val accountId = account.jmapAccountId ?: session.getMailAccountId()
        when (edit) {
            is app.lansalin.ui.Rename -> app.jmap.calls.FolderFilterUpdate(1, session, edit.id, accountId, edit.name, credentials, jmapClient).execute()
            is app.lansalin.ui.MoveRequest -> app.jmap.calls.FolderFilterUpdate(0, session, edit.id, accountId, edit.parentId, credentials, jmapClient).execute()
            is app.lansalin.ui.DeleteAction -> app.jmap.calls.JmapCallCoroutine(2, jmapClient, accountId, session, credentials, edit.id).run()
            else -> throw IllegalArgumentException("not a mailbox edit: $edit")
        }
        return
    }
    val response = jmapCall(account, "Mailbox/set") { accountId ->
        put("accountId", accountId)
        putJsonObject("create") { putJsonObject("m") { put("name", edit.name); put("parentId", edit.parentId) } }
    }
    val refused = (response["notCreated"] as? JsonObject)?.keys?.firstOrNull()
    if (refused != null) throw RequestException(app.jmap.calls.JmapClient.errorDescription(response, "notCreated", refused) ?: "Mailbox/set failed")
}

/**
 * An IMAP folder edit ([editMailbox]): CREATE and DELETE through the first commit's ImapMailboxAction (27, 28), a rename
 * or a move through its BlobRenameWriter (RENAME). Folder ids and names are the listed paths (a rename takes the typed
 * name as the new path); a created or moved child's path is its parent's, the server's hierarchy delimiter and its name.
 */
private fun editImapMailbox(session: app.mail.mime.ImapConnection, edit: app.lansalin.ui.Marker) {
    val delimiters = session.listFolders().associate { it.path to it.delimiter }
    fun under(parentId: String?, name: String) = if (parentId == null) name else parentId + delimiters[parentId] + name
    when (edit) {
        is app.lansalin.ui.CreateTagCommand -> app.calendar.parse.ImapMailboxAction(under(edit.parentId, edit.name), 27).invoke(session)
        is app.lansalin.ui.Rename -> app.jmap.calls.BlobRenameWriter(1, edit.id, edit.name).invoke(session)
        is app.lansalin.ui.MoveRequest ->
            app.jmap.calls.BlobRenameWriter(1, edit.id, under(edit.parentId, edit.id.substringAfterLast(delimiters[edit.id] ?: "/"))).invoke(session)
        is app.lansalin.ui.DeleteAction -> app.calendar.parse.ImapMailboxAction(edit.id, 28).invoke(session)
        else -> throw IllegalArgumentException("not a mailbox edit: $edit")
    }
}

/** Uploads [bytes] as a blob of [account] and returns the attachment part that names it. */
suspend fun MailRepository.uploadPart(
    account: AccountCredentials, bytes: ByteArray, contentType: String?, fileName: String, disposition: String, currentBlobId: String?,
): app.lansalin.core.jmap.model.EmailBodyPart {
    val credentials = credentialsFor(account)
    val session = jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
    val blob = jmapClient.uploadBlob(session, account.jmapAccountId ?: session.getMailAccountId(), contentType, credentials, bytes)
    return app.lansalin.core.jmap.model.EmailBodyPart(0x180, null, blob.blobId, contentType, fileName, disposition, bytes.size.toLong(), null, null)
}
