/*
 * Tests the home screen's search over a cached Inbox and a MockWebServer that answers JMAP. The
 * dispatcher serves the session document and, for API posts, one Email/query and one Email/get
 * that together describe a message held only by the server. The account is created against that
 * server, two messages are cached, and MainActivity is launched. The test then opens the search
 * field and types "picnic". The results must show both the cached match and the server's match,
 * and must hide the cached message that lacks the word.
 */
package app.lansalin.ui

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's search, from MainActivity over a stored account and cache. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val server = MockWebServer()
    private val container get() = ApplicationProvider.getApplicationContext<LansalinApplication>().container

    @After
    fun stop() { runCatching { server.shutdown() } }

    // The list's search icon opens its field (SearchToggleContent); the typed word finds the stored message holding it, not
    // the other, and the server's match beside it
    @Test
    fun typedWordFindsItsMessage() {
        // Requests are routed by path. The session document's apiUrl, downloadUrl and uploadUrl
        // all point back at this same server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/.well-known/jmap") MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"${server.url("/")}download/{accountId}/{blobId}/{name}","uploadUrl":"${server.url("/")}upload/{accountId}","eventSourceUrl":"","state":"s"}""")
                else {
                    // The server holds one more match, not in the cache
                    val body = request.body.readUtf8()
                    // Matching is a substring test on the raw body, so any request naming
                    // Email/query and containing "picnic" gets e3 as its result. Every call that
                    // is neither this query nor an Email/get for e3 gets a serverFail error.
                    val answer = if ("\"Email/query\"" in body && "picnic" in body) """["Email/query",{"ids":["e3"],"queryState":"q"},"c0"]"""
                    else if ("\"Email/get\"" in body && "\"e3\"" in body) """["Email/get",{"state":"s1","list":[{"id":"e3","threadId":"t3",
                        "mailboxIds":{"in":true},"subject":"Picnic photos","from":[{"name":"Di","email":"di@example.org"}],"receivedAt":"2026-10-01T10:00:00Z"}]},"c0"]"""
                    else """["error",{"type":"serverFail"},"c0"]"""
                    // Each answer carries exactly one method response with the fixed call id "c0",
                    // whatever method calls the request held.
                    MockResponse().setBody("""{"methodResponses":[$answer],"sessionState":"s"}""")
                }
        }
        TestKeyStore.install()
        // The returned account id keys the cached mailbox and messages below.
        val id = AccountStore.createAccount(container.settingsStore, server.url("/").toString(), "ann", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        runBlocking {
            // The Inbox id "in" is the same id that e3's mailboxIds names in the server's
            // Email/get answer.
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            // e2 has "Picnic" in its subject. e1 contains no form of the word, so it must drop out
            // of the results.
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "in", "t2", "Picnic plans", "Bring a blanket", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
        }
        main.launch()
        // The main looper runs ahead 3 s so that the start's delayed work is done before the list
        // is queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
        await("Cy")
        compose.onNodeWithContentDescription("Search mail").performClick()
        await("Search mail")
        // hasSetTextAction finds the search field that the icon click just opened.
        compose.onNode(hasSetTextAction()).performTextInput("picnic")
        // The wait is on the server's match. The cached match and the absent e1 are then asserted
        // directly.
        await("Picnic photos", substring = true)
        compose.onNodeWithText("Picnic plans", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Picnic photos", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Quarterly report", substring = true).assertDoesNotExist()
    }

    /**
     * This makes up to 200 tries, each sleeping 50 ms, draining the main looper and advancing the
     * compose clock by 50 ms, for about 10 s in all. After a success the remaining tries do
     * nothing. The helper never fails on its own, so a missing text shows up in the caller's next
     * assertion.
     */
    private fun await(text: String, substring: Boolean = false) =
        repeat(200) { if (runCatching { compose.onNodeWithText(text, substring).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
