package app.mail.sync

import account.AccountCredentials
import account.MailEndpoint
import app.core.JmapAuth
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.ui.SmtpSend
import app.mail.db.EmailEntity
import app.mail.db.MailSearchTask
import app.mail.db.MailboxEntity
import app.mail.mime.ImapClient
import app.mail.mime.ImapAddress
import app.mail.mime.ImapConfig
import app.mail.mime.ImapConnection
import app.mail.mime.ImapException
import app.mail.mime.ImapMessage
import app.mail.mime.MessageParser
import app.mail.mime.MimeBuilder
import app.mail.mime.OutgoingMessage
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import models.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The IMAP half of the mail repository: the client that opens signed-in sessions, the parser of
 * fetched messages, the OAuth token source (also used by the JMAP half) and the IMAP stores.
 */
class ConnectionPool(
    @JvmField val client: ImapClient,
    @JvmField val parser: MessageParser,
    @JvmField val tokenProvider: TokenProvider,
    @JvmField val auth: JmapAuth,
) {
    /** The sign-in to one of the account's servers: its user name and password, or its OAuth access token. */
    suspend fun openConnection(endpoint: MailEndpoint, account: AccountCredentials): ImapConfig = ImapConfig(endpoint.host, endpoint.port,
        endpoint.security, account.getEffectiveUsername(), account.password, account.oauth?.let { tokenProvider.getAccessToken(account) })

    /** Runs [block] on a signed-in session of the account's IMAP server, closed after it. */
    suspend fun <T> withSession(account: AccountCredentials, block: (ImapConnection) -> T): T {
        val config = openConnection(account.imap ?: throw IllegalStateException("Account has no IMAP server configured."), account)
        return withContext(Dispatchers.IO) { client.connect(config).use(block) }
    }

    /**
     * The account's folders (LIST, sorted by [roleRank] then listing order) with, for each, its newest
     * [maxMessages] messages received since [since] and their flags.
     */
    suspend fun syncSorted(account: AccountCredentials, maxMessages: Int, since: Long?): Map<MailboxEntity, List<EmailEntity>> = withSession(account) { session ->
        val after = since?.let { " SINCE " + DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH).format(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC)) }
        session.listFolders().withIndex().associate { (index, folder) ->
            val status = session.select(folder.path, null, true)
            val uids = if (status.exists == 0) emptyList() else session.searchUids(Int.MAX_VALUE, "ALL" + (after ?: "")).takeLast(maxMessages)
            val unread = if (status.exists == 0) 0 else session.searchUids(Int.MAX_VALUE, "UNSEEN").size
            MailboxEntity(account.id, folder.path, folder.name, folder.role, null, roleRank(folder.role) * 1000 + index, status.exists, unread, null, null) to
                (if (uids.isEmpty()) emptyList() else session.fetchMessages(uids.joinToString(",")).map { toEntity(it, account.id, folder.path) })
        }
    }

    /** Runs [action] with each folder's UID set of these messages (ids of [ImapEmailIds]), that folder selected. */
    suspend fun forFolders(account: AccountCredentials, ids: List<String>, action: (ImapConnection, String) -> Unit) = withSession(account) { inFolders(it, ids, action) }

    private fun inFolders(session: ImapConnection, ids: List<String>, action: (ImapConnection, String) -> Unit) =
        ids.groupBy { ImapEmailIds.extractMailboxId(it)!! }.forEach { (folder, group) ->
            session.select(folder, null, false)
            action(session, group.joinToString(",") { ImapEmailIds.parseUid(it).toString() })
        }

    /** The raw message [emailId] (an [ImapEmailIds] id) from its folder, fetched without setting \Seen. */
    suspend fun fetchRaw(account: AccountCredentials, emailId: String): String = withSession(account) { session ->
        session.select(ImapEmailIds.extractMailboxId(emailId)!!, null, true)
        session.fetchBody(ImapEmailIds.parseUid(emailId)!!) ?: throw ImapException("Message $emailId not found")
    }

    /** Message [emailId] as the message screen reads it: bodies and attachments parsed by [parser]. */
    suspend fun fetchEmail(account: AccountCredentials, emailId: String): Email = parser.parse(fetchRaw(account, emailId), emailId)

    /** The decoded bytes of one attachment of message [emailId]. */
    suspend fun fetchPart(account: AccountCredentials, part: EmailBodyPart, emailId: String): ByteArray =
        parser.partBytes(fetchRaw(account, emailId), part.partId!!, part.encoding)

    /** Searches [folders] of the account on its IMAP server for [query]: the newest [limit] hits of all of them (MailSearchTask kind 1). */
    suspend fun search(account: AccountCredentials, folders: List<String>, query: SearchQuery, limit: Int): SearchPage {
        val job = currentCoroutineContext()[Job]
        return withSession(account) { MailSearchTask(folders, query, limit, job, this, account).invoke(it) as SearchPage }
    }

    /** Sends [message] through the account's SMTP server, then APPENDs the sent copy, seen, to [sentFolder] when there is one. */
    suspend fun moveMailbox(account: AccountCredentials, message: OutgoingMessage, sentFolder: String?) {
        val store = account.smtp ?: throw IllegalStateException("Account has no SMTP server configured.")
        val config = openConnection(store, account)
        withContext(Dispatchers.IO) { SmtpSend(message, null, config, null).runSmtpSend() }
        if (sentFolder != null) withSession(account, ImapFlagSetter(sentFolder, message, 0))
    }

    /** APPENDs [message] to [draftsFolder] as a draft (\Draft), then deletes the draft it replaces ([replaced], an [ImapEmailIds] id). */
    suspend fun saveDraft(account: AccountCredentials, message: OutgoingMessage, draftsFolder: String, replaced: String?) = withSession(account) { session ->
        ImapFlagSetter(draftsFolder, message, 1).invoke(session)
        inFolders(session, listOfNotNull(replaced), ::expunge)
    }

    /** Deletes messages for good: \Deleted, then EXPUNGE as [ImapConnection.expunge] allows. */
    suspend fun destroy(account: AccountCredentials, ids: List<String>) = forFolders(account, ids, ::expunge)

    private fun expunge(session: ImapConnection, uids: String) {
        session.storeFlags(uids, true, "\\Deleted")
        session.expunge(uids.split(",").map { it.toLong() })
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** A fetched IMAP message as the cached email row of [folder]. */
        @JvmStatic
        fun toEntity(message: ImapMessage, accountId: String, folder: String) = EmailEntity(
            ImapEmailIds.buildEmailId(message.uid, accountId, folder), accountId, folder, null, message.subject, null,
            Instant.ofEpochMilli(message.dateMillis).toString(), message.fromName, message.fromEmail, message.seen, message.flagged,
            message.hasAttachment, message.dateMillis,
            json.encodeToString(ListSerializer(EmailAddress.Companion.serializer()), (message.to as List<ImapAddress>).map { EmailAddress(it.name, it.email) }),
            json.encodeToString(MapSerializer(String.serializer(), Boolean.serializer()), message.keywords.associate { it.toString() to true }),
        )

        /** Sort group of a folder by its role: special folders first, user folders (no role) last. */
        @JvmStatic
        fun roleRank(role: String?): Int = when (role) {
            "inbox" -> 0
            "drafts" -> 1
            "sent" -> 2
            "archive" -> 3
            "junk" -> 4
            "trash" -> 5
            else -> 6
        }
    }
}
