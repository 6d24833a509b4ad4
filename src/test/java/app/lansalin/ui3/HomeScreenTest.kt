package app.lansalin.ui3

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import app.lansalin.await
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.OnMockServer

/** Issue 11: MainActivity signed in with a stored account over a filled database; the server only answers Email/get of e1. */
class HomeScreenTest : OnMockServer() {
    // The home's mail screen (homeHost -> MailScreen -> renderMailScreen -> MailListUi) lists the inbox's rows (not other
    // mailboxes'); tapping a row opens it and its body (Email/get) shows in the message pane
    @Test
    fun inboxRowsOpenTheirMessage() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"${server.url("/")}download/{accountId}/{blobId}/{name}","uploadUrl":"${server.url("/")}upload/{accountId}","eventSourceUrl":"","state":"s"}""")
                val body = request.body.readUtf8()
                val answer = if ("\"Email/get\"" in body && "\"e1\"" in body) """["Email/get",{"state":"s1","list":[{"id":"e1","threadId":"t1",
                    "mailboxIds":{"in":true},"subject":"Quarterly report","from":[{"name":"Bo","email":"bo@example.org"}],
                    "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"The numbers are attached."}}}]},"c0"]"""
                else """["error",{"type":"serverFail"},"c0"]"""
                return MockResponse().setBody("""{"methodResponses":[$answer],"sessionState":"s"}""")
            }
        }
        val id = server.storeAccount("ann")
        val container = app.container
        runBlocking {
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "tr", "Trash", "trash", null, 5, 1, 0, null, null)))
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "tr", "t2", "Old junk", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
        }
        main.start()
        // The rows come from Room's flow on the IO threads through the main looper.
        main.await("Bo")
        compose.onNodeWithText("Bo").assertIsDisplayed()
        compose.onNodeWithText("Old junk", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Quarterly report", substring = true).performClick()
        main.await("The numbers are attached.")
        compose.onNodeWithText("The numbers are attached.").assertIsDisplayed()
    }
}
