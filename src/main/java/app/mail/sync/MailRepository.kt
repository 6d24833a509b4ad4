package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.MailProtocol
import app.jmap.calls.EmailSyncCall
import app.jmap.calls.JmapClient
import app.jmap.calls.JmapCredentials
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.sync.SessionState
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
import app.mail.db.ContactRow
import java.util.Locale
import java.io.File
import app.jmap.calls.RequestException
import app.mail.db.MailStoreQuery
import app.mail.db.EmailBodyEntity
import app.contacts.sync.DatabaseQuery
import app.lansalin.core.jmap.model.EmailBodyPart
import models.SearchQuery
import app.agenda.toEmail
import kotlinx.coroutines.flow.first
import app.lansalin.core.jmap.model.PushSubscription
import kotlinx.serialization.KSerializer
import app.mail.db.OutboxEntity
import app.mail.db.OutboxStateUpdate
import app.mail.db.SendStatus
import app.mail.mime.MimeBuilder
import app.mail.mime.OutgoingMessage
import app.mail.mime.OutgoingAttachment
import app.lansalin.core.data.db.OutboxAttachment
import androidx.room.util.performSuspending
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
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
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import timing.SyncClock
import app.lansalin.util.BaseDataDecoder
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
    @JvmField var workScheduler: WorkSchedulerHook? = null
    @JvmField var contextHooks: hooks.ContextHooks? = null

    /** DNS SRV lookups ([SrvRecordLookup]: the account setup's server suggestions), by default through the system's resolver. */
    @JvmField val resolver = dns.SrvResolver { contextHooks?.context }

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
        if (account.protocol == MailProtocol.IMAP) {
            // An IMAP account: its folders and each one's first page through the connection pool.
            val folders = connectionPool.syncSorted(account, maxMessages, since)
            mailboxDao.upsertAndPruneMailboxes(account.id, ArrayList(folders.keys))
            folders.forEach { (folder, emails) -> emailDao.deleteEmailsNotIn(account.id, folder.id, emails, emptyList()) }
            return SyncResult(clock.now(), null, null, null)
        }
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

    /**
     * The message with its bodies and attachment list for the message screen: the cached copy
     * (email_bodies) when there is one, else Email/get with every body value, which is then cached.
     * Inline images are not fetched here ([loadUnattachments] asks for none of them either way).
     */
    suspend fun loadEmail(account: AccountCredentials, emailId: String, loadUnattachments: Boolean = false): MessageBody {
        if (account.protocol == MailProtocol.IMAP) return MessageBody(connectionPool.fetchEmail(account, emailId), emptyMap<String, String>(), null)
        val cached = performSuspending(attachmentDao.database, true, false, DatabaseQuery(11, account.id, emailId)) as EmailBodyEntity?
        if (cached != null) return json.decodeFromString(Email.serializer(), cached.bodyJson).let { MessageBody(it, emptyMap<String, String>(), lockOf(it)) }
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val response = call(session, credentials, "Email/get") {
            put("accountId", account.jmapAccountId ?: session.getMailAccountId())
            putJsonArray("ids") { add(emailId) }
            putJsonArray("properties") { JmapClient.EMAIL_PROPERTIES.forEach { add(it) } }
            put("fetchTextBodyValues", true)
            put("fetchHTMLBodyValues", true)
        }
        val email = response["list"]?.jsonArray?.firstOrNull()?.let { json.decodeFromJsonElement(Email.serializer(), it) }
            ?: throw RequestException("Message $emailId not found")
        performSuspending(attachmentDao.database, false, true) { connection ->
            attachmentDao.entityAdapter.upsert(connection, EmailBodyEntity(clock.now(), emailId, account.id, json.encodeToString(Email.serializer(), email), "{}"))
        }
        return MessageBody(email, emptyMap<String, String>(), lockOf(email))
    }

    /** Downloads one part of a message (an attachment or a calendar part); parts over [maxBytes] are refused. */
    suspend fun downloadPart(account: AccountCredentials, part: EmailBodyPart, emailId: String, maxBytes: Long): ByteArray {
        if (part.size > maxBytes) throw RequestException("Part of $emailId is too large (${part.size} bytes)")
        if (account.protocol == MailProtocol.IMAP) return connectionPool.fetchPart(account, part, emailId)
        val blobId = part.blobId ?: throw RequestException("Part of $emailId has no blob")
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        return jmapClient.downloadBlob(session, account.jmapAccountId ?: session.getMailAccountId(), blobId, part.name ?: "part", part.type, credentials)
    }

    /** Searches the account on the server (Email/query text filter; an IMAP account's synced folders by UID SEARCH), newest first, at most [limit] messages. */
    suspend fun search(account: AccountCredentials, query: SearchQuery, limit: Int): SearchResult {
        if (account.protocol == MailProtocol.IMAP) return connectionPool.search(account, observeMailboxes(account.id).first().map { it.id }, query, limit)
            .let { page -> SearchResult(page.emails.map { it.toEmail() }, page.complete) }
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val accountId = account.jmapAccountId ?: session.getMailAccountId()
        val found = call(session, credentials, "Email/query") {
            put("accountId", accountId)
            putJsonObject("filter") { put("text", query.text) }
            putJsonArray("sort") { addJsonObject { put("property", "receivedAt"); put("isAscending", false) } }
            put("limit", limit)
        }
        val ids = found["ids"]!!.jsonArray.map { it.jsonPrimitive.content }
        return SearchResult(getEmails(SessionContext(session, accountId, credentials, emptyList<Mailbox>()), ids).first, ids.size < limit)
    }

    /** The account's cached mailboxes, again on every change of the mailboxes table. */
    fun observeMailboxes(accountId: String): Flow<List<MailboxEntity>> =
        createFlow(mailboxDao.database, false, arrayOf("mailboxes")) { connection ->
            connection.prepare("SELECT accountId, id, name, role, parentId, sortOrder, totalEmails, unreadEmails FROM mailboxes WHERE accountId = ? ORDER BY sortOrder, name").use { row ->
                row.bindText(1, accountId)
                buildList {
                    while (row.step()) add(MailboxEntity(row.getText(0), row.getText(1), row.getText(2), if (row.isNull(3)) null else row.getText(3),
                        if (row.isNull(4)) null else row.getText(4), row.getLong(5).toInt(), row.getLong(6).toInt(), row.getLong(7).toInt(), null, null))
                }
            }
        }

    /** Unread messages in every account's inbox (the app's badge), again on every change of the mailboxes table. */
    fun observeUnreadTotal(): Flow<Int> =
        createFlow(mailboxDao.database, false, arrayOf("mailboxes")) { connection ->
            connection.prepare("SELECT COALESCE(SUM(unreadEmails), 0) FROM mailboxes WHERE role = ?").use { row ->
                row.bindText(1, "inbox")
                if (row.step()) row.getLong(0).toInt() else 0
            }
        }

    /** Marks messages read or unread (the \$seen keyword) on the server, then in the cache. */
    suspend fun setRead(account: AccountCredentials, ids: List<String>, read: Boolean) {
        if (account.protocol == MailProtocol.IMAP) connectionPool.forFolders(account, ids) { session, uids -> session.storeFlags(uids, read, "\\Seen") }
        else setEmails(account, ids) { put("keywords/\$seen", if (read) JsonPrimitive(true) else JsonNull) }
        ids.forEach { emailDao.updateFlag(account.id, it, read) }
    }

    /** Flags or unflags a message (the \$flagged keyword) on the server, then in the cache. */
    suspend fun setStarred(account: AccountCredentials, id: String, starred: Boolean) {
        if (account.protocol == MailProtocol.IMAP) connectionPool.forFolders(account, listOf(id)) { session, uids -> session.storeFlags(uids, starred, "\\Flagged") }
        else setEmails(account, listOf(id)) { put("keywords/\$flagged", if (starred) JsonPrimitive(true) else JsonNull) }
        emailDao.upsertEmails(emailDao.getByIds(account.id, listOf(id)).map { it.copy(flagged = starred) })
    }

    suspend fun archive(account: AccountCredentials, ids: List<String>) = moveTo(account, ids, roleMailbox(account, "archive"))

    /** Moves messages to the account's Trash. */
    suspend fun delete(account: AccountCredentials, ids: List<String>) = moveTo(account, ids, roleMailbox(account, "trash"))

    suspend fun reportSpam(account: AccountCredentials, ids: List<String>) = moveTo(account, ids, roleMailbox(account, "junk"))

    suspend fun moveEmails(account: AccountCredentials, emails: List<Email>, mailboxId: String) = moveTo(account, emails.map { it.id }, mailboxId)

    /** Puts messages in [mailboxId] only (leaving every other mailbox), on the server, then in the cache. */
    private suspend fun moveTo(account: AccountCredentials, ids: List<String>, mailboxId: String) {
        if (account.protocol == MailProtocol.IMAP) {
            // The moved messages get new UIDs there: the cached rows go, the next sync brings them back.
            connectionPool.forFolders(account, ids) { session, uids -> session.move(uids, mailboxId) }
            return emailDao.deleteEmailsAndIndex(account.id, ids)
        }
        setEmails(account, ids) { putJsonObject("mailboxIds") { put(mailboxId, true) } }
        emailDao.upsertEmails(emailDao.getByIds(account.id, ids).map { it.copy(mailboxId = mailboxId) })
    }

    /** The synced mailbox with this role; without one the action fails. */
    private suspend fun roleMailbox(account: AccountCredentials, role: String): String =
        mailboxDao.findMailboxId(account.id, role) ?: throw RequestException("No $role mailbox")

    /** Email/set applying one patch to every id; an id the server did not update fails the call. */
    private suspend fun setEmails(account: AccountCredentials, ids: List<String>, patch: JsonObjectBuilder.() -> Unit) {
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val response = call(session, credentials, "Email/set") {
            put("accountId", account.jmapAccountId ?: session.getMailAccountId())
            putJsonObject("update") { ids.forEach { putJsonObject(it, patch) } }
        }
        val failed = (response["notUpdated"] as? JsonObject)?.keys?.firstOrNull() ?: return
        throw RequestException(JmapClient.errorDescription(response, "notUpdated", failed) ?: "Email/set failed")
    }

    private fun EmailEntity.copy(mailboxId: String = this.mailboxId, flagged: Boolean = this.flagged) = EmailEntity(
        id, accountId, mailboxId, threadId, subject, preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey,
        recipientsJson, keywordsJson,
    )

    /** The notification actions (mark read, delete) on one message. */
    suspend fun markSeen(account: AccountCredentials, emailId: String, seen: Boolean) = setRead(account, listOf(emailId), seen)

    suspend fun deleteEmail(account: AccountCredentials, emailId: String) = delete(account, listOf(emailId))

    /** Creates a push subscription (PushSubscription/set); the result carries the server's id and expiry. */
    suspend fun createPushSubscription(account: AccountCredentials, subscription: PushSubscription): PushSubscription {
        @Suppress("UNCHECKED_CAST")
        val serializer = PushSubscription.Companion.serializer() as KSerializer<PushSubscription>
        val requested = json.encodeToJsonElement(serializer, subscription).jsonObject.filterValues { it != JsonNull }
        val response = pushSubscriptionSet(account) { putJsonObject("create") { put("p", JsonObject(requested)) } }
        val created = (response["created"] as? JsonObject)?.get("p")?.jsonObject
            ?: throw RequestException(JmapClient.errorDescription(response, "notCreated", "p") ?: "PushSubscription/set failed")
        return json.decodeFromJsonElement(serializer, JsonObject(requested + created))
    }

    suspend fun destroyPushSubscription(account: AccountCredentials, subscriptionId: String) {
        pushSubscriptionSet(account) { putJsonArray("destroy") { add(subscriptionId) } }
    }

    /** Asks for a new expiry; returns the one the server set when it changed it, else null. */
    suspend fun updatePushSubscriptionExpiry(account: AccountCredentials, subscriptionId: String, expires: String): String? {
        val credentials = credentialsFor(account)
        val response = jmapClient.updatePushSubscription(jmapClient.openServiceSession(sessionUrl(account.server), credentials), credentials,
            subscriptionId) { put("expires", expires) }
        if ((response["updated"] as? JsonObject)?.containsKey(subscriptionId) != true) {
            throw RequestException(JmapClient.errorDescription(response, "notUpdated", subscriptionId) ?: "PushSubscription/set failed")
        }
        return response["updated"]!!.jsonObject[subscriptionId]?.let { it as? JsonObject }?.get("expires")?.jsonPrimitive?.contentOrNull
    }

    /** Sends the verification code a push delivered (PushSubscription/set update); throws when not updated. */
    suspend fun verifyPushSubscription(account: AccountCredentials, subscriptionId: String, verificationCode: String) {
        val credentials = credentialsFor(account)
        val response = jmapClient.updatePushSubscription(jmapClient.openServiceSession(sessionUrl(account.server), credentials), credentials,
            subscriptionId) { put("verificationCode", verificationCode) }
        if ((response["updated"] as? JsonObject)?.containsKey(subscriptionId) != true) {
            throw RequestException(JmapClient.errorDescription(response, "notUpdated", subscriptionId) ?: "PushSubscription/set failed")
        }
    }

    private suspend fun pushSubscriptionSet(account: AccountCredentials, arguments: JsonObjectBuilder.() -> Unit): JsonObject {
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        return call(session, credentials, "PushSubscription/set", arguments)
    }

    /** Removes a sent outbox entry (or one whose account is gone) from the outbox. */
    suspend fun markOutboxQueued(id: Long) {
        performSuspending(outboxDao.client, false, true, MailStoreQuery(id, 0))
    }

    /** Records a send attempt's state, attempt count and error on the outbox entry. */
    suspend fun setOutboxState(id: Long, state: SendStatus, attempts: Int, error: String?) {
        performSuspending(outboxDao.client, false, true, OutboxStateUpdate(outboxDao, state, attempts, error, clock.now(), id))
    }

    suspend fun removeScheduledSend(id: Long) {
        performSuspending(scheduledSendDao.database, false, true, MailStoreQuery(id, 4))
    }

    /**
     * Queues a message in the outbox (comma-separated recipients, the staged attachments as blob
     * references) and hands it to [app.lansalin.send.OutboxWorker], which submits it. Returns the
     * outbox entry's id.
     */
    suspend fun sendEmail(
        account: AccountCredentials, recipients: List<String>, subject: String, body: String, bodyHtml: String?,
        attachments: List<EmailBodyPart>, serverDraftId: String?, pgpEntity: String? = null, pgpMode: pgp.PgpMode? = null,
    ): Long {
        val stored = attachments.map { OutboxAttachment("jmapBlob", null, it.blobId, it.type, it.name, it.size, it.cid, it.disposition, 0) }
        val now = clock.now()
        val entity = OutboxEntity(0, account.id, recipients.joinToString(","), null, null, subject, body, bodyHtml, null, null, null, null,
            json.encodeToString(ListSerializer(OutboxAttachment.Companion.serializer() as KSerializer<OutboxAttachment>), stored),
            now, now, SendStatus.QUEUED, 0, null, null, pgpMode?.name, null, serverDraftId)
        val id = performSuspending(outboxDao.client, false, true) { outboxDao.insertAdapter.insertAndReturnId(it, entity) }
        // A signed and encrypted message goes out as its PGP/MIME entity, stored beside the row.
        if (pgpEntity != null) OutboxAttachmentWriter(pgpEntity, pgpMode, this, id, attachments).invoke()
        app.lansalin.send.OutboxWorker.enqueueOutboxSend(checkNotNull(contextHooks) { "No context to queue the send" }.context, id, 0L)
        return id
    }

    /** Drops the failed outbox entries to exactly these recipients: a new message to them replaces them. */
    suspend fun removeFromQueue(recipients: List<String>) {
        performSuspending(outboxDao.client, false, true) { connection ->
            connection.prepare("DELETE FROM outbox WHERE state = ? AND recipients = ?").use {
                it.bindText(1, OutboxConverters.stateToString(SendStatus.FAILED))
                it.bindText(2, recipients.joinToString(","))
                it.step()
            }
        }
    }

    /** Sends an outbox entry (comma-separated recipients) through [submit]. */
    suspend fun sendOutbox(account: AccountCredentials, outbox: OutboxEntity) {
        fun addresses(list: String?) = list?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val stored = json.decodeFromString(ListSerializer(OutboxAttachment.Companion.serializer() as KSerializer<OutboxAttachment>), outbox.attachmentsJson)
        submit(account, addresses(outbox.recipients), outbox.subject, outbox.textBody, outbox.htmlBody, addresses(outbox.cc),
            addresses(outbox.bcc), outbox.inReplyTo, outbox.references, outbox.fromName, outbox.fromEmail, outbox.draftEmailId,
            stored = stored, pgpEntity = outbox.pgpEntityPath?.let { File(it).readText() })
    }

    suspend fun sendScheduled(
        account: AccountCredentials, to: List<String>, subject: String, textBody: String, htmlBody: String?, cc: List<String>,
        bcc: List<String>, inReplyTo: List<String>, references: List<String>, fromName: String?, fromEmail: String?, draftEmailId: String?,
    ) = submit(account, to, subject, textBody, htmlBody, cc, bcc, inReplyTo.firstOrNull(), references.joinToString(" ").ifEmpty { null },
        fromName, fromEmail, draftEmailId)

    /**
     * Saves a draft in the account's Drafts mailbox (Email/set create: text and HTML bodies, the
     * attachments already uploaded as blobs) and destroys the copy it replaces ([draftEmailId]) in the
     * same call. Returns the new draft's id. An IMAP account APPENDs it to its Drafts folder (the
     * attachments are staged files there) and deletes the replaced one; its new UID is not known (null).
     */
    suspend fun saveDraft(
        account: AccountCredentials, to: List<String>, subject: String, textBody: String, cc: List<String>, bcc: List<String>,
        inReplyTo: List<String>, references: List<String>, draftEmailId: String?, attachments: List<EmailBodyPart>, htmlBody: String?,
    ): String? {
        if (account.protocol == MailProtocol.IMAP) {
            val sender = account.getEffectiveUsername()
            val files = attachments.filter { it.blobId != null }.map { OutgoingAttachment(it.name ?: "attachment", it.type ?: "application/octet-stream", File(it.blobId!!).readBytes(), it.cid, it.disposition == "inline") }
            connectionPool.saveDraft(account, OutgoingMessage(sender, to, cc, bcc, subject, textBody, htmlBody, inReplyTo.firstOrNull(), references.joinToString(" ").ifEmpty { null },
                UUID.randomUUID().toString() + "@" + sender.substringAfter('@'), clock.now(), files, null), roleMailbox(account, "drafts"), draftEmailId)
            return null
        }
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val drafts = roleMailbox(account, "drafts")
        fun JsonObjectBuilder.addresses(key: String, list: List<String>) {
            if (list.isNotEmpty()) putJsonArray(key) { list.forEach { addJsonObject { put("email", MimeBuilder.extractAddress(it)) } } }
        }
        val response = call(session, credentials, "Email/set") {
            put("accountId", account.jmapAccountId ?: session.getMailAccountId())
            putJsonObject("create") {
                putJsonObject("d") {
                    putJsonObject("mailboxIds") { put(drafts, true) }
                    putJsonObject("keywords") { put("\$draft", true); put("\$seen", true) }
                    putJsonArray("from") { addJsonObject { put("email", account.getEffectiveUsername()) } }
                    addresses("to", to)
                    addresses("cc", cc)
                    addresses("bcc", bcc)
                    put("subject", subject)
                    if (inReplyTo.isNotEmpty()) putJsonArray("inReplyTo") { inReplyTo.forEach { add(it.trim('<', '>')) } }
                    if (references.isNotEmpty()) putJsonArray("references") { references.forEach { add(it.trim('<', '>')) } }
                    putJsonObject("bodyValues") {
                        putJsonObject("t") { put("value", textBody) }
                        if (htmlBody != null) putJsonObject("h") { put("value", htmlBody) }
                    }
                    putJsonArray("textBody") { addJsonObject { put("partId", "t"); put("type", "text/plain") } }
                    if (htmlBody != null) putJsonArray("htmlBody") { addJsonObject { put("partId", "h"); put("type", "text/html") } }
                    putJsonArray("attachments") {
                        attachments.filter { it.blobId != null }.forEach { part ->
                            addJsonObject {
                                put("blobId", part.blobId)
                                put("type", part.type ?: "application/octet-stream")
                                part.name?.let { put("name", it) }
                                put("disposition", part.disposition ?: "attachment")
                                part.cid?.let { put("cid", it) }
                            }
                        }
                    }
                }
            }
            if (draftEmailId != null) putJsonArray("destroy") { add(draftEmailId) }
        }
        return (response["created"] as? JsonObject)?.get("d")?.jsonObject?.get("id")?.jsonPrimitive?.content
            ?: throw RequestException(JmapClient.errorDescription(response, "notCreated", "d") ?: "Email/set failed")
    }

    /** Destroys a saved draft (the compose was emptied). */
    suspend fun deleteDraft(account: AccountCredentials, draftEmailId: String) {
        if (account.protocol == MailProtocol.IMAP) return connectionPool.destroy(account, listOf(draftEmailId))
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        call(session, credentials, "Email/set") {
            put("accountId", account.jmapAccountId ?: session.getMailAccountId())
            putJsonArray("destroy") { add(draftEmailId) }
        }
    }

    /** The whole message (headers, bodies, attachments), as [loadEmail] reads it. */
    suspend fun fetchEmail(account: AccountCredentials, emailId: String): Email = loadEmail(account, emailId).email

    /** Sends a plain-text message (the notification's quick reply); [inReplyTo] and [references] are Message-IDs. */
    suspend fun send(account: AccountCredentials, to: List<String>, subject: String, body: String, inReplyTo: List<String>?, references: List<String>) =
        submit(account, to, subject, body, null, emptyList(), emptyList(), inReplyTo?.firstOrNull(),
            references.joinToString(" ") { "<" + it.trim('<', '>') + ">" }.ifEmpty { null }, null, null, null)

    /** Answers a calendar invite: [body] as text and [ics] (a METHOD:REPLY calendar) as a text/calendar part. */
    suspend fun sendInviteReply(account: AccountCredentials, organizer: String, subject: String, body: String, ics: ByteArray) =
        submit(account, listOf(organizer), subject, body, null, emptyList(), emptyList(), null, null, null, null, null,
            listOf(OutgoingAttachment("invite.ics", "text/calendar; method=REPLY", ics, null, false)))

    /** Sends a read receipt: [body] as text and [report] as its message/disposition-notification part. */
    suspend fun sendReadReceipt(account: AccountCredentials, to: String, subject: String, body: String, report: String) =
        submit(account, listOf(to), subject, body, null, emptyList(), emptyList(), null, null, null, null, null,
            listOf(OutgoingAttachment("receipt", "message/disposition-notification", report.toByteArray(), null, false)))

    /**
     * Builds the message, uploads it, imports it into Drafts and submits it with EmailSubmission/set;
     * on success the server moves it to Sent and drops its draft keyword, and the draft it was
     * written from ([draftEmailId]) is destroyed. A refused import or submission throws, so the
     * caller keeps the message for another attempt.
     */
    private suspend fun submit(
        account: AccountCredentials, to: List<String>, subject: String, textBody: String, htmlBody: String?, cc: List<String>,
        bcc: List<String>, inReplyTo: String?, references: String?, fromName: String?, fromEmail: String?, draftEmailId: String?,
        attachments: List<OutgoingAttachment> = emptyList(), stored: List<OutboxAttachment> = emptyList(), pgpEntity: String? = null,
    ) {
        if (account.protocol == MailProtocol.IMAP) {
            // An IMAP account sends by SMTP; the sent copy goes to its Sent folder.
            val sender = fromEmail ?: account.getEffectiveUsername()
            val files = attachments + stored.map { OutgoingAttachment(it.name ?: "attachment", it.type ?: "application/octet-stream", File(it.path ?: it.blobId!!).readBytes(), it.cid, it.disposition == "inline") }
            connectionPool.moveMailbox(account, OutgoingMessage(if (fromName.isNullOrBlank()) sender else MimeBuilder.encodeSubject(fromName) + " <" + sender + ">",
                to, cc, bcc, subject, textBody, htmlBody, inReplyTo, references, UUID.randomUUID().toString() + "@" + sender.substringAfter('@'), clock.now(), files, pgpEntity),
                mailboxDao.findMailboxId(account.id, "sent"))
            // The draft it was written from goes, as on JMAP.
            return draftEmailId?.let { connectionPool.destroy(account, listOf(it)) } ?: Unit
        }
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val accountId = account.jmapAccountId ?: session.getMailAccountId()
        val sender = fromEmail ?: account.getEffectiveUsername()
        val from = if (fromName.isNullOrBlank()) sender else MimeBuilder.encodeSubject(fromName) + " <" + sender + ">"
        val now = clock.now()
        // Queued attachments: a blob already on the server is fetched back, a copied file is read.
        val files = attachments + stored.map { a ->
            val name = a.name ?: "attachment"
            OutgoingAttachment(name, a.type ?: "application/octet-stream",
                a.blobId?.let { jmapClient.downloadBlob(session, accountId, it, name, a.type, credentials) } ?: File(a.path!!).readBytes(),
                a.cid, a.disposition == "inline")
        }
        val message = MimeBuilder.buildMessage(OutgoingMessage(from, to, cc, bcc, subject, textBody, htmlBody, inReplyTo, references,
            UUID.randomUUID().toString() + "@" + sender.substringAfter('@'), now, files, pgpEntity))
        val blob = jmapClient.uploadBlob(session, accountId, "message/rfc822", credentials, message.toByteArray())
        val mailboxes = call(session, credentials, "Mailbox/get") { put("accountId", accountId) }["list"]!!.jsonArray
            .associate { it.jsonObject["role"]?.jsonPrimitive?.contentOrNull to it.jsonObject["id"]!!.jsonPrimitive.content }
        val drafts = mailboxes["drafts"] ?: throw RequestException("No Drafts mailbox")
        val identities = call(session, credentials, "Identity/get") { put("accountId", accountId) }["list"]!!.jsonArray.map { it.jsonObject }
        val identity = (identities.firstOrNull { it["email"]?.jsonPrimitive?.contentOrNull.equals(sender, true) } ?: identities.firstOrNull())
            ?.get("id")?.jsonPrimitive?.content ?: throw RequestException("No identity to send as")
        val imported = call(session, credentials, "Email/import") {
            put("accountId", accountId)
            putJsonObject("emails") {
                putJsonObject("m") {
                    put("blobId", blob.blobId)
                    putJsonObject("mailboxIds") { put(drafts, true) }
                    putJsonObject("keywords") { put("\$draft", true); put("\$seen", true) }
                }
            }
        }
        val emailId = (imported["created"] as? JsonObject)?.get("m")?.jsonObject?.get("id")?.jsonPrimitive?.content
            ?: throw RequestException(JmapClient.errorDescription(imported, "notCreated", "m") ?: "Email/import failed")
        val submitted = call(session, credentials, "EmailSubmission/set") {
            put("accountId", accountId)
            putJsonObject("create") {
                putJsonObject("s") {
                    put("identityId", identity)
                    put("emailId", emailId)
                    putJsonObject("envelope") {
                        putJsonObject("mailFrom") { put("email", sender) }
                        putJsonArray("rcptTo") { (to + cc + bcc).forEach { addJsonObject { put("email", MimeBuilder.extractAddress(it)) } } }
                    }
                }
            }
            putJsonObject("onSuccessUpdateEmail") {
                putJsonObject("#s") {
                    put("mailboxIds/$drafts", JsonNull)
                    mailboxes["sent"]?.let { put("mailboxIds/$it", true) }
                    put("keywords/\$draft", JsonNull)
                }
            }
        }
        if ((submitted["created"] as? JsonObject)?.get("s") == null) {
            call(session, credentials, "Email/set") { put("accountId", accountId); putJsonArray("destroy") { add(emailId) } }
            throw RequestException(JmapClient.errorDescription(submitted, "notCreated", "s") ?: "EmailSubmission/set failed")
        }
        if (draftEmailId != null) {
            call(session, credentials, "Email/set") { put("accountId", accountId); putJsonArray("destroy") { add(draftEmailId) } }
        }
    }

    /** What [destroy] removed: the mailboxes whose cached messages went. */
    class DestroyResult(@JvmField val scopes: List<String>)

    /**
     * Destroys messages on the server (Email/set destroy; with [permanent] false they are moved to the
     * Trash instead), then drops them from the cache. An id the server did not destroy fails the call.
     */
    suspend fun destroy(account: AccountCredentials, emailIds: List<String>, permanent: Boolean?): DestroyResult {
        val scopes = emailDao.getByIds(account.id, emailIds).map { it.mailboxId }.distinct()
        if (permanent == false) return delete(account, emailIds).let { DestroyResult(scopes) }
        if (account.protocol == MailProtocol.IMAP) {
            connectionPool.destroy(account, emailIds)
            emailDao.deleteEmailsAndIndex(account.id, emailIds)
            return DestroyResult(scopes)
        }
        val credentials = credentialsFor(account)
        val session = jmapClient.openServiceSession(sessionUrl(account.server), credentials)
        val response = call(session, credentials, "Email/set") {
            put("accountId", account.jmapAccountId ?: session.getMailAccountId())
            putJsonArray("destroy") { emailIds.forEach { add(it) } }
        }
        (response["notDestroyed"] as? JsonObject)?.keys?.firstOrNull()?.let {
            throw RequestException(JmapClient.errorDescription(response, "notDestroyed", it) ?: "Email/set failed")
        }
        emailDao.deleteEmailsAndIndex(account.id, emailIds)
        return DestroyResult(scopes)
    }

    /**
     * Destroys a held-back purge: the messages of [purgeId]'s purge_snapshot rows, 500 at a time, each
     * batch's rows dropped once its messages are gone.
     */
    suspend fun purge(account: AccountCredentials, purgeId: String) {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val ids = performSuspending(purgeSnapshotDao.database, true, false, DatabaseQuery(25, purgeId, account.id)) as List<String>
            if (ids.isEmpty()) break
            destroy(account, ids, null)
            purgeSnapshotDao.deleteEmails(purgeId, account.id, ids)
        }
        flush()
    }

    /** The held-back purges (purge_snapshot rows by purgeId). */
    @JvmField val purgeQueue = PurgeQueue()

    inner class PurgeQueue {
        /** A purge that is given up: its rows go, so its messages are no longer held back. */
        suspend fun markFailed(purgeId: String) {
            purgeSnapshotDao.deleteAllForAccount(purgeId)
        }
    }

    /** After messages went from the cache: the widgets read the lists again. */
    fun flush() {
        contextHooks?.let { BaseDataDecoder.refreshAllWidgets(it.context) }
    }

    private suspend fun getEmails(context: SessionContext, ids: List<String>): Pair<List<Email>, String?> {
        if (ids.isEmpty()) return emptyList<Email>() to null
        // More ids than the session's maxObjectsInGet go in batches; the first batch's state is kept.
        val limit = (context.session.capabilities["urn:ietf:params:jmap:core"] as? JsonObject)?.get("maxObjectsInGet")?.jsonPrimitive?.intOrNull
        if (limit != null && ids.size > limit) return ids.chunked(limit).map { getEmails(context, it) }.let { parts -> parts.flatMap { it.first } to parts[0].second }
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
        putJsonArray("using") {
            add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:mail")
            // Identities and submissions are the submission capability's (RFC 8621 section 1.3.2): cyrus refuses them without it.
            if (method.startsWith("Identity/") || method.startsWith("EmailSubmission/")) add("urn:ietf:params:jmap:submission")
        }
        putJsonArray("methodCalls") { addJsonArray { add(method); addJsonObject(arguments); add("c0") } }
    }

    suspend fun credentialsFor(account: AccountCredentials): JmapCredentials =
        if (account.oauth != null) JmapCredentials.Bearer(connectionPool.tokenProvider.getAccessToken(account)!!)
        else if (account.authType == AuthType.API_TOKEN) JmapCredentials.Bearer(account.password)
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

    /**
     * Up to [limit] addresses for the compose sheet's recipient field that hold [query]: those mail was written to,
     * most recent first, then senders of stored mail; each address once.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun suggestRecipients(query: String, limit: Int): List<ContactRow> =
        ((recentContacts.search(query, limit) as List<ContactRow>) + emailDao.senders(query, limit))
            .distinctBy { it.email.lowercase(Locale.ROOT) }.take(limit)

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
