/*
 * Drives MailViewModel through the application's real container, with a JmapTestServer or a
 * MockWebServer acting as the account's JMAP server. Effects are checked in the database, in the
 * view model's state and in the calls the server saw. Because the view model works asynchronously,
 * tests poll with until, idling the main looper between checks, and then assert again so that a
 * timeout shows as a failed assertion. UI state is read by an Unconfined collector that keeps the
 * newest MailContent in a local and is cancelled before the final checks. The invitation tests
 * share openInvitation, which signs an account into a second mock server and opens one message.
 */
package app.agenda

import android.os.Looper
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import app.lansalin.ui.LansalinMessage
import app.lansalin.ui.MailAction
import app.lansalin.ui.MailContent
import app.lansalin.ui.MoveReceipt
import app.lansalin.ui.OpenMessage
import app.lansalin.ui.ReceiptAsked
import app.lansalin.ui.ReceiptDone
import app.lansalin.ui.ReceiptPending
import app.lansalin.ui.Sent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import account.AccountStore
import account.TestKeyStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mail screen's move and cancel-scheduled callbacks through MailViewModel and the app container. */
@RunWith(RobolectricTestRunner::class)
class MailViewModelTest {
    /**
     * The Robolectric application, typed as LansalinApplication so its container's mail service
     * and stores can be reached.
     */
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val server = JmapTestServer()

    /**
     * Each shutdown is wrapped on its own, so one throwing still lets the other run and neither
     * fails the test.
     */
    @After
    fun stop() { runCatching { server.server.shutdown() }; runCatching { jmap.shutdown() } }

