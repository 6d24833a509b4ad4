/*
 * Runs the message screen in the real activity against a MockWebServer playing a JMAP server. It
 * checks that toolbar actions, snooze, moving, the invite card, read receipts, attachments,
 * composing sheets and the selection bar reach the server, the database or other apps. openMessage
 * installs the dispatcher, creates the account, stores toolbar actions and one preview line, seeds
 * five mailboxes and e1, and then launches and opens e1. The dispatcher records method calls and
 * uploaded bodies, and answer supplies each reply. until, awaitText and settle step the looper and
 * compose clock by hand.
 */
package app.lansalin.ui

import account.AccountStore
import account.TestKeyStore
import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import android.provider.MediaStore
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.sync.PreviewLines
import app.lansalin.sync.ThreadToolbarAction
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The message screen from MainActivity. A stored JMAP account with Inbox, Archive, Drafts, Trash and Projects; the
 * server answers e1 (an invitation from Bo with a read-receipt request and a file) and takes Email/set and uploads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageScreenTest {
    @get:Rule
    val main = MainActivityRule()
    /**
     * The compose rule belongs to MainActivityRule, so the tests drive the activity it launches.
     */
    private val compose get() = main.compose
    private val server = MockWebServer()
    /**
     * Both lists are filled on the server's thread and read by the tests. calls holds each method
     * name with its arguments as JSON, and uploads holds each uploaded body as text.
     */
    private val calls = CopyOnWriteArrayList<String>()
    private val uploads = CopyOnWriteArrayList<String>()
    private val container get() = ApplicationProvider.getApplicationContext<LansalinApplication>().container
    private lateinit var id: String

    /**
     * runCatching keeps a failing shutdown from replacing the test's own result.
     */
    @After
    fun stop() { runCatching { server.shutdown() } }

    private fun openMessage(vararg actions: ThreadToolbarAction) {
        // An iCalendar REQUEST with one event, an organizer and an attendee. It is served as blob
        // b1, the invite.ics attachment, and its SUMMARY and LOCATION reach the calendar intent.
        val ics = "BEGIN:VCALENDAR\r\nMETHOD:REQUEST\r\nBEGIN:VEVENT\r\nUID:u1\r\nSUMMARY:Team sync\r\nDTSTART:20261220T100000Z\r\n" +
            "DTEND:20261220T110000Z\r\nLOCATION:Room 4\r\nORGANIZER;CN=Bo:mailto:bo@example.org\r\nATTENDEE;CN=Ann:mailto:ann@example.org\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val base = server.url("/").toString()
                // The download and upload templates point at this server, so the app's fetch of
                // blob b1 for account A1 lands on /dl/A1/b1/ and every upload lands on /up/.
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${base}api/",
                    "downloadUrl":"${base}dl/{accountId}/{blobId}/{name}","uploadUrl":"${base}up/{accountId}/","eventSourceUrl":"","state":"s"}""")
                if (request.path!!.startsWith("/dl/A1/b1/")) return MockResponse().setBody(ics)
                if (request.path!!.startsWith("/dl/A1/b2/")) return MockResponse().setBody("Q4: 12 units")
                // Uploads are kept for the tests and answered with a message/rfc822 blob id.
                if (request.path!!.startsWith("/up/")) { uploads += request.body.readUtf8(); return MockResponse().setBody("""{"blobId":"m1","size":1,"type":"message/rfc822"}""") }
                // Anything else outside /api gets 404. Each API call is answered by answer, or by
                // a serverFail error when answer returns null, under the call's own id.
                if (!request.path!!.startsWith("/api")) return MockResponse().setResponseCode(404)
                val responses = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray.joinToString(",") {
                    val method = it.jsonArray[0].jsonPrimitive.content
                    calls += "$method ${it.jsonArray[1]}"
                    val answer = answer(method)
                    """["${if (answer == null) "error" else method}",${answer ?: """{"type":"serverFail"}"""},"${it.jsonArray[2].jsonPrimitive.content}"]"""
                }
                return MockResponse().setBody("""{"methodResponses":[$responses],"sessionState":"s"}""")
            }
        }
        TestKeyStore.install()
        id = AccountStore.createAccount(container.settingsStore, server.url("/").toString(), "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        runBlocking {
            container.accountStore.setThreadToolbarActions(actions.toSet())
            container.accountStore.setPreviewLines(PreviewLines.ONE) // the selection test finds the row by its preview
            // Drafts carries the drafts role, which the move sheet marks as not to be picked;
            // Projects has no role.
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "ar", "Archive", "archive", null, 1, 0, 0, null, null), MailboxEntity(id, "tr", "Trash", "trash", null, 5, 0, 0, null, null),
                MailboxEntity(id, "pr", "Projects", null, null, 6, 0, 0, null, null), MailboxEntity(id, "dr", "Drafts", "drafts", null, 3, 0, 0, null, null)))
            // e1 starts unread in the Inbox. Its recipient list holds the account's own address
            // and one other, which the reply-all test works from.
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, true, 2L,
                    """[{"name":"Ann","email":"ann@example.org"},{"name":"Cy","email":"cy@example.org"}]""", "{}")))
        }
        main.launch()
        // Three seconds of looper time let the work posted by the launch run before the list is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
        awaitText("Bo")
        compose.onNodeWithText("Quarterly report", substring = true).performClick()
        // This body text arrives with the Email/get answer, so seeing it means the message was
        // fetched.
        awaitText("The numbers are attached.")
    }

    /**
     * Email/get carries a Disposition-Notification-To header for the receipt prompt, a mailto
     * List-Unsubscribe with a subject, and two attachments: the calendar blob b1 and the text blob
     * b2. Mailbox/get also lists Sent, which is not seeded locally. Email/import and
     * EmailSubmission/set answer with created ids.
     */
    private fun answer(method: String): String? = when (method) {
        "Email/get" -> """{"state":"s1","list":[{"id":"e1","threadId":"t1","mailboxIds":{"in":true},"subject":"Quarterly report",
            "receivedAt":"2026-12-01T10:00:00Z","messageId":["inv1@example.org"],"from":[{"name":"Bo","email":"bo@example.org"}],
            "headers":[{"name":"Disposition-Notification-To","value":"Bo <bo@example.org>"},{"name":"List-Unsubscribe","value":"<mailto:leave@example.org?subject=Stop%20it>"}],
            "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"The numbers are attached."}},
            "attachments":[{"partId":"2","blobId":"b1","type":"text/calendar","name":"invite.ics","size":300},
            {"partId":"3","blobId":"b2","type":"text/plain","name":"numbers.txt","size":12}]}]}"""
        "Mailbox/get" -> """{"state":"m1","list":[{"id":"in","name":"Inbox","role":"inbox"},{"id":"ar","name":"Archive","role":"archive"},
            {"id":"tr","name":"Trash","role":"trash"},{"id":"pr","name":"Projects"},{"id":"dr","name":"Drafts","role":"drafts"},{"id":"se","name":"Sent","role":"sent"}]}"""
        "Identity/get" -> """{"list":[{"id":"i1","name":"Ann","email":"ann@example.org"}]}"""
        "Email/import" -> """{"created":{"m":{"id":"sent1"}}}"""
        "Email/set" -> """{"updated":{"e1":null}}"""
        "EmailSubmission/set" -> """{"created":{"s":{"id":"s"}}}"""
        else -> null
    }

    // Star goes straight to the server; Delete closes the message and moves it to the Trash (the list's removal request)
    @Test
    fun toolbarActionsReachTheServer() {
        openMessage(ThreadToolbarAction.STAR, ThreadToolbarAction.DELETE)

        compose.onNodeWithText("Star").performClick()
        until { calls.any { it.startsWith("Email/set") && "\"keywords/\$flagged\":true" in it } }
        compose.onNodeWithText("Delete").performClick()
        // Delete moves the message, so the local row's mailbox becomes the Trash id.
        until { stored().mailboxId == "tr" }

        assertTrue(stored().flagged)
        assertTrue(calls.any { it.startsWith("Email/set") && "\"mailboxIds\":{\"tr\":true}" in it })
        // The message screen is closed and the row has left the Inbox list.
        compose.onNodeWithText("The numbers are attached.").assertDoesNotExist()
        compose.onNodeWithText("Quarterly report", substring = true).assertDoesNotExist()
    }

    // Opening the unread message marks it read on the server, as the toolbar's Mark read does
    @Test
    fun openingAnUnreadMessageMarksItReadOnTheServer() {
        openMessage()
        // No action is tapped; opening the message is enough.
        until { stored().seen }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/\$seen\":true" in it })
    }

    // Snooze: the wake-time choice, its own day (the date picker, next month's 12th) and time (the time list); the message leaves the inbox
    @Test
    fun snoozeAtAPickedDayAndTime() {
        openMessage(ThreadToolbarAction.SNOOZE)

        compose.onNodeWithText("Snooze").performClick()
        awaitText("Pick a date & time")
        compose.onNodeWithText("Pick a date & time").performClick()
        // Next is the date picker's next-month button, found by its content description.
        awaitText("Next", description = true)
        compose.onNodeWithContentDescription("Next").performClick()
        // settle lets the month change finish before a day is tapped.
        settle()
        compose.onNodeWithText("12").performClick()
        awaitText("8:15 AM")
        compose.onNodeWithText("8:15 AM").performClick()
        // The expected wake time in the device zone. plusMonths may clamp the day, but
        // withDayOfMonth(12) then sets it, so a run on any day lands on the 12th of next month at
        // 8:15.
        val wake = LocalDate.now().plusMonths(1).withDayOfMonth(12).atTime(8, 15).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        until { snoozedUntil() != null }

        assertEquals(wake, snoozedUntil())
        settle()
        compose.onNodeWithText("Quarterly report", substring = true).assertDoesNotExist()
        // The snooze sheet has closed.
        compose.onNodeWithText("SNOOZE UNTIL").assertDoesNotExist()
    }

    // Snooze's preset row (tomorrow, by its day's name) wakes the message tomorrow at 8:00
    @Test
    fun snoozeUntilTomorrowMorning() {
        openMessage(ThreadToolbarAction.SNOOZE)
        val tomorrow = LocalDate.now().plusDays(1)
        // The preset row is labelled with the full weekday name in the default locale, which EEEE
        // gives.
        val day = tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("EEEE"))

        compose.onNodeWithText("Snooze").performClick()
        awaitText(day)
        compose.onNodeWithText(day).performClick()
        until { snoozedUntil() != null }

        // Tomorrow at 8:00 in the device zone, as epoch milliseconds.
        assertEquals(tomorrow.atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), snoozedUntil())
    }

    // Move: the move sheet (FolderTreeDialogs) lists the folder tree, Drafts not to be picked; the picked one gets the message
    @Test
    fun movePutsTheMessageInThePickedFolder() {
        openMessage(ThreadToolbarAction.MOVE)

        compose.onNodeWithText("Move").performClick()
        awaitText("Projects")
        compose.onNodeWithText("Move 1 message").assertIsDisplayed()
        // Drafts stays in the tree, shown with a note that it is not a target.
        compose.onNodeWithText("Drafts is for mail you wrote").assertIsDisplayed()
        compose.onNodeWithText("Projects").performClick()
        until { stored().mailboxId == "pr" }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"mailboxIds\":{\"pr\":true}" in it })
        // The row has left the Inbox.
        compose.onNodeWithText("Quarterly report", substring = true).assertDoesNotExist()
    }

    // The invite card's Accept sends the organizer an iCalendar REPLY and the card says so (no other answer offered then); Add to calendar hands the event to a calendar app
    @Test
    fun inviteCardRepliesAndAddsToTheCalendar() {
        openMessage()
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

        awaitText("Accept")
        compose.onNodeWithText("Accept").performClick()
        // The reply goes out as an uploaded message, so the first upload marks the send.
        until { uploads.isNotEmpty() }
        settle()

        // single fails unless exactly one message was uploaded; the assertion prints the body when
        // it fails.
        val reply = uploads.single()
        assertTrue(reply, reply.contains("To: bo@example.org") && reply.contains("text/calendar; method=REPLY"))
        compose.onNodeWithText("You replied: ACCEPTED").assertExists()
        // After an answer the card offers no other reply.
        compose.onNodeWithText("Decline").assertDoesNotExist()
        compose.onNodeWithText("Add to calendar").performClick()
        // nextStartedActivity yields null once drained, which ends the sequence; first throws if
        // no ACTION_INSERT intent was started.
        val insert = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_INSERT }
        assertEquals("Team sync", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Room 4", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    // The read-receipt prompt sends the receipt to the sender and then says it was sent
    @Test
    fun readReceiptPromptSendsTheReceipt() {
        openMessage()

        compose.onNodeWithText("Send receipt").performScrollTo().performClick()
        until { uploads.isNotEmpty() }
        settle()

        // The receipt goes to the sender with Read: before the original subject.
        assertTrue(uploads.single(), uploads.single().contains("To: bo@example.org") && uploads.single().contains("Subject: Read: Quarterly report"))
        compose.onNodeWithText("Read receipt sent").assertExists()
        compose.onNodeWithText("Send receipt").assertDoesNotExist()
    }

    // An attachment row opens the file in a viewer (through the FileProvider); its save button puts it in Downloads
    @Test
    fun attachmentOpensAndSaves() {
        openMessage()
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

        compose.onNodeWithText("numbers.txt").performScrollTo().performClick()
        var chooser: Intent? = null
        // Started intents are consumed as they are read, so the elvis keeps a chooser found on an
        // earlier pass.
        until { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null }
        // The chooser wraps the view intent. Its data URI is read back to show the file holds the
        // downloaded b2 content.
        val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Q4: 12 units", app.contentResolver.openInputStream(view.data!!)!!.bufferedReader().readText())
        compose.onNodeWithContentDescription("Save numbers.txt").performScrollTo().performClick()
        // fetchSemanticsNodes does not throw when nothing matches, which suits a polling check.
        until { compose.onAllNodesWithText("Saved numbers.txt to Downloads.").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Saved numbers.txt to Downloads.").assertExists()
        // Robolectric's FakeMediaProvider holds the Downloads row and its file
        val row = app.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf("numbers.txt"), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val file = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row)
        assertEquals("Q4: 12 units", app.contentResolver.openInputStream(file)!!.bufferedReader().readText())
    }

    // Forward: the sheet opens with "Fwd:" before the subject and the message's files staged again from the server
    @Test
    fun forwardCarriesTheMessageFiles() {
        openMessage(ThreadToolbarAction.FORWARD)

        compose.onNodeWithText("Forward").performClick()
        // Attachment chips start with the file name and an opening parenthesis, so a substring
        // match finds them once staged.
        awaitText("numbers.txt (", substring = true)

        // The subject is matched on the editable field, not on other text.
        compose.onNode(hasSetTextAction() and hasText("Fwd: Quarterly report")).assertExists()
        compose.onNodeWithText("invite.ics (", substring = true).assertExists()
    }

    // Reply all: the sheet titled so, "Re:" before the subject, to the sender and the message's other recipient (Cy), not to Ann herself
    @Test
    fun replyAllOpensTheReplySheet() {
        openMessage(ThreadToolbarAction.REPLY_ALL)

        compose.onNodeWithText("Reply all").performClick()
        awaitText("Send")

        compose.onNode(hasSetTextAction() and hasText("Re: Quarterly report")).assertExists()
        // One is the toolbar button and one the sheet's title.
        compose.onAllNodesWithText("Reply all").assertCountEquals(2)
        // The account's own address is left out of the recipients.
        compose.onNodeWithText("bo@example.org, cy@example.org").assertExists()
    }

    // Unsubscribe by a mailto: link opens the sheet to its address with the link's subject
    @Test
    fun unsubscribeByMailWritesTheLinksMessage() {
        openMessage()

        compose.onNodeWithText("Unsubscribe").performScrollTo().performClick()
        awaitText("Send")

        // The link's subject query, percent-decoded, fills the subject field.
        compose.onNode(hasSetTextAction() and hasText("Stop it")).assertExists()
        compose.onNodeWithText("leave@example.org", substring = true).assertExists()
    }

    // The list's selection bar (a long press on a row) moves through the same sheet
    @Test
    fun selectedRowMovesThroughTheMoveSheet() {
        openMessage()
        // Back returns to the Inbox list.
        compose.onNodeWithContentDescription("Back").performClick()
        settle()

        // A long press on the row starts selection and shows its bar.
        compose.onNodeWithText("Numbers inside").performTouchInput { longClick() }
        awaitText("Move to", description = true)
        compose.onNodeWithContentDescription("Move to").performClick()
        awaitText("Move 1 message")
        // Archive is picked from the same move sheet the toolbar uses.
        compose.onNodeWithText("Archive").performClick()
        until { stored().mailboxId == "ar" }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"mailboxIds\":{\"ar\":true}" in it })
        compose.onNodeWithText("Move 1 message").assertDoesNotExist()
    }

    private fun snoozedUntil() = runBlocking {
        // Reads the snoozed table directly on a read-only connection outside a transaction; null
        // means e1 has no snooze row.
        performSuspending(container.mailService.mailboxDao.database, true, false) { connection ->
            connection.prepare("SELECT until FROM snoozed WHERE emailId = ?").use { it.bindText(1, "e1"); if (it.step()) it.getLong(0) else null }
        }
    }

    /**
     * Reads e1 back; single fails unless exactly one row exists.
     */
    private fun stored() = runBlocking { container.mailService.emailDao.getByIds(id, listOf("e1")) }.single()

    /**
     * Ten fixed rounds, about half a second, of sleeping, running the main looper and moving the
     * compose clock by 50 ms.
     */
    private fun settle() = repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) }

    /**
     * Polls up to 200 times and acts only on a miss. It returns silently on timeout, leaving the
     * assertions to report it.
     */
    private fun until(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }

    /**
     * Polls until a node with this text, or this content description when description is set, is
     * displayed, stepping looper and clock by 50 ms on each miss for up to 200 rounds. A timeout
     * is silent, and the next interaction fails instead.
     */
    private fun awaitText(text: String, description: Boolean = false, substring: Boolean = false) =
        repeat(200) { if (runCatching { (if (description) compose.onNodeWithContentDescription(text) else compose.onNodeWithText(text, substring)).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
