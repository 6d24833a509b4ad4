package app.lansalin

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Launches MainActivity and idles past the loader a first start with an account holds over the content for 2 s. */
fun MainActivityRule.start() = launch().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); runStartedServices(); compose.waitForIdle() }

/** Waits up to 10 s for a displayed node with [text] (the services the app starts meanwhile run). */
fun MainActivityRule.await(text: String, substring: Boolean = false, ignoreCase: Boolean = false) =
    repeat(200) { if (runCatching { compose.onNodeWithText(text, substring, ignoreCase).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); runStartedServices(); compose.mainClock.advanceTimeBy(50) } }

/** The home menu's Settings. */
fun MainActivityRule.openSettings() {
    compose.onNodeWithContentDescription("Menu").performClick()
    await("Settings", true, true)
    compose.onNodeWithText("Settings").performScrollTo().performClick()
}

/** The server answers the JMAP session of ann (account A1) and fails every method call. */
fun MockWebServer.failEveryCall() {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = if (request.path == "/.well-known/jmap") MockResponse().setBody(
            """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
            "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${url("/api/")}",
            "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
        else MockResponse().setBody("""{"methodResponses":[["error",{"type":"serverFail"},"c0"]],"sessionState":"s"}""")
    }
}

/** Stores a JMAP account of [user] on this server (basic auth, no IMAP/SMTP parts: the defaults' bits); returns its id. */
fun MockWebServer.storeAccount(user: String, name: String = "Ann"): String {
    TestKeyStore.install()
    return AccountStore.createAccount(ApplicationProvider.getApplicationContext<LansalinApplication>().container.settingsStore,
        url("/").toString(), user, "pw", name, "", 0, null, "", 0, null, "", 8176)
}

/** A test of MainActivity ([main], its [compose] environment) in [app]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
abstract class OnMainActivity {
    @get:Rule
    val main = MainActivityRule()
    protected val compose get() = main.compose
    protected val app get() = ApplicationProvider.getApplicationContext<LansalinApplication>()
}

/** A MainActivity test with a fresh cyrus-imapd ([cyrus]), stopped after the test. */
abstract class OnCyrus : OnMainActivity() {
    protected val cyrus = CyrusServer()

    @After
    fun stopCyrus() = cyrus.stop()
}

/** A MainActivity test with a MockWebServer ([server]), shut down after the test. */
abstract class OnMockServer : OnMainActivity() {
    protected val server = MockWebServer()

    @After
    fun stopServer() { runCatching { server.shutdown() } }
}
