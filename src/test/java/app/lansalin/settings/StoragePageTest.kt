/*
 * Checks the storage page end to end against a mock JMAP server. The test stores an account and
 * one cached email, opens Settings and then the storage row. It checks that the account-scope
 * quota (750 of 1000) is shown and the domain-scope quota (5 of 10) is not. It then clears the
 * cache through the confirm dialog. Because the clearing runs asynchronously, loops poll the DAO
 * and then the composed tree, idling the main looper between checks, until the email and the
 * per-account section are gone.
 */
package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import app.mail.db.EmailEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider

/** The settings root's Storage row opens the storage page (the graph's "storage" route). */
class StoragePageTest : OnMockServer() {
    // JMAP on loopback: the session (with the quota capability) and Quota/get; other calls fail
    private val quotaServer = object : Dispatcher() {
        // Session requests are matched by path prefix. Every other request must carry Quota/get in
        // its body or it gets a 500.
        override fun dispatch(request: RecordedRequest): MockResponse {
            val json = MockResponse().setHeader("Content-Type", "application/json")
            // The session's apiUrl and the other URLs point back at this same server through
            // server.url, so the app's later API calls also reach this dispatcher.
            if (request.path!!.startsWith("/.well-known/jmap")) return json.setBody(
                """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{},"urn:ietf:params:jmap:quota":{}},
                "accounts":{"A1":{"name":"ann@example.org","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
                "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${server.url("/api/")}",
                "downloadUrl":"${server.url("/download/")}","uploadUrl":"${server.url("/upload/")}","eventSourceUrl":"${server.url("/events/")}","state":"s1"}""")
            // readUtf8 consumes the request body, so the body can be read only once per request.
            if (!request.body.readUtf8().contains("Quota/get")) return MockResponse().setResponseCode(500)
            // Two quotas come back, one with scope account and one with scope domain. The page is
            // expected to render only the account one.
            return json.setBody("""{"methodResponses":[["Quota/get",{"accountId":"A1","state":"q","notFound":[],"list":[
                {"id":"q1","resourceType":"octets","used":750,"limit":1000,"scope":"account","name":"mail","types":["Mail"]},
                {"id":"q2","resourceType":"octets","used":5,"limit":10,"scope":"domain","name":"all","types":["Mail"]}]},"q0"]],"sessionState":"s1"}""")
        }
    }

    // Menu -> Settings -> Storage shows the cached mail per account and the account's quota (not the domain's);
    // Clear cache, confirmed in its dialog, empties the cache and the per-account section goes
    @Test
    fun storageShowsCachedMailAndTheQuotaAndClearCacheEmptiesIt() {
        // The dispatcher is set before the account is stored and the app is started, so every
        // request from then on is answered by it.
        server.dispatcher = quotaServer
        val id = server.storeAccount("ann@example.org")
        val container = AppContainerProvider.from(app)
        container.settingsStore.setSyncState(id, false, 1L, true)
        val emails = container.mailService.emailDao
        // One email in the account's "in" mailbox gives the page something to list under "Cached
        // per account" and gives Clear cache something to remove.
        runBlocking { emails.upsertEmails(listOf(EmailEntity("e1", id, "in", null, "Hello", "Hi", null, "Bo", "bo@example.org", false, false, false, 1L, "[]", "{}"))) }
        main.start()
        main.openSettings()
        await("Space used on this device")
        compose.onNodeWithText("Space used on this device").performScrollTo().performClick()
        // The account quota's used and limit values from Quota/get, 750 and 1000 octets, are shown
        // in bytes.
        await("750 B of 1000 B")
        compose.onNodeWithText("Cached per account", ignoreCase = true).performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("ann@example.org").performScrollTo().assertIsDisplayed()
        // The domain-scope quota's text must not be present anywhere in the tree.
        assertEquals(0, compose.onAllNodesWithText("5 B of 10 B").fetchSemanticsNodes().size)

        compose.onNodeWithText("Clear cache").performScrollTo().performClick()
        await("Clear cache?")
        // "Clear" is the confirm button of the "Clear cache?" dialog.
        compose.onNodeWithText("Clear").performClick()
        // Polls up to 100 times at 50 ms each, about 5 s, until the account's "in" index is empty.
        // Each round idles the main looper so posted work can run; a timeout does not throw here,
        // so the assertion below reports it.
        repeat(100) { if (runBlocking { emails.getEmailIndex(id, "in") }.isNotEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(0, runBlocking { emails.getEmailIndex(id, "in") }.size)
        // Same polling for the UI, also advancing the compose clock by 50 ms per round so the
        // section's removal can recompose.
        repeat(100) { if (compose.onAllNodesWithText("Cached per account", ignoreCase = true).fetchSemanticsNodes().isNotEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        assertEquals(0, compose.onAllNodesWithText("Cached per account", ignoreCase = true).fetchSemanticsNodes().size)
    }

    /**
     * Every wait in this class goes through main.await with both flags set to true.
     */
    private fun await(text: String) = main.await(text, true, true)
}
