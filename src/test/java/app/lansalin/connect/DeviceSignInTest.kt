package app.lansalin.connect

import account.AuthType
import account.ConnectionSecurity
import account.MailEndpoint
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.OAuthMetadata
import app.mail.sync.OAuthProvider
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
import java.time.Duration

/**
 * Device sign-in of the Outlook choice of the manual form, from the signed-out first screen, against a stand-in
 * of the provider's endpoints: the provider's metadata and servers are pointed at the loopback for the test.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    private val server = MockWebServer()
    /** What the token endpoint answers, in turn: "pending" while the user hasn't approved yet. */
    private val answers = ArrayDeque(listOf("pending", "granted"))
    private val microsoft = listOf("metadata", "imap", "smtp").associateWith { OAuthProvider::class.java.getField(it) }
    private val original = microsoft.mapValues { it.value.get(OAuthProvider.MICROSOFT) }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/devicecode" -> json(200, """{"device_code":"dc1","user_code":"WDJB-MJHT","verification_uri":"${server.url("/link")}",
                    "expires_in":60,"interval":1}""")
                else -> when (answers.removeFirst()) {
                    "pending" -> json(400, """{"error":"authorization_pending"}""")
                    "denied" -> json(400, """{"error":"access_denied"}""")
                    else -> json(200, """{"access_token":"at1","refresh_token":"rt1","expires_in":3600,"token_type":"Bearer"}""")
                }
            }
        }
        val set = { name: String, value: Any -> microsoft.getValue(name).apply { isAccessible = true }.set(OAuthProvider.MICROSOFT, value) }
        set("metadata", OAuthMetadata(15, server.url("/").toString(), null, server.url("/token").toString(), server.url("/devicecode").toString()))
        // Mail servers nobody answers on, so that the added account's first sync stays on this machine.
        set("imap", MailEndpoint(server.hostName, 1, ConnectionSecurity.TLS))
        set("smtp", MailEndpoint(server.hostName, 1, ConnectionSecurity.STARTTLS))
    }

    @After
    fun stop() {
        original.forEach { (name, value) -> microsoft.getValue(name).set(OAuthProvider.MICROSOFT, value) }
        runCatching { server.shutdown() }
    }

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /** Opens the manual form from the first screen, chooses Outlook and connects with an address. */
    private fun connectWithOutlook(): LansalinApplication {
        TestKeyStore.install()
        val app = main.launch().get().application as LansalinApplication
        // The splash holds the content for two seconds on a first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("Outlook").performScrollTo().performClick()
        // A user name with no domain: under IMAP an address's domain sends the form's server suggestion
        // (ConnectViewModel.suggestImapServers) to a DNS SRV lookup at the system's resolver.
        compose.onNode(hasSetTextAction() and hasText("Email or username")).performScrollTo().performTextInput("ann")
        compose.onNodeWithText("Connect").performScrollTo().performClick()
        return app
    }

    /** Runs the main looper (the poll's delays, the screen) while the sign-in's requests run on the IO threads. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun showsTheCodeThenAddsTheAccountOnceApproved() {
        val app = connectWithOutlook()

        waitFor { compose.onAllNodesWithText("WDJB-MJHT").fetchSemanticsNodes().isNotEmpty() }
        waitFor { app.container.settingsStore.loadAccounts().isNotEmpty() }
        val added = (app.container.settingsStore.loadAccounts() as List<StoredAccount>).single()
        assertEquals(AuthType.OAUTH, added.authType)
        assertEquals("ann", added.username)
        assertEquals("at1", added.accessToken)
        // The first screen gives way to the home once the account is added.
        waitFor { compose.onAllNodesWithText("Inbox").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aRefusedApprovalEndsWithTheDeniedMessage() {
        answers.clear()
        answers.add("denied")
        val app = connectWithOutlook()

        waitFor { compose.onAllNodesWithText("Could not connect: Sign-in was denied").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, app.container.settingsStore.loadAccounts().size)
    }
}
