package app.lansalin.connect

import account.AuthType
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.push.JmapTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The manual server form (ConnectScreen's body), opened from the signed-out first screen: a JMAP server with an API token. */
@RunWith(RobolectricTestRunner::class)
class ManualServerSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    private val jmap = JmapTestServer()

    @After
    fun stop() = jmap.server.shutdown()

    @Test
    fun aJmapServerAndApiTokenAddTheAccount() {
        TestKeyStore.install()
        val container = (main.launch().get().application as LansalinApplication).container
        // The splash holds the content for two seconds on a first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        // The first screen's link opens the manual form; there the same words show the JMAP server field.
        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("API token").performScrollTo().performClick()
        compose.onNodeWithText("Show advanced settings").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("JMAP server")).performScrollTo().performTextInput(jmap.server.url("/").toString())
        compose.onNode(hasSetTextAction() and hasText("Email or username")).performScrollTo().performTextInput("ann@example.org")
        compose.onNode(hasSetTextAction() and hasText("API token")).performScrollTo().performTextInput("tok")
        compose.onNodeWithText("Connect").performScrollTo().performClick()

        // The sign-in resumes on the main looper from the IO threads; waitUntil does not run those posts here, idle() does.
        repeat(150) { if (container.settingsStore.loadAccounts().isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        val account = (container.settingsStore.loadAccounts() as List<StoredAccount>).single()
        assertEquals(AuthType.API_TOKEN, account.authType)
        // The typed token is the session request's bearer; the user name comes from that session.
        assertEquals("Bearer tok", jmap.server.takeRequest().getHeader("Authorization"))
        assertEquals("ann", account.username)
    }
}
