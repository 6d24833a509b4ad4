package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import app.jmap.calls.EmailSyncCall
import app.jmap.calls.JmapClient
import app.jmap.calls.JmapCredentials
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.sync2.SessionState
import app.mail.db.EmailBodyDao
import app.mail.db.EmailDao
import app.mail.db.EmailEntity
import app.mail.db.EmailFtsIndex
import app.mail.db.MailStoreHolder
import app.mail.db.MailboxEntity
import app.mail.db.MailboxStore
import app.mail.db.OutboxConverters
import app.mail.db.PurgeSnapshotDao
import app.mail.db.ThreadCacheHolder
import java.io.File
import models.EmailChangesResult
import java.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import timing.SyncClock
import app.mail.db.MailRepository as ScheduledSendDao

/**
 * The mail accounts' repository: JMAP sync of mailboxes and emails into the database, the
 * outbox, and the IMAP side through [connectionPool]. The container builds one.
 */
class MailRepository(
    @JvmField val jmapClient: JmapClient,
    @JvmField val emailDao: EmailDao,
    @JvmField val ftsIndex: EmailFtsIndex,
    @JvmField val attachmentDao: EmailBodyDao,
    @JvmField val mailboxDao: MailboxStore,
    @JvmField val connectionPool: ConnectionPool,
    @JvmField val snoozeDao: MailStoreHolder,
    @JvmField val outboxDao: OutboxConverters,
    @JvmField val recentContacts: ThreadCacheHolder,
    @JvmField val accountStore: AccountStore,
    @JvmField val scheduledSendDao: ScheduledSendDao,
    @JvmField val purgeSnapshotDao: PurgeSnapshotDao,
    @JvmField val outboxDir: File,
    @JvmField val settings: SessionState,
    @JvmField val pushState: AccountStateStore,
    @JvmField val clock: SyncClock,
) {
    /** Hooks the container sets after construction (AppContainer). */
    @JvmField var workScheduler: l5.m_2? = null
    @JvmField var contextHooks: hooks.ContextHooks? = null

    /** What a sync leaves to be saved with the account: when it ran and the JMAP states it reached. */
    class SyncResult(
        @JvmField val syncedAt: Long,
        @JvmField val emailState: String?,
        @JvmField val mailboxState: String?,
        @JvmField val threadState: String?,
    )

    /**
     * Syncs the account's mailboxes, then its emails: with no [emailState] yet (or when the server
     * cannot calculate changes from it) the newest [maxMessages] of each mailbox received after
     * [since]; else the Email/changes since [emailState].
     */
    suspend fun sync(account: AccountCredentials, emailState: String?, maxMessages: Int, since: Long?): SyncResult {
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val accountId = account.jmapAccountId ?: session.getMailAccountId()
        val mailboxResponse = call(session, credentials, "Mailbox/get") { put("accountId", accountId) }
        val mailboxes = json.decodeFromJsonElement(ListSerializer(Mailbox.Companion.serializer()), mailboxResponse["list"]!!.jsonArray)
        mailboxDao.upsertAndPruneMailboxes(account.id, ArrayList(mailboxes.map { it.toEntity(account.id) }))
        val context = SessionContext(session, accountId, credentials, mailboxes)
        val newEmailState = emailState?.let { applyChanges(account.id, context, it) }
            ?: firstPages(account.id, context, maxMessages, since)
        return SyncResult(clock.now(), newEmailState, mailboxResponse["state"]?.jsonPrimitive?.contentOrNull, null)
    }

    /** Stores the first page of every mailbox and returns the Email state it was read at. */
    private suspend fun firstPages(localId: String, context: SessionContext, maxMessages: Int, since: Long?): String? {
        var state: String? = null
        for (mailbox in context.mailboxes as List<Mailbox>) {
            val query = call(context.session, context.auth, "Email/query") {
                put("accountId", context.accountId)
                putJsonObject("filter") {
                    put("inMailbox", mailbox.mailboxId)
                    if (since != null) put("after", Instant.ofEpochMilli(since).toString())
                }
                putJsonArray("sort") { addJsonObject { put("property", "receivedAt"); put("isAscending", false) } }
                put("limit", maxMessages)
            }
            val ids = query["ids"]!!.jsonArray.map { it.jsonPrimitive.content }
            val (emails, getState) = getEmails(context, ids)
            state = state ?: getState
            emailDao.deleteEmailsNotIn(localId, mailbox.mailboxId, emails.map { it.toEntity(localId, mailbox.mailboxId) }, emptyList())
        }
        return state
    }

    /**
     * Applies Email/changes since [sinceState] page by page: created and updated emails are fetched
     * and stored, destroyed ones removed. Returns the new state, or null when the server cannot
     * calculate changes from [sinceState] (the caller then syncs in full).
     */
    private suspend fun applyChanges(localId: String, context: SessionContext, sinceState: String): String? {
        var state = sinceState
        while (true) {
            val changes = EmailSyncCall(jmapClient, context.session, context.auth, context.accountId, state, 0)() as EmailChangesResult
            if (!changes.calculated) return null
            val (emails, _) = getEmails(context, changes.created as List<String> + changes.updated as List<String>)
            emailDao.upsertEmails(emails.map { it.toEntity(localId, it.mailboxIds.keys.firstOrNull() ?: "") })
            emailDao.deleteEmailsAndIndex(localId, changes.destroyed as List<String>)
            state = changes.newState ?: state
            if (!changes.hasMoreChanges) return state
        }
    }

    private suspend fun getEmails(context: SessionContext, ids: List<String>): Pair<List<Email>, String?> {
        if (ids.isEmpty()) return emptyList<Email>() to null
        val response = call(context.session, context.auth, "Email/get") {
            put("accountId", context.accountId)
            putJsonArray("ids") { ids.forEach { add(it) } }
            putJsonArray("properties") { JmapClient.QUERY_PROPERTIES.forEach { add(it) } }
        }
        return json.decodeFromJsonElement(ListSerializer(Email.serializer()), response["list"]!!.jsonArray) to
            response["state"]?.jsonPrimitive?.contentOrNull
    }

    private suspend fun call(session: JmapSession, credentials: JmapCredentials, method: String, arguments: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): JsonObject =
        jmapClient.getMethodResponse(jmapClient.sendRequest(session, credentials, request(method, arguments)), method)

    private fun request(method: String, arguments: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) = buildJsonObject {
        putJsonArray("using") { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:mail") }
        putJsonArray("methodCalls") { addJsonArray { add(method); addJsonObject(arguments); add("c0") } }
    }

    private suspend fun credentialsFor(account: AccountCredentials): JmapCredentials =
        if (account.oauth != null) JmapCredentials.Bearer(connectionPool.tokenProvider.getAccessToken(account)!!)
        else JmapCredentials.Basic(account.getEffectiveUsername(), account.password)

    private fun Mailbox.toEntity(accountId: String) = MailboxEntity(
        accountId, mailboxId, mailboxName, role, parentId, sortOrder, totalEmails, unreadEmails, myRights?.mayRename, myRights?.mayDelete,
    )

    private fun Email.toEntity(accountId: String, mailboxId: String) = EmailEntity(
        id, accountId, mailboxId, threadId, subject, preview, receivedAt, from?.firstOrNull()?.name, from?.firstOrNull()?.email,
        isSeen, keywords["\$flagged"] == true, hasAttachment, receivedAt?.let { Instant.parse(it).toEpochMilli() } ?: 0L,
        json.encodeToString(ListSerializer(EmailAddress.Companion.serializer()), to.orEmpty()),
        json.encodeToString(MapSerializer(String.serializer(), Boolean.serializer()), keywords),
    )

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The account's JMAP session resource: https:// is assumed when no scheme is given. */
        @JvmStatic
        fun sessionUrl(server: String): String {
            val base = server.trim().let { if (it.startsWith("http://") || it.startsWith("https://")) it else "https://$it" }
            return base.removeSuffix("/").removeSuffix("/.well-known/jmap") + "/.well-known/jmap"
        }
    }
}
