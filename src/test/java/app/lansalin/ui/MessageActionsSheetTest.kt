/*
 * Drives the real activity against a scripted JMAP server to show that picks in a message row's
 * actions sheet become Email/set calls. openSheet installs the dispatcher, seeds the account,
 * three mailboxes and one message, and then walks the UI from the menu to the row's sheet. Each
 * test taps one entry, polls with until for the call, and checks its arguments and the screen
 * afterwards.
 */
package app.lansalin.ui

import android.os.Looper
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.start
import app.lansalin.storeAccount
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The message sheet (ui/MessageActionsSheet) from MainActivity: a folder's row "More" opens it and its pick
 * reaches the server. The server answers ann's session and takes Email/set; e2 is an unread message in [folder].
 */
class MessageActionsSheetTest : OnMockServer() {
    /**
     * Filled on the server's dispatcher thread and read on the test thread, hence a copy-on-write
     * list. Each entry is the method name, a space and the arguments as JSON, so tests match with
     * startsWith and substring checks.
     */
    private val calls = CopyOnWriteArrayList<String>()

    /** Stores ann, her Inbox, Receipts and Trash, e2 in [folder]; opens that folder from the menu and e2's sheet. */
    private fun openSheet(folder: String, name: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The session document names the mock server's /api/ path as apiUrl, so every
                // later method call arrives there; other paths get 404.
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
                if (request.path?.startsWith("/api/") != true) return MockResponse().setResponseCode(404)
                val responses = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray.joinToString(",") {
                    val method = it.jsonArray[0].jsonPrimitive.content
                    calls += "$method ${it.jsonArray[1]}"
                    // Only Email/set succeeds, and one answer both updates and destroys e2 so it
                    // fits the read test and the delete test alike. Any other method gets a
                    // serverFail error carrying the call's own id from the third element.
                    val answer = if (method == "Email/set") """{"updated":{"e2":null},"destroyed":["e2"]}""" else null
                    """["${if (answer == null) "error" else method}",${answer ?: """{"type":"serverFail"}"""},"${it.jsonArray[2].jsonPrimitive.content}"]"""
                }
                return MockResponse().setBody("""{"methodResponses":[$responses],"sessionState":"s"}""")
            }
        }
        val id = server.storeAccount("ann")
        runBlocking {
            // Receipts has no role, which makes it a user folder; Inbox and Trash carry their
            // roles.
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 0, 0, null, null),
                MailboxEntity(id, "rc", "Receipts", null, null, 1, 1, 1, null, null), MailboxEntity(id, "tr", "Trash", "trash", null, 5, 1, 1, null, null)))
            app.container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e2", id, folder, "t2", "Your ferry ticket", "Boarding at nine", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", false, false, false, 1L, "[]", "{}")))
        }
        main.start()
        compose.onNodeWithContentDescription("Menu").performClick()
        main.await(name)
        compose.onNodeWithText(name).performScrollTo().performClick()
        main.await("Your ferry ticket")
        compose.onNodeWithContentDescription("More").performClick()
        // Waiting for Mark read shows the sheet is open; the entry is offered because e2 is
        // unread.
        main.await("Mark read")
    }

    // In a user folder the sheet offers archive, spam, read (the row is unread) and delete; "Mark read" sets $seen
    @Test
    fun markReadFromTheSheetReachesTheServer() {
        openSheet("rc", "Receipts")
        compose.onNodeWithText("Archive").assertExists()
        compose.onNodeWithText("Mark spam").assertExists()
        // e2 is unread, so the opposite entry must be missing.
        compose.onNodeWithText("Mark unread").assertDoesNotExist()
        compose.onNodeWithText("Mark read").performClick()
        // until does not fail on its own; the assertion below reports a missing call.
        until { calls.any { it.startsWith("Email/set") } }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/\$seen\":true" in it })
        compose.onNodeWithText("Mark read").assertDoesNotExist()
    }

    // In the Trash the sheet says delete is for good, and it is: Email/set destroys e2 (no move) and its row goes
    @Test
    fun deleteInTheTrashDestroysTheMessage() {
        openSheet("tr", "Trash")
        compose.onNodeWithText("Removes it for good").assertExists()
        compose.onNodeWithText("Delete").performClick()
        until { calls.any { it.startsWith("Email/set") } }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"destroy\":[\"e2\"]" in it })
        // No call may carry mailboxIds, because the Trash delete destroys the message instead of
        // moving it.
        assertTrue(calls.none { "mailboxIds" in it })
        // assertDoesNotExist throws while the row is still listed, so runCatching turns it into
        // the polling condition.
        until { runCatching { compose.onNodeWithText("Your ferry ticket").assertDoesNotExist() }.isSuccess }
        compose.onNodeWithText("Your ferry ticket").assertDoesNotExist()
    }

    /**
     * Polls done up to 200 times, each miss sleeping 50 ms, running the main looper's queued work
     * and advancing the compose clock by 50 ms, about ten seconds at most. It returns quietly when
     * the rounds run out.
     */
    private fun until(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
