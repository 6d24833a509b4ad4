package app.lansalin.connect

import account.AuthType
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.sync.PreviewLines
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity, the manual form adds an account on a fresh cyrus-imapd (tools/servers/cyrus.sh) and the inbox
 * shows; a refused password first keeps the form with its reason and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CyrusSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    @Test
    fun theManualFormAddsTheAccountAfterARefusedPasswordAndTheInboxShowsTheWelcomeMessage() {
        cyrus.awaitReady()
        TestKeyStore.install()
        val container = (main.launch().get().application as LansalinApplication).container
        // The rows show a preview line only when the appearance settings ask for one (the default is the subject only)
        runBlocking { container.accountStore.setPreviewLines(PreviewLines.ONE) }
        // The splash holds the content for two seconds on a first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("Show advanced settings").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("JMAP server")).performScrollTo().performTextInput(cyrus.url)
        compose.onNode(hasSetTextAction() and hasText("Email or username")).performScrollTo().performTextInput("ann")
        compose.onNode(hasSetTextAction() and hasText("Password")).performScrollTo().performTextInput("harbour-wrong-7")
        compose.onNodeWithText("Connect").performScrollTo().performClick()
        val refusal = "Could not connect: The server rejected these credentials"
        repeat(150) { if (compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        compose.onNodeWithText(refusal).performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Connect").assertExists()
        assertEquals(0, container.settingsStore.loadAccounts().size)

        compose.onNode(hasSetTextAction() and hasText("Password")).performScrollTo().performTextReplacement("secret")
        compose.onNodeWithText("Connect").performScrollTo().performClick()

        // The sign-in and the first sync resume on the main looper from the IO threads: idle() runs those posts.
        repeat(200) { if (compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        val account = (container.settingsStore.loadAccounts() as List<StoredAccount>).single()
        assertEquals(cyrus.url, account.server)
        assertEquals(AuthType.BASIC, account.authType)
        assertEquals("ann", account.username)
        // The inbox row: sender, subject and preview of the message cyrus.sh delivered.
        compose.onNodeWithText("Bob").assertExists()
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("Hello from cyrus.", substring = true).assertExists()
    }
}