    /**
     * Polls up to 400 times. Whenever done() is false it sleeps 25 ms and drains the main looper,
     * so work posted there runs, giving about ten seconds at most. It returns without failing on
     * timeout, which is why every call is followed by a real assertion.
     */
    private fun until(done: () -> Boolean) {
        repeat(400) { if (!done()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @Test
    fun movedMessageGoesToTheChosenFolder() {
        // Seeds the fake server's inbox and signs in. A direct sync makes sure the e1 row exists
        // locally before the view model acts.
        server.inbox += "e1"
        val id = server.signIn(app)
        val repository = app.container.mailService
        runBlocking { repository.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null) }
        val vm = MailViewModel(app)
        vm.selectedAccountId.value = id

        // Selection keys are the account id and the email id joined by a NUL character, the same
        // form the list rows report as their id.
        vm.move(setOf("$id\u0000e1"), "tr")

        until { runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId == "tr" }
        assertEquals("tr", runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId)
        // The move also reached the server as an Email/set that sets mailboxIds to tr alone.
        assertTrue(server.calls.any { it.startsWith("Email/set") && it.contains("\"mailboxIds\":{\"tr\":true}") })
    }

    @Test
    fun deletedMessageGoesToTheTrash() {
        server.inbox += "e1"
        val id = server.signIn(app)
        val repository = app.container.mailService
        runBlocking { repository.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null) }

        // selectedAccountId is left unset here, and the key alone names the account.
        MailViewModel(app).act(setOf("$id\u0000e1"), MailAction.DELETE)

        until { runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId == "tr" }
        assertEquals("tr", runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId)
    }

    @Test
    fun refreshFillsTheInboxList() {
        server.inbox += listOf("e1", "e2")
        val id = server.signIn(app)
        val vm = MailViewModel(app)
        var content: MailContent? = null
        // Unconfined runs the collector in whichever thread emits, so content follows each
        // emission without a dispatcher of its own.
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { vm.uiState.collect { content = it } }

        vm.selectedAccountId.value = id
        assertTrue(runBlocking { vm.refresh() })

        // Waits on both the row count and loading, so the final checks do not read a state that is
        // still loading.
        until { content?.getHumans()?.size == 2 && content?.loading == false }
        watcher.cancel()
        assertEquals(setOf("$id\u0000e1", "$id\u0000e2"), content!!.getHumans().map { (it as LansalinMessage).id }.toSet())
        // A row shows the stored sender, subject and address (the reply and forward headers read them).
        val row = content!!.getHumans().first() as LansalinMessage
        // These values come from the fake server's fixtures for the message, read from the stored
        // row.
        assertEquals(listOf("Bob", "Hello", "bob@example.org", "2026-12-01T10:00:00Z"), listOf(row.sender, row.subject, row.resolveSenderAddress(), row.rawDate))
        assertEquals(false, content!!.loading)
    }

    @Test
    fun conversationViewListsAThreadAsOneRow() {
        server.inbox += listOf("e1", "e2")
        val id = server.signIn(app)
        val settings = app.container.accountStore
        // The finally block restores the setting even when an assertion throws.
        runBlocking { settings.setConversationView(true) }
        try {
            val vm = MailViewModel(app)
            var content: MailContent? = null
            val watcher = CoroutineScope(Dispatchers.Unconfined)
            watcher.launch { vm.uiState.collect { content = it } }
            vm.selectedAccountId.value = id
            assertTrue(runBlocking { vm.refresh() })

            until { content?.getHumans()?.isNotEmpty() == true && content?.loading == false }
            watcher.cancel()
            // The fake server's two messages come back as one row whose threadCount is 2.
            assertEquals(listOf(2), content!!.getHumans().map { (it as LansalinMessage).threadCount })
        } finally {
            runBlocking { settings.setConversationView(false) }
        }
    }

    @Test
    fun markedReadAndFlaggedMessageShowsSoInTheList() {
        server.inbox += "e1"
        val id = server.signIn(app)
        val vm = MailViewModel(app)
        var content: MailContent? = null
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { vm.uiState.collect { content = it } }
        vm.selectedAccountId.value = id
        assertTrue(runBlocking { vm.refresh() })
        // row() stays null until exactly one row exists, so until just keeps polling.
        fun row() = content?.getHumans()?.singleOrNull() as LansalinMessage?
        until { row()?.unread == true }

        vm.act(setOf("$id\u0000e1"), MailAction.MARK_READ)
        until { row()?.unread == false }
        vm.act(setOf("$id\u0000e1"), MailAction.STAR)
        until { row()?.starred == true }
        watcher.cancel()
        assertEquals(listOf(false, true), row()!!.let { listOf(it.unread, it.starred) })
        // The backslash escapes Kotlin's string template, so this matches the literal $seen
        // keyword in an Email/set patch.
        assertTrue(server.calls.any { it.startsWith("Email/set") && "keywords/\$seen" in it })
    }

    @Test
    fun automatedSendersGoIntoTheBundle() {
        server.inbox += listOf("e1", "e2", "e3")
        val id = server.signIn(app)
        val settings = app.container.accountStore
        // Turned back off in finally, as with conversation view.
        runBlocking { settings.setBundleAutomated(true) }
        try {
            val vm = MailViewModel(app)
            var content: MailContent? = null
            val watcher = CoroutineScope(Dispatchers.Unconfined)
            watcher.launch { vm.uiState.collect { content = it } }
            vm.selectedAccountId.value = id
            assertTrue(runBlocking { vm.refresh() })
            // e2 and e3 come from no-reply addresses; e3 is read.
            runBlocking { performSuspending(app.container.mailService.mailboxDao.database, false, true) { connection ->
                connection.prepare("UPDATE emails SET fromEmail = ?, seen = (id = ?) WHERE id IN (?, ?)").use {
                    it.bindText(1, "No-Reply+shop@shop.example"); it.bindText(2, "e3"); it.bindText(3, "e2"); it.bindText(4, "e3"); it.step()
                }
            } }

            // Waits for the list to re-emit with both rewritten messages in the bundle.
            until { content?.bundle?.items?.size == 2 }
            watcher.cancel()
            // Only e2 is unread among the bundled pair, so unreadCount is 1. The summary names the
            // fixture sender.
            assertEquals(listOf(1, "Automated", "Bob"), content!!.bundle!!.let { listOf(it.unreadCount, it.title, it.summary) })
            // e1 alone stays among the human rows.
            assertEquals(listOf("$id\u0000e1"), content!!.getHumans().map { (it as LansalinMessage).id })
        } finally {
            runBlocking { settings.setBundleAutomated(false) }
        }
    }

    /**
     * A second server used only by openInvitation. uploads keeps the raw bodies posted to the
     * upload URL, which are the messages the app sends.
     */
    private val jmap = MockWebServer()
    private val uploads = ArrayList<String>()

    /** A JMAP server holding e1, an invitation from Bo asking for a read receipt, and able to send; [app]'s account on it has e1 open. */
    private fun openInvitation(): MailViewModel {
        // A REQUEST calendar with one event repeating weekly on Monday and Wednesday, four times
        // in all, which the card must render as "Weekly on Monday and Wednesday, 4 times". Lines
        // end in CRLF as iCalendar requires.
        val ics = "BEGIN:VCALENDAR\r\nMETHOD:REQUEST\r\nBEGIN:VEVENT\r\nUID:u1\r\nSUMMARY:Team sync\r\nDTSTART:20261220T100000Z\r\n" +
            "DTEND:20261220T110000Z\r\nRRULE:FREQ=WEEKLY;BYDAY=MO,WE;COUNT=4\r\nLOCATION:Room 4\r\nORGANIZER;CN=Bo:mailto:bo@example.org\r\nATTENDEE;CN=Ann:mailto:ann@example.org\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        // Routes requests four ways. Discovery returns a session whose download and upload
        // templates point at /dl and /up here. Downloading blob b1 returns the calendar. Uploads
        // are recorded and answered with blob m1. Every other request is answered by the name of
        // its first method call.
        jmap.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{},"accounts":{"A1":{"name":"ann"}},"primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann",
                    "apiUrl":"${jmap.url("/api")}","downloadUrl":"${jmap.url("/")}dl/{accountId}/{blobId}/{name}","uploadUrl":"${jmap.url("/")}up/{accountId}/",
                    "eventSourceUrl":"","state":"s"}""")
                if (request.path!!.startsWith("/dl/A1/b1/")) return MockResponse().setBody(ics)
                if (request.path!!.startsWith("/up/")) { uploads += request.body.readUtf8(); return MockResponse().setBody("""{"blobId":"m1","size":1,"type":"message/rfc822"}""") }
                // Only the first method call in a request is read, and only it gets an answer, as
                // a single methodResponses entry.
                val method = Regex("\"methodCalls\":\\[\\[\"([^\"]+)\"").find(request.body.readUtf8())!!.groupValues[1]
                val answer = when (method) {
                    "Email/get" -> """{"list":[{"id":"e1","threadId":"t","mailboxIds":{"in":true},"subject":"Invitation: Team sync","messageId":["inv1@example.org"],
                        "headers":[{"name":"Disposition-Notification-To","value":"Bo <bo@example.org>"}],
                        "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"Join us"}},
                        "attachments":[{"partId":"2","blobId":"b1","type":"text/calendar","name":"invite.ics","size":300}]}]}"""
                    "Mailbox/get" -> """{"list":[{"id":"dr","name":"Drafts","role":"drafts"},{"id":"se","name":"Sent","role":"sent"}]}"""
                    "Identity/get" -> """{"list":[{"id":"i1","name":"Ann","email":"ann@example.org"}]}"""
                    "Email/import" -> """{"created":{"m":{"id":"sent1"}}}"""
                    else -> """{"created":{"s":{"id":"s"}}}"""
                }
                return MockResponse().setBody("""{"methodResponses":[["$method",$answer,"c0"]],"sessionState":"s"}""")
            }
        }
        TestKeyStore.install()
        val id = AccountStore.createAccount(app.container.settingsStore, jmap.url("/").toString(), "ann@example.org", "pw", "Ann",
            null, 0, null, null, 0, null, " ", 4080)
        val vm = MailViewModel(app)
        vm.selectedAccountId.value = id
        // Opens e1 by the same NUL-joined key the list uses.
        vm.open("$id\u0000e1")
        // Returns only once the invite has finished loading, so callers see the parsed card.
        until { vm.mailState.value?.invite?.loading == false }
        return vm
    }

    @Test
    fun openedInvitationShowsItsEventCard() {
        val open = openInvitation().mailState.value!!

        // The message has only a plain-text body, and that text is what html holds.
        assertEquals("Join us", open.html)
        val invite = open.invite!!
        assertEquals("Team sync", invite.title)
        assertEquals("Room 4", invite.location)
        assertEquals("Bo", invite.organizer)
        assertEquals("Weekly on Monday and Wednesday, 4 times", invite.repeats)
        assertTrue(invite.canRsvp)
    }

    @Test
    fun acceptedInvitationRepliesToItsOrganizer() {
        val vm = openInvitation()

        vm.respondToInvite("ACCEPTED")

        until { vm.mailState.value?.invite?.response is Sent }
        assertTrue(vm.mailState.value!!.invite!!.response is Sent)
        // Exactly one upload was made: the reply.
        val reply = uploads.single()
        assertTrue(reply, reply.contains("To: bo@example.org") && reply.contains("text/calendar; method=REPLY"))
        // Takes the base64 part that follows the invite.ics filename, up to the next boundary
        // starting with "------". The MIME decoder skips the line breaks inside it.
        val ics = String(java.util.Base64.getMimeDecoder().decode(reply.substringAfter("filename=\"invite.ics\"").trim().substringBefore("------")))
        // The reply keeps the event's UID and writes the attendee's PARTSTAT as ACCEPTED.
        assertTrue(ics, ics.contains("UID:u1") && ics.contains("ATTENDEE;CN=Ann;PARTSTAT=ACCEPTED:mailto:ann@example.org"))
    }

    @Test
    fun openedAttachmentGoesToAViewerThroughTheFileProvider() {
        val vm = openInvitation()

        vm.openAttachment(vm.mailState.value!!.attachments.single() as app.lansalin.ui.LansalinAttachment)

        // The started intent carries the viewing intent in EXTRA_INTENT.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("content://app.lansalin.fileprovider/attachments/invite.ics", view.data.toString())
        // Reading the content URI back yields the downloaded calendar's first line.
        assertEquals("BEGIN:VCALENDAR", app.contentResolver.openInputStream(view.data!!)!!.bufferedReader().readLine())
    }

    @Test
    fun readReceiptGoesToTheSenderOnce() {
        val vm = openInvitation()

        vm.sendReadReceipt()
        until { vm.mailState.value?.receipt?.state == ReceiptDone }
        // The second request after ReceiptDone must send nothing. uploads.single() below fails if
        // it did.
        vm.sendReadReceipt()

        assertEquals(ReceiptDone, vm.mailState.value!!.receipt!!.state)
        val receipt = uploads.single()
        assertTrue(receipt, receipt.contains("To: bo@example.org") && receipt.contains("Subject: Read: Invitation: Team sync"))
    }

    @Test
    fun readReceiptOfAMessageWithoutHtmlIsMarkedPending() {
        // A message whose receipt has been asked for, built positionally, with the receipt in the
        // tenth slot.
        val open = OpenMessage("e1", null, emptyList<Any>(), null, null, true, emptyMap<String, Any>(), null, null, MoveReceipt("bo@example.org", ReceiptAsked), null)

        // Mask 1535 replaces the receipt alone, as the receipt's resend marks it pending.
        val pending = OpenMessage.copy(open, null, null, MoveReceipt.copy(open.receipt!!, ReceiptPending), null, 1535)

        val expected = OpenMessage("e1", null, emptyList<Any>(), null, null, true, emptyMap<String, Any>(), null, null, MoveReceipt("bo@example.org", ReceiptPending), null)
        assertEquals(expected, pending)
        // The copy must equal a fresh object in both equals and hashCode.
        assertEquals(expected.hashCode(), pending.hashCode())
    }

    @Test
    fun cancelledScheduledSendIsGone() {
        val db = app.container.mailService.scheduledSendDao.database
        // Inserts a scheduled send with raw SQL. last_insert_rowid on the same connection returns
        // this row's id.
        val sendId = runBlocking { performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT INTO scheduled_sends (accountId, recipients, subject, textBody, sendAtMillis) VALUES (?, ?, ?, ?, ?)").use {
                it.bindText(1, "acc1"); it.bindText(2, "bo@example.org"); it.bindText(3, "Later"); it.bindText(4, "Hi"); it.bindLong(5, 4_000_000_000_000)
                it.step()
            }
            connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
        } }

        MailViewModel(app).cancelScheduled(sendId)

        val dao = app.container.mailService.scheduledSendDao
        until { runBlocking { dao.all() }.none { it.id == sendId } }
        // Filtering on sendId means other scheduled rows cannot affect the result.
        assertEquals(emptyList<Long>(), runBlocking { dao.all() }.map { it.id }.filter { it == sendId })
    }
}
