/*
 * Opens one stored message through the real activity against a scripted JMAP server and works the
 * toolbar's More sheet and the tag sheet it leads to. openMessage installs the dispatcher, stores
 * the chosen tags and toolbar actions, and seeds one Inbox and one message before launching and
 * opening it. Each test then taps through the sheets and waits with until for the database or the
 * recorded calls. stored reads e1 back and needs id, which openMessage sets first.
 */
package app.lansalin.ui

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.sync.ThreadToolbarAction
import app.lansalin.core.data.settings.MailTag
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The message toolbar's "More" sheet (ui.CenterSheetContent 1) from MainActivity. Four toolbar actions are
 * chosen: the bar holds the first ones, Star goes to the sheet with the message's Unsubscribe; a pick runs through the
 * message's action handler.
 */
class MessageMoreSheetTest : OnMockServer() {
    /**
     * Filled on the server thread and read by the tests: one entry per method call, its name
     * followed by its arguments as JSON.
     */
    private val calls = CopyOnWriteArrayList<String>()

    private lateinit var id: String
    /**
     * single fails unless exactly one e1 row exists for the account.
     */
    private fun stored() = runBlocking { app.container.mailService.emailDao.getByIds(id, listOf("e1")) }.single()
    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper and moving the compose clock on
     * each miss. It gives up silently, leaving the check to the assertions.
     */
    private fun until(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }

    /**
     * With the default four actions, Star lands in the sheet rather than the bar; a test passes
     * its own set to change what the sheet holds.
     */
    private fun openMessage(vararg tags: MailTag, actions: Set<ThreadToolbarAction> = setOf(ThreadToolbarAction.ARCHIVE, ThreadToolbarAction.DELETE,
        ThreadToolbarAction.MOVE, ThreadToolbarAction.STAR)) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
                if (!request.path!!.startsWith("/api")) return MockResponse().setResponseCode(404)
                val responses = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray.joinToString(",") {
                    val method = it.jsonArray[0].jsonPrimitive.content
                    calls += "$method ${it.jsonArray[1]}"
                    // Email/get returns the full message with a List-Unsubscribe header and the
                    // body text, and Email/set acknowledges e1. Any other method gets a serverFail
                    // error under the call's own id.
                    val answer = when (method) {
                        "Email/get" -> """{"state":"s1","list":[{"id":"e1","threadId":"t1","mailboxIds":{"in":true},"subject":"Weekly digest",
                            "receivedAt":"2026-12-01T10:00:00Z","from":[{"name":"Bo","email":"bo@example.org"}],
                            "headers":[{"name":"List-Unsubscribe","value":"<mailto:leave@example.org>"}],
                            "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"This week's news."}}}]}"""
                        "Email/set" -> """{"updated":{"e1":null}}"""
                        else -> null
                    }
                    """["${if (answer == null) "error" else method}",${answer ?: """{"type":"serverFail"}"""},"${it.jsonArray[2].jsonPrimitive.content}"]"""
                }
                return MockResponse().setBody("""{"methodResponses":[$responses],"sessionState":"s"}""")
            }
        }
        id = server.storeAccount("ann@example.org")
        runBlocking {
            // Tags and actions are stored before the launch so the screens read them from the
            // start.
            app.container.accountStore.setMailTagsList(tags.toList())
            app.container.accountStore.setThreadToolbarActions(actions)
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            app.container.mailService.emailDao.upsertEmails(listOf(EmailEntity("e1", id, "in", "t1", "Weekly digest", "News", "2026-12-01T10:00:00Z",
                "Bo", "bo@example.org", true, false, false, 1L, "[]", "{}")))
        }
        main.start()
        main.await("Bo")
        compose.onNodeWithText("Weekly digest", substring = true).performClick()
        // The body text comes from the Email/get answer, so seeing it shows the message was
        // fetched and opened.
        main.await("This week's news.")
    }

    // The bar holds Archive and Delete; Star is in the sheet, and its pick stars the message on the server
    @Test
    fun moreSheetStarReachesTheServer() {
        openMessage()
        // Star is not in the bar with this action set.
        compose.onNodeWithText("Star").assertDoesNotExist()

        compose.onNodeWithText("More").performClick()
        main.await("Star")
        compose.onNodeWithText("Star").performClick()
        // Waits for the local flag, then checks the server call as well.
        until { stored().flagged }

        assertTrue(stored().flagged)
        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/\$flagged\":true" in it })
        // Move also sits in the sheet, so its absence shows the sheet closed after the pick.
        compose.onNodeWithText("Move").assertDoesNotExist()
    }

    // The sheet's Tags opens the tag sheet over the stored tags; a tap on one sets its keyword on the message
    @Test
    fun moreSheetTagsSetsAKeyword() {
        openMessage(MailTag("work", "Work", "BLUE"))
        compose.onNodeWithText("More").performClick()
        main.await("Tags")
        compose.onNodeWithText("Tags").performClick()
        main.await("Work")
        compose.onNodeWithText("Work").performClick()
        // The tag's first field, work, is the keyword name in the Email/set patch.
        until { calls.any { it.startsWith("Email/set") && "\"keywords/work\":true" in it } }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/work\":true" in it })
    }

    // The tag sheet's Manage tags closes it and opens the settings' tags page over the stored tags
    @Test
    fun tagSheetManageTagsOpensTheTagsPage() {
        openMessage(MailTag("work", "Work", "BLUE"))
        compose.onNodeWithText("More").performClick()
        main.await("Tags")
        compose.onNodeWithText("Tags").performClick()
        main.await("Manage tags")
        compose.onNodeWithText("Manage tags").performClick()
        // Add tag appears on the settings' tags page.
        main.await("Add tag")

        // The tag sheet is gone, not left under the tags page.
        compose.onNodeWithText("Manage tags").assertDoesNotExist()
        compose.onNodeWithText("Work").assertExists()
    }

    // The sheet's Mark as unread (the list's request, as archive's) drops $seen on the server; the row stays listed, unread
    @Test
    fun moreSheetMarkUnreadKeepsTheRow() {
        // With this set, Mark as unread is the action that falls into the sheet.
        openMessage(actions = setOf(ThreadToolbarAction.ARCHIVE, ThreadToolbarAction.DELETE, ThreadToolbarAction.MARK_UNREAD))
        compose.onNodeWithText("More").performClick()
        main.await("Mark as unread")
        compose.onNodeWithText("Mark as unread").performClick()
        until { !stored().seen }
        // News is the row's preview in the list, so the row is still listed after the request.
        main.await("News")

        // A null keyword value in the patch removes $seen.
        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/\$seen\":null" in it })
        assertFalse(stored().seen)
        compose.onNodeWithText("News").assertIsDisplayed()
    }
}
