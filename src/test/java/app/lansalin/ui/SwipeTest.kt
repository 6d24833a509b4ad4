package app.lansalin.ui

import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.sync.PreviewLines
import app.lansalin.sync.SwipeAction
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A swipe on an inbox row from MainActivity does the action the swipe settings give that side (SwipeRowKt's
 * row in the list). The server answers ann's session and takes Email/set; e1 is an unread message in the Inbox.
 */
class SwipeTest : OnMockServer() {
    private val calls = CopyOnWriteArrayList<String>()

    /** Sets the right swipe to [right] (the settings store is one per process) and stores the account and e1. */
    private fun inbox(right: SwipeAction) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
                val responses = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray.joinToString(",") {
                    val method = it.jsonArray[0].jsonPrimitive.content
                    calls += "$method ${it.jsonArray[1]}"
                    val answer = if (method == "Email/set") """{"updated":{"e1":null}}""" else null
                    """["${if (answer == null) "error" else method}",${answer ?: """{"type":"serverFail"}"""},"${it.jsonArray[2].jsonPrimitive.content}"]"""
                }
                return MockResponse().setBody("""{"methodResponses":[$responses],"sessionState":"s"}""")
            }
        }
        val id = server.storeAccount("ann")
        runBlocking {
            app.container.accountStore.setSwipeRightAction(right)
            app.container.accountStore.setPreviewLines(PreviewLines.ONE) // the tests find the row by its preview
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "ar", "Archive", "archive", null, 1, 0, 0, null, null), MailboxEntity(id, "tr", "Trash", "trash", null, 5, 0, 0, null, null)))
            app.container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, true, 2L, "[]", "{}")))
        }
    }

    // A right swipe set to archive: the message goes to the Archive on the server and its row leaves the list
    @Test
    fun swipeRightArchivesTheRow() {
        inbox(SwipeAction.ARCHIVE)
        main.start()
        main.await("Numbers inside")
        compose.onNodeWithText("Numbers inside").performTouchInput { swipeRight() }
        until { calls.any { it.startsWith("Email/set") } }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"mailboxIds\":{\"ar\":true}" in it })
        until { runCatching { compose.onNodeWithText("Numbers inside").assertDoesNotExist() }.isSuccess }
        compose.onNodeWithText("Numbers inside").assertDoesNotExist()
    }

    // The setting picks the side's action, and the read toggle reads the row: an unread row is marked read and stays
    @Test
    fun rightSwipeSetToToggleReadMarksTheUnreadRowRead() {
        inbox(SwipeAction.TOGGLE_READ)
        main.start()
        main.await("Numbers inside")
        compose.onNodeWithText("Numbers inside").performTouchInput { swipeRight() }
        until { calls.any { it.startsWith("Email/set") } }

        assertTrue(calls.any { it.startsWith("Email/set") && "\"keywords/\$seen\":true" in it })
        assertTrue(calls.none { it.startsWith("Email/set") && "mailboxIds" in it })
        compose.onNodeWithText("Numbers inside").assertExists()
    }

    // A row with only a right action (the settings always give all three, so the drag step itself): a rightward
    // drag of 50 from 100 moves it to its reveal width 120, not back to 0
    @Test
    fun rowWithOnlyARightActionDragsRight() {
        val offset = mutableFloatStateOf(100f)
        val move = PointerInputChange(PointerId(0), 16, Offset(150f, 0f), true, 0, Offset(100f, 0f), true, false)
        SwipeDragStep(VelocityTracker(), mutableIntStateOf(120), mutableStateOf(SwipeActions(SwipeActionType.ARCHIVE, null, null)), offset).invoke(move)
        assertEquals(120f, offset.floatValue)
    }

    private fun until(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
