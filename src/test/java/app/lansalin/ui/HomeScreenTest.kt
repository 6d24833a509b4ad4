/*
 * Each test seeds Room directly through the container's mailbox and email DAOs, then starts
 * MainActivity against the mock server and drives the Compose tree. The mock's network is set per
 * test: a dispatcher that answers one body fetch, or failEveryCall so every row comes from the
 * database alone. main.await blocks until a text shows, and the private until polls a condition
 * while advancing both the Robolectric main looper and the Compose clock.
 */
package app.lansalin.ui

import android.os.Looper
import androidx.activity.BackEventCompat
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.await
import app.lansalin.failEveryCall
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.OnMockServer

/** MainActivity signed in with a stored account over a filled database; the server answers at most Email/get of e1. */
class HomeScreenTest : OnMockServer() {
    // The home's mail screen (homeHost -> MailScreen -> renderMailScreen -> MailListUi) lists the inbox's rows (not other
    // mailboxes'); tapping a row opens it and its body (Email/get) shows in the message pane
    @Test
    fun inboxRowsOpenTheirMessage() {
        // Besides session discovery, this dispatcher answers only one Email/get; any other request
        // gets an error under the same call id.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The session's apiUrl, downloadUrl and uploadUrl all point back at this same mock
                // server, so later API calls reach this dispatcher.
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"${server.url("/")}download/{accountId}/{blobId}/{name}","uploadUrl":"${server.url("/")}upload/{accountId}","eventSourceUrl":"","state":"s"}""")
                val body = request.body.readUtf8()
                // Both the quoted method name and the quoted id "e1" must appear in the body; any
                // other method or id gets the serverFail answer.
                val answer = if ("\"Email/get\"" in body && "\"e1\"" in body) """["Email/get",{"state":"s1","list":[{"id":"e1","threadId":"t1",
                    "mailboxIds":{"in":true},"subject":"Quarterly report","from":[{"name":"Bo","email":"bo@example.org"}],
                    "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"The numbers are attached."}}}]},"c0"]"""
                else """["error",{"type":"serverFail"},"c0"]"""
                return MockResponse().setBody("""{"methodResponses":[$answer],"sessionState":"s"}""")
            }
        }
        // The stored account's id keys every mailbox and email entity seeded below.
        val id = server.storeAccount("ann")
        val container = app.container
        runBlocking {
            // Inbox "in" holds e1 and Trash "tr" holds e2; the assertion that "Old junk" never
            // shows checks that the list reads only the inbox.
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "tr", "Trash", "trash", null, 5, 1, 0, null, null)))
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "tr", "t2", "Old junk", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
        }
        // Seeding finishes inside runBlocking before the activity starts.
        main.start()
        // The rows come from Room's flow on the IO threads through the main looper.
        main.await("Bo")
        compose.onNodeWithText("Bo").assertIsDisplayed()
        compose.onNodeWithText("Old junk", substring = true).assertDoesNotExist()
        // The stored preview is "Numbers inside"; "The numbers are attached." exists only in the
        // mock's Email/get answer, so seeing it proves the body was fetched.
        compose.onNodeWithText("Quarterly report", substring = true).performClick()
        main.await("The numbers are attached.")
        compose.onNodeWithText("The numbers are attached.").assertIsDisplayed()
    }

    // The list's Filter chip opens its sheet (FilterBarKt.FilterSheet); its Starred lists only the starred message, and
    // Unread on top of it (the starred one is read) leaves the list's empty state
    @Test
    fun filterSheetNarrowsTheList() {
        // Every server call fails here, so the list and filters work only on the seeded rows.
        server.failEveryCall()
        val id = server.storeAccount("ann")
        runBlocking {
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            // Only e2 (Cy) sets the first two flags together; the assertions expect it alone to
            // pass Starred and then to fail Unread, while Bo and Di drop out under Starred.
            app.container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 3L, "[]", "{}"),
                EmailEntity("e2", id, "in", "t2", "Lunch", "", "2026-11-30T10:00:00Z", "Cy", "cy@example.org", true, true, false, 2L, "[]", "{}"),
                EmailEntity("e3", id, "in", "t3", "Minutes", "", "2026-11-29T10:00:00Z", "Di", "di@example.org", true, false, false, 1L, "[]", "{}")))
        }
        main.start()
        main.await("Bo")
        compose.onNodeWithText("Filter").performClick()
        main.await("Filter mail")
        compose.onNodeWithText("Starred").performClick()
        // The filter applies after the click, so this waits for Bo's row to go; until only polls,
        // and the lines below do the asserting.
        until { runCatching { compose.onNodeWithText("Bo").assertDoesNotExist() }.isSuccess }
        compose.onNodeWithText("Cy").assertIsDisplayed()
        listOf("Bo", "Di").forEach { compose.onNodeWithText(it).assertDoesNotExist() }

        // Unread is added on top of Starred; no seeded row passes both, so the list's empty state
        // shows instead of rows.
        compose.onNodeWithText("Unread").performClick()
        main.await("No unread starred mail")
        compose.onNodeWithText("No unread starred mail").assertIsDisplayed()
        compose.onNodeWithText("Cy").assertDoesNotExist()
    }

    // A back gesture over the open message that is cancelled half way slides the message back in full (PredictiveBackEffect)
    @Test
    fun cancelledBackGestureLeavesTheMessageOpen() {
        server.failEveryCall()
        val id = server.storeAccount("ann")
        runBlocking {
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            app.container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 1L, "[]", "{}")))
        }
        // get() returns the started activity, whose dispatcher lets the test feed back events
        // directly without a real gesture.
        val back = main.start().get().onBackPressedDispatcher
        main.await("Bo")
        compose.onNodeWithText("Quarterly report").performClick()
        main.await("Reply")
        // The Reply button's left edge with the message fully shown is the baseline for both
        // checks.
        val left = compose.onNodeWithText("Reply").getBoundsInRoot().left
        back.dispatchOnBackStarted(BackEventCompat(0f, 100f, 0f, BackEventCompat.EDGE_LEFT))
        // The gesture moves from x 0 to x 100 at progress 0.5, half way across.
        back.dispatchOnBackProgressed(BackEventCompat(100f, 100f, 0.5f, BackEventCompat.EDGE_LEFT))
        compose.waitForIdle()
        // Half way through, the pane must have moved off its baseline.
        assertNotEquals(left, compose.onNodeWithText("Reply").getBoundsInRoot().left)
        back.dispatchOnBackCancelled()
        compose.waitForIdle()
        // After cancelling, the button must return to exactly its starting edge, not merely near
        // it.
        assertEquals(left, compose.onNodeWithText("Reply").getBoundsInRoot().left)
    }

    /**
     * At most 200 rounds of 50 ms; if done never holds, until returns quietly and leaves the
     * failure to the caller's assertion.
     */
    private fun until(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
