package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.sync2.ListDensity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Issue 13: the settings root's Appearance row opens the appearance page (the graph's "appearance" route). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppearancePageTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    // Menu -> Settings -> Appearance shows its sections; the message list's density pick is stored
    @Test
    fun appearanceOpensFromSettingsAndStoresTheListDensity() {
        TestKeyStore.install()
        val container = ApplicationProvider.getApplicationContext<LansalinApplication>().container
        AccountStore.createAccount(container.settingsStore, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        // DataStore is one per process: start from the default whatever an earlier test stored
        runBlocking { container.accountStore.setListDensity(ListDensity.NORMAL) }
        main.launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithContentDescription("Menu").performClick()
        await("Settings")
        compose.onNodeWithText("Settings").performScrollTo().performClick()
        await("Appearance")
        compose.onNodeWithText("Appearance").performScrollTo().performClick()
        await("List density")
        compose.onNodeWithText("App icon").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("List density").performScrollTo().performClick()
        await("Compact")
        compose.onNodeWithText("Compact").performClick()
        repeat(100) { if (runBlocking { container.accountStore.listDensity.first() } != ListDensity.COMPACT) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(ListDensity.COMPACT, runBlocking { container.accountStore.listDensity.first() })
    }

    private fun await(text: String) =
        repeat(200) { if (runCatching { compose.onNodeWithText(text, substring = true, ignoreCase = true).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
