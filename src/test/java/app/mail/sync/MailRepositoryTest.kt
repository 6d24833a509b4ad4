/*
 * Exercises MailRepository over JMAP against a MockWebServer. Its dispatcher serves the session
 * document, blob downloads and uploads, and answers each API request from a per-method lambda in
 * answers. Along the way it records method names, each method's latest arguments and the uploaded
 * bodies. Each test fills answers, builds a repository over the in-memory Room database, and calls
 * sync, send, flag, draft, push or search operations. It then checks the recorded traffic and the
 * rows left in the database, and the server and database are closed after every test.
 */
package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.MailProtocol
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.sync.SessionState
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser
import timing.SyncClock
import app.lansalin.core.data.db.LansalinDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import androidx.room.util.performBlocking
import app.jmap.calls.RequestException
import app.mail.db.OutboxEntity
import models.SearchQuery
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.core.jmap.model.PushKeys
import app.lansalin.core.jmap.model.PushSubscription
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import app.mail.db.SendStatus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MailRepository.sync against MockWebServer answering as a JMAP server, into an in-memory database. */
// A plain Application: no app container writing the same stores meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MailRepositoryTest {
    /**
     * Main-thread queries are allowed so the DAO calls below can run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    private val server = MockWebServer()
    /** Method name -> response arguments (JSON object text); "error" answers as a JMAP method error. */
    private val answers = HashMap<String, (String) -> String>()
    /**
     * Method names in the order requests arrived, holding one entry per request.
     */
    private val methods = ArrayList<String>()
    /**
     * Arguments of the latest call to each method; an earlier call to the same method is
     * overwritten.
     */
    private val arguments = HashMap<String, String>()
    /**
     * Raw body of every blob upload, read as UTF-8.
     */
    private val uploads = ArrayList<String>()
    /**
     * Core capability JSON in the session document. A test sets it before its first request to
     * change server limits such as maxObjectsInGet.
     */
    private var coreCapability = "{}"

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Any download of blob B7 in account A1 returns the seven bytes PDFDATA, matching
                // the size 7 the tests give that attachment.
                if (request.path!!.startsWith("/download/A1/B7/")) return MockResponse().setBody("PDFDATA")
                if (request.path!!.startsWith("/upload/")) {
                    uploads += request.body.readUtf8()
                    // Every upload is answered with blob b1, whatever was sent.
                    return MockResponse().setBody("""{"blobId":"b1","size":10,"type":"message/rfc822"}""")
                }
                // Session document: A1 is the primary mail account, and the API, download and
                // upload URLs all point back at this server.
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":$coreCapability,"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"${server.url("/")}download/{accountId}/{blobId}/{name}?type={type}","uploadUrl":"${server.url("/")}upload/{accountId}","eventSourceUrl":"","state":"s"}""")
                // Only the first method call of each request is read and answered, and the
                // response always uses call id c0.
                val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray
                val method = call[0].jsonPrimitive.content
                methods += method
                arguments[method] = call[1].toString()
                // Every method a test triggers needs an entry in answers, or the !! throws inside
                // the dispatcher.
                val args = answers[method]!!(call[1].toString())
                // An answer that starts with a type field goes out as an error response. This lets
                // a lambda return a JMAP method error such as cannotCalculateChanges.
                val name = if (args.startsWith("{\"type\"")) "error" else method
                return MockResponse().setBody("""{"methodResponses":[["$name",$args,"c0"]],"sessionState":"s"}""")
            }
        }
    }

    @After
    fun stop() { server.shutdown(); db.close() }

    /**
     * Builds one Email object. The thread id is t plus the id, and $seen appears in keywords only
     * when seen is true. The day of receivedAt is the id's last digit, so e3 is received on day
     * 03.
     */
    private fun email(id: String, mailbox: String, seen: Boolean) =
        """{"id":"$id","threadId":"t$id","mailboxIds":{"$mailbox":true},"keywords":{${if (seen) "\"\$seen\":true" else ""}},
        "receivedAt":"2026-12-0${id.last()}T10:00:00Z","subject":"S$id","from":[{"name":"Bo","email":"bo@example.org"}]}"""

    /**
     * Wires a repository from the test database's DAOs, a real ConnectionPool and AccountStore,
     * and a relative outbox directory. JMAP calls reach MockWebServer through the account's URL.
     */
    private fun repository(): MailRepository {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val accounts = AccountStore(context)
        val pool = ConnectionPool(ImapClient(), MessageParser(), TokenProvider(OAuthErrorParser(), accounts),
            JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao()))
        return MailRepository(JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(), pool,
            db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(), accounts, db.purgeSnapshotDao(), db.recentContactDao(),
            java.io.File("outbox"), SessionState(context), AccountStateStore(context, 0), SyncClock())
    }

    /**
     * A JMAP account with basic auth at the server root. Its id acc1 keys every row the tests read
     * back.
     */
    private val account get() = AccountCredentials(server.url("/").toString(), "ann", "pw", "acc1", MailProtocol.JMAP, null, null, null, null, AuthType.BASIC, null)

    @Test
    fun syncsMailboxesAndFirstPagesThenAppliesEmailChanges() = runBlocking {
        answers["Mailbox/get"] = { """{"state":"m1","list":[{"id":"in","name":"Inbox","role":"inbox"},{"id":"tr","name":"Trash","role":"trash"}]}""" }
        // The query naming the inbox returns e1 and e2; any other query returns no ids.
        answers["Email/query"] = { if (it.contains("\"in\"")) """{"ids":["e1","e2"]}""" else """{"ids":[]}""" }
        answers["Email/get"] = { """{"state":"s1","list":[${email("e1", "in", false)},${email("e2", "in", true)}]}""" }
        val repo = repository()
        // With no earlier state, the sync gets mailboxes, queries and gets emails, and returns
        // both resulting states.
        val first = repo.sync(account, null, 50, null)

        assertEquals("s1", first.emailState)
        assertEquals("m1", first.mailboxState)
        // The trash mailbox is found by its role.
        assertEquals("tr", db.mailboxDao().findMailboxId("acc1", "trash"))
        assertEquals(listOf("e1", "e2"), db.emailDao().getByIds("acc1", listOf("e1", "e2")).map { it.id }.sorted())

        // From state s1 the server reports e3 created, e1 updated and e2 destroyed. Email/get then
        // returns only e3 and e1.
        answers["Email/changes"] = { """{"oldState":"s1","newState":"s2","hasMoreChanges":false,"created":["e3"],"updated":["e1"],"destroyed":["e2"]}""" }
        answers["Email/get"] = { """{"state":"s2","list":[${email("e3", "in", false)},${email("e1", "in", true)}]}""" }
        val second = repo.sync(account, "s1", 50, null)

        assertEquals("s2", second.emailState)
        val stored = db.emailDao().getByIds("acc1", listOf("e1", "e2", "e3")).associateBy { it.id }
        // e2 leaves the cache, e1 now carries $seen, and e3 is filed in the inbox.
        assertEquals(setOf("e1", "e3"), stored.keys)
        assertTrue(stored["e1"]!!.seen)
        assertEquals("in", stored["e3"]!!.mailboxId)
    }

    @Test
    fun moreEmailsThanTheServersMaxObjectsInGetAreFetchedInBatches() = runBlocking {
        // With one object allowed per Email/get, the two ids need two calls.
        coreCapability = """{"maxObjectsInGet":1}"""
        answers["Mailbox/get"] = { """{"state":"m1","list":[{"id":"in","name":"Inbox","role":"inbox"}]}""" }
        answers["Email/query"] = { """{"ids":["e1","e2"]}""" }
        // Each batch gets back only the email whose id appears in its arguments.
        answers["Email/get"] = { args -> """{"state":"s1","list":[${email(if (args.contains("e1")) "e1" else "e2", "in", false)}]}""" }
        repository().sync(account, null, 50, null)

        assertEquals(listOf("Email/get", "Email/get"), methods.filter { it == "Email/get" })
        assertEquals(listOf("e1", "e2"), db.emailDao().getByIds("acc1", listOf("e1", "e2")).map { it.id }.sorted())
    }

    @Test
    fun anApiTokenAccountSignsInWithBearer() = runBlocking {
        val tokenAccount = AccountCredentials(server.url("/").toString(), "ann", "tok", "acc1", MailProtocol.JMAP, null, null, null, null, AuthType.API_TOKEN, null)
        // With API_TOKEN the password field, tok, is sent as a bearer token.
        assertEquals("Bearer tok", repository().credentialsFor(tokenAccount).authorizationHeader())
    }

    @Test
    fun cannotCalculateChangesFallsBackToAFullResync() = runBlocking {
        answers["Mailbox/get"] = { """{"state":"m1","list":[{"id":"in","name":"Inbox","role":"inbox"}]}""" }
        // This answer starts with a type field, so it comes back as a cannotCalculateChanges
        // method error.
        answers["Email/changes"] = { """{"type":"cannotCalculateChanges"}""" }
        answers["Email/query"] = { """{"ids":["e1"]}""" }
        answers["Email/get"] = { """{"state":"s9","list":[${email("e1", "in", false)}]}""" }
        val result = repository().sync(account, "old", 50, null)

        assertEquals("s9", result.emailState)
        // The changes call fails, and the sync starts over with a query and a get. The returned
        // state, s9, comes from that get.
        assertEquals(listOf("Mailbox/get", "Email/changes", "Email/query", "Email/get"), methods)
    }

    private fun queueOutbox(attachments: String = "[]"): Long = performBlocking(db, false, true) {
        db.snoozeDao().insertAdapter.insertAndReturnId(it, OutboxEntity(0, "acc1", "to@example.org, ", null, "hid@example.org", "Hi", "Body text",
            null, "Ann", "ann@example.org", null, null, attachments, 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, "d1"))
    }

    private fun sendAnswers() {
        // Drafts dr and Sent se are found by role for the mailbox update after submission.
        answers["Mailbox/get"] = { """{"list":[{"id":"dr","name":"Drafts","role":"drafts"},{"id":"se","name":"Sent","role":"sent"}]}""" }
        answers["Identity/get"] = { """{"list":[{"id":"i0","email":"other@example.org"},{"id":"i1","email":"ann@example.org"}]}""" }
        // The uploaded blob is imported as email M1, which a refused submission destroys again.
        answers["Email/import"] = { """{"created":{"m":{"id":"M1","blobId":"b1"}}}""" }
        answers["Email/set"] = { """{"destroyed":["d1"]}""" }
    }

    @Test
    fun outboxEntryIsSubmittedAndFiledInSentThenLeavesTheOutbox() = runBlocking {
        sendAnswers()
        answers["EmailSubmission/set"] = { """{"created":{"s":{"id":"S1"}}}""" }
        val repo = repository()
        // A local file whose eleven bytes match the size given for notes.txt.
        val file = java.io.File.createTempFile("notes", ".txt").apply { writeText("local notes") }
        val id = queueOutbox("""[{"kind":"jmapBlob","blobId":"B7","type":"application/pdf","name":"r.pdf","size":7},
            {"kind":"imapFile","path":"${file.path}","type":"text/plain","name":"notes.txt","size":11}]""")
        // Sends the queued row, which produces the calls asserted below in that order: upload,
        // import, submission and draft removal.
        repo.sendOutbox(account, db.snoozeDao().getById(id)!!)
        // Called after a successful send; the null lookup below shows the entry stays gone.
        repo.markOutboxQueued(id)

        assertEquals(listOf("Mailbox/get", "Identity/get", "Email/import", "EmailSubmission/set", "Email/set"), methods)
        assertTrue(uploads.single().contains("Subject: Hi"))
        assertTrue(!uploads.single().contains("hid@example.org"))
        // Both queued attachments travel in the message: the server blob fetched back, the copied file read.
        assertTrue(uploads.single().contains("name=\"r.pdf\"") && uploads.single().contains("UERGREFUQQ=="))
        assertTrue(uploads.single().contains("name=\"notes.txt\"") && uploads.single().contains("bG9jYWwgbm90ZXM="))
        val submission = Json.parseToJsonElement(arguments["EmailSubmission/set"]!!).jsonObject
        assertEquals("i1", submission["create"]!!.jsonObject["s"]!!.jsonObject["identityId"]!!.jsonPrimitive.content)
        // On success the server takes the created email, referenced as #s, out of Drafts and into
        // Sent, and clears its $draft keyword in the same call.
        assertEquals("""{"#s":{"mailboxIds/dr":null,"mailboxIds/se":true,"keywords/${'$'}draft":null}}""", submission["onSuccessUpdateEmail"].toString())
        assertEquals(2, submission["create"]!!.jsonObject["s"]!!.jsonObject["envelope"]!!.jsonObject["rcptTo"]!!.jsonArray.size)
        assertTrue(arguments["Email/set"]!!.contains("d1"))
        assertNull(db.snoozeDao().getById(id))
    }

    @Test
    fun refusedSubmissionThrowsAndTheEntryStaysInTheOutbox() = runBlocking {
        sendAnswers()
        // The submission comes back in notCreated as forbiddenToSend, and its description becomes
        // the exception message.
        answers["EmailSubmission/set"] = { """{"notCreated":{"s":{"type":"forbiddenToSend","description":"over quota"}}}""" }
        val repo = repository()
        val id = queueOutbox()
        val error = assertThrows(RequestException::class.java) { runBlocking { repo.sendOutbox(account, db.snoozeDao().getById(id)!!) } }
        // The failure is written back to the row here, with one attempt and the error text.
        repo.setOutboxState(id, SendStatus.QUEUED, 1, error.message)

        assertEquals("over quota", error.message)
        // The imported copy is destroyed again; the draft is kept.
        assertTrue(arguments["Email/set"]!!.contains("M1"))
        val row = db.snoozeDao().getById(id)!!
        assertEquals(SendStatus.QUEUED, row.state)
        assertEquals(1, row.attemptCount)
        assertEquals("over quota", row.lastError)
    }

    @Test
    fun messageActionsPatchTheServerThenTheCache() = runBlocking {
        // Inbox, Archive and Trash give the repository mailboxes to find by role for archive and
        // delete.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "in", "Inbox", "inbox", null, 0, 0, 0, null, null),
            MailboxEntity("acc1", "ar", "Archive", "archive", null, 0, 0, 0, null, null), MailboxEntity("acc1", "tr", "Trash", "trash", null, 0, 0, 0, null, null)))
        db.emailDao().upsertEmails(listOf("e1", "e2").map { EmailEntity(it, "acc1", "in", null, "S", null, null, null, null, false, false, false, 1L, "[]", "{}") })
        val patches = ArrayList<String>()
        // Every Email/set body is kept. A patch naming e2 is refused with notUpdated, and any
        // other succeeds.
        answers["Email/set"] = { patches += it; if (it.contains("e2")) """{"notUpdated":{"e2":{"type":"forbidden"}}}""" else """{"updated":{"e1":null}}""" }
        val repo = repository()

        repo.setRead(account, listOf("e1"), true)
        repo.setStarred(account, "e1", true)
        repo.archive(account, listOf("e1"))
        // delete moves e2 to Trash instead of destroying it, and the server's refusal surfaces as
        // a RequestException.
        assertThrows(RequestException::class.java) { runBlocking { repo.delete(account, listOf("e2")) } }

        // Patches arrive in call order: read, star, archive, delete.
        assertTrue(patches[0].contains(""""keywords/${'$'}seen":true"""))
        assertTrue(patches[1].contains(""""keywords/${'$'}flagged":true"""))
        assertTrue(patches[2].contains(""""mailboxIds":{"ar":true}"""))
        assertTrue(patches[3].contains(""""mailboxIds":{"tr":true}"""))
        val stored = db.emailDao().getByIds("acc1", listOf("e1", "e2")).associateBy { it.id }
        // Accepted patches reach the cache: e1 is seen, flagged and now in Archive.
        assertTrue(stored["e1"]!!.seen && stored["e1"]!!.flagged)
        assertEquals("ar", stored["e1"]!!.mailboxId)
        // The refused move leaves the cached message where it was.
        assertEquals("in", stored["e2"]!!.mailboxId)
    }

    @Test
    fun messageBodyIsFetchedOnceAndItsAttachmentDownloadedAndSearchGoesToTheServer() = runBlocking {
        // One text/plain value plus a 7-byte PDF attachment held as blob B7.
        answers["Email/get"] = { """{"list":[{"id":"e1","subject":"Report","bodyValues":{"1":{"value":"Hello"}},"textBody":[{"partId":"1","type":"text/plain"}],
            "attachments":[{"blobId":"B7","name":"r.pdf","type":"application/pdf","size":7}]}]}""" }
        answers["Email/query"] = { """{"ids":["e1"]}""" }
        val repo = repository()

        // The first load asks the server for the body, with HTML body values included.
        val body = repo.loadEmail(account, "e1", loadUnattachments = false)
        assertEquals("Hello", body.email.bodyValues["1"]!!.value)
        assertTrue(arguments["Email/get"]!!.contains(""""fetchHTMLBodyValues":true"""))
        // The second open reads the cached copy.
        assertEquals("r.pdf", repo.loadEmail(account, "e1").email.attachments.single().name)
        assertEquals(1, methods.count { it == "Email/get" })

        val part = body.email.attachments.single()
        // The 7-byte blob fits a limit of 1000, while a limit of 3 is below 7 and throws.
        assertEquals("PDFDATA", String(repo.downloadPart(account, part, "e1", 1000)))
        assertThrows(RequestException::class.java) { runBlocking { repo.downloadPart(account, part, "e1", 3) } }

        // Search sends the words as a text filter and returns the matching ids, and the result is
        // marked complete.
        val found = repo.search(account, SearchQuery("report"), 200)
        assertEquals(listOf("e1"), found.emails.map { it.id })
        assertTrue(found.complete)
        assertTrue(arguments["Email/query"]!!.contains(""""filter":{"text":"report"}"""))
    }

    @Test
    fun inviteReplyGoesToTheOrganizerWithTheCalendarPart() = runBlocking {
        sendAnswers()
        answers["EmailSubmission/set"] = { """{"created":{"s":{"id":"S1"}}}""" }
        val ics = "BEGIN:VCALENDAR\r\nMETHOD:REPLY\r\nEND:VCALENDAR\r\n"
        // Uses the send answers, so the reply is uploaded, imported and submitted, with the
        // iCalendar bytes as an attachment part.
        repository().sendInviteReply(account, "org@example.org", "Accepted: Lunch", "Ann accepted.", ics.toByteArray())

        val message = uploads.single()
        assertTrue(message.contains("To: org@example.org"))
        assertTrue(message.contains("Content-Type: text/calendar; method=REPLY; name=\"invite.ics\""))
        // The first 40 characters of the Base64-encoded calendar must appear in the uploaded
        // message.
        assertTrue(message.contains(java.util.Base64.getEncoder().encodeToString(ics.toByteArray()).take(40)))
        // The envelope lists only the organizer.
        assertTrue(arguments["EmailSubmission/set"]!!.contains(""""rcptTo":[{"email":"org@example.org"}]"""))
    }

    @Test
    fun pushSubscriptionIsCreatedRenewedAndDestroyed() = runBlocking {
        // One lambda answers create, update and destroy, telling them apart by the key the
        // arguments contain.
        answers["PushSubscription/set"] = {
            when {
                it.contains("\"create\"") -> """{"created":{"p":{"id":"P1","expires":"2027-01-01T00:00:00Z"}}}"""
                it.contains("\"update\"") -> """{"updated":{"P1":null}}"""
                else -> """{"destroyed":["P1"]}"""
            }
        }
        val repo = repository()
        val created = repo.createPushSubscription(account, PushSubscription(null, "dev1", "https://push.test/e", PushKeys("pk", "as"), null,
            "2026-12-22T00:00:00Z", listOf("Email")))

        // id and expires come from the server's reply, and deviceClientId comes from the request.
        assertEquals(listOf("P1", "2027-01-01T00:00:00Z", "dev1"), listOf(created.id, created.expires, created.deviceClientId))
        val create = arguments["PushSubscription/set"]!!
        // Push keys go out as p256dh and auth, and create sends no verificationCode field.
        assertTrue(create.contains(""""keys":{"p256dh":"pk","auth":"as"}""") && !create.contains("verificationCode"))
        // The server kept the asked expiry: nothing new to report.
        assertNull(repo.updatePushSubscriptionExpiry(account, "P1", "2027-01-08T00:00:00Z"))
        // The update sends just the new expires for P1.
        assertTrue(arguments["PushSubscription/set"]!!.contains(""""P1":{"expires":"2027-01-08T00:00:00Z"}"""))
        repo.destroyPushSubscription(account, "P1")
        // Destroying sends P1 in the destroy list.
        assertTrue(arguments["PushSubscription/set"]!!.contains(""""destroy":["P1"]"""))
    }

    @Test
    fun draftIsSavedInDraftsReplacingTheEarlierCopyAndDeletedWhenEmptied() = runBlocking {
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "dr", "Drafts", "drafts", null, 0, 0, 0, null, null)))
        // Creating the new draft and destroying D1 happen in one Email/set. A call without create
        // is answered by destroying D2.
        answers["Email/set"] = { if (it.contains("\"create\"")) """{"created":{"d":{"id":"D2"}},"destroyed":["D1"]}""" else """{"destroyed":["D2"]}""" }
        val repo = repository()
        val part = EmailBodyPart(0, null, "B7", "application/pdf", "r.pdf", null, 7L, null, null)

        // The call returns the id the server gave the new draft, D2. Per the assertion below, the
        // display name is dropped and the draft's to holds only the email.
        assertEquals("D2", repo.saveDraft(account, listOf("Bo <bo@example.org>"), "Plan", "text", emptyList(), emptyList(), emptyList(),
            emptyList(), "D1", listOf(part), "<p>text</p>"))
        val create = Json.parseToJsonElement(arguments["Email/set"]!!).jsonObject
        val draft = create["create"]!!.jsonObject["d"]!!.jsonObject
        assertEquals("""{"dr":true}""", draft["mailboxIds"].toString())
        assertEquals("""[{"email":"bo@example.org"}]""", draft["to"].toString())
        // The attachment is referenced by its blob id B7.
        assertEquals("B7", draft["attachments"]!!.jsonArray.single().jsonObject["blobId"]!!.jsonPrimitive.content)
        assertEquals("""["D1"]""", create["destroy"].toString())

        repo.deleteDraft(account, "D2")
        // Deleting the draft destroys D2 by id.
        assertEquals("""["D2"]""", Json.parseToJsonElement(arguments["Email/set"]!!).jsonObject["destroy"].toString())
    }

    @Test
    fun unreadBadgeCountsEveryInboxAndFollowsTheMailboxes() = runBlocking {
        val repo = repository()
        // MailboxEntity's eighth argument is the unread count: 3 in acc1's inbox, 4 in its trash
        // and 2 in acc2's inbox.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "in", "Inbox", "inbox", null, 0, 9, 3, null, null),
            MailboxEntity("acc1", "tr", "Trash", "trash", null, 5, 4, 4, null, null)))
        db.mailboxDao().upsertAndPruneMailboxes("acc2", arrayListOf(MailboxEntity("acc2", "i2", "Inbox", "inbox", null, 0, 2, 2, null, null)))

        // Only inboxes count, across accounts: 3 + 2 = 5, and the trash's 4 is left out.
        assertEquals(5, repo.observeUnreadTotal().first())
        // The last argument changes unread by -1, so acc1's inbox falls from 3 to 2 and the total
        // from 5 to 4.
        db.mailboxDao().updateMailboxState("acc1", "in", 0, -1)
        assertEquals(4, repo.observeUnreadTotal().first())
        // observeMailboxes shows the same drop for acc1 and keeps the trash at 4.
        assertEquals(listOf("in:inbox:2", "tr:trash:4"), repo.observeMailboxes("acc1").first().map { "${it.id}:${it.role}:${it.unreadEmails}" })
    }
}
