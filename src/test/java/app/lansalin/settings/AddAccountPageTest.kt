/*
 * Runs MainActivity with one account already stored on the first JMAP test server, opens Add
 * account from the home menu, and signs in a second account on the second server with an API
 * token. The test idles about two seconds before touching the form, so a page that closed on its
 * own would make the field lookups fail. It then polls the store until it holds two accounts. The
 * @After hook shuts both servers down.
 */
package app.lansalin.settings

import account.AccountStore
import account.AuthType
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.annotation.Config
import java.time.Duration

/** The home menu's "Add account" from a signed-in home: the connect form stays until an account is added there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddAccountPageTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    /**
     * Two servers, so the two accounts differ by server while sharing the same username.
     */
    private val first = JmapTestServer()
    private val second = JmapTestServer()

    /**
     * Each shutdown is wrapped on its own, so a failure on the first still lets the second stop.
     */
    @After
    fun stop() { runCatching { first.server.shutdown() }; runCatching { second.server.shutdown() } }

    @Test
    fun addAccountStaysOpenAndStoresASecondAccount() {
        TestKeyStore.install()
        val store = ApplicationProvider.getApplicationContext<LansalinApplication>().container.settingsStore
        // The first account is created with a password, and it is the one expected as BASIC in the
        // final list.
        AccountStore.createAccount(store, first.server.url("/").toString(), "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        main.launch()
        // Three seconds of looper time let the home screen load before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithContentDescription("Menu").performClick()
        await { compose.onNodeWithText("Add account").assertExists() }
        compose.onNodeWithText("Add account").performScrollTo().performClick()
        // the page used to close at once (the stored account's saved credentials); the form must still be there
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) }
        compose.onNodeWithText("API token").performScrollTo().performClick()
        // The JMAP server field only shows among the advanced settings.
        compose.onNodeWithText("Show advanced settings").performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("JMAP server")).performScrollTo().performTextInput(second.server.url("/").toString())
        compose.onNode(hasSetTextAction() and hasText("Email or username")).performScrollTo().performTextInput("ann@example.org")
        compose.onNode(hasSetTextAction() and hasText("API token")).performScrollTo().performTextInput("tok")
        compose.onNodeWithText("Connect").performScrollTo().performClick()

        // Up to 150 rounds, about 7.5 s, until a second account exists.
        repeat(150) { if (store.loadAccounts().size < 2) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        // Order matters: the existing account stays first and the new one is appended after it.
        assertEquals(listOf(AuthType.BASIC, AuthType.API_TOKEN), (store.loadAccounts() as List<StoredAccount>).map { it.authType })
    }

    /**
     * Retries the check up to 200 times; a check that never passes is not rethrown, so the next
     * action fails instead.
     */
    private fun await(check: () -> Unit) =
        repeat(200) { if (runCatching(check).isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
