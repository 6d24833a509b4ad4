/*
 * Renders ManualConnectScreen on its own through a Compose rule under Robolectric and drives it by
 * its visible texts. One test checks the title and welcome texts and that the advanced-settings
 * link flips its label. The other types a JmapTestServer URL, a user and a password, presses
 * Connect, and expects the first callback to fire and exactly one account with that URL to be
 * stored. A TestWatcher chained outside the Compose rule prepares each test before the rule's
 * activity starts.
 */
package app.lansalin.connect

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import account.TestKeyStore
import app.lansalin.LansalinApplication
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.push.JmapTestServer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manual server form the signed-out root opens ("advanced"): ManualConnectScreen = ConnectScreens.ConnectScreen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class ManualConnectScreenTest {
    /**
     * Not a rule by itself: the chain below wraps it, so the watcher's setup runs before it
     * launches its activity.
     */
    private val compose = createComposeRule()

    /**
     * The chain's outer rule starts first. It registers ComponentActivity with the shadow package
     * manager so the Compose rule's activity resolves, and it clears the view-model factory's
     * cached instance for this test's Application.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            // the view-model factory keeps the first test's Application (see MainActivityRule)
            androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }
    }).around(compose)

    @Test
    fun theFormShowsUnderItsTitleAndOpensTheAdvancedSettings() {
        TestKeyStore.install()
        compose.setContent { ManualConnectScreen({}, {}, true) }

        compose.onNodeWithText("Add account").assertExists()
        compose.onNodeWithText("Welcome").assertExists()
        // The link sits further down the form, so it is scrolled into view before the click; after
        // the click the same link reads "Hide".
        compose.onNodeWithText("Show advanced settings").performScrollTo().performClick()
        compose.onNodeWithText("Hide advanced settings").assertExists()
    }

    @Test
    fun aJmapServerTypedInSignsInAndLeavesTheForm() {
        val jmap = JmapTestServer()
        TestKeyStore.install()
        // Counts calls of the screen's first callback; a count above zero means the sign-in
        // finished and the form was left.
        var connected = 0
        compose.setContent { ManualConnectScreen({ connected++ }, {}, true) }
        compose.onNodeWithText("Show advanced settings").performScrollTo().performClick()
        compose.onNodeWithText("JMAP server").performScrollTo().performTextInput(jmap.server.url("/").toString())
        compose.onNodeWithText("Email or username").performScrollTo().performTextInput("ann@example.org")
        // Adding hasSetTextAction keeps the match to editable fields, since onNode fails when more
        // than one node matches.
        compose.onNode(hasText("Password") and hasSetTextAction()).performScrollTo().performTextInput("pw")
        compose.onNodeWithText("Connect").performScrollTo().performClick()

        // The sign-in resumes on the main looper from the IO threads (the server is checked before the account is stored).
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); connected > 0 }
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        // The stored server must equal the URL exactly as typed, and single() fails on zero or
        // several stored accounts.
        assertEquals(jmap.server.url("/").toString(), (app.container.settingsStore.loadAccounts() as List<StoredAccount>).single().server)
        runCatching { jmap.server.shutdown() }
    }
}
