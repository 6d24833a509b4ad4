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
import app.lansalin.sync2.DeliveryMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Issue 13: the settings graph from MainActivity: the home menu's Settings opens the root, a root row its page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsNavigationTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    // Menu -> Settings shows the root (the account's section among its rows); its Notifications row opens the
    // notifications page, whose delivery pick is stored; back returns to the root
    @Test
    fun settingsOpenFromTheMenuAndAPageStoresItsSetting() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.path == "/.well-known/jmap") MockResponse().setBody(
                """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
            else MockResponse().setBody("""{"methodResponses":[["error",{"type":"serverFail"},"c0"]],"sessionState":"s"}""")
        }
        TestKeyStore.install()
        val container = ApplicationProvider.getApplicationContext<LansalinApplication>().container
        AccountStore.createAccount(container.settingsStore, server.url("/").toString(), "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        // DataStore is one per process: start from the default whatever an earlier test stored
        runBlocking { container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        val activity = main.launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithContentDescription("Menu").performClick()
        await("Settings")
        compose.onNodeWithText("Settings").performScrollTo().performClick()
        await("Account: Ann")
        compose.onNodeWithText("Account: Ann", ignoreCase = true).performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Notifications").performScrollTo().performClick()
        await("Instant")
        compose.onNodeWithText("Instant").performClick()
        compose.onNodeWithText("Battery saver").performClick()
        repeat(100) { if (runBlocking { container.accountStore.deliveryMode.first() } != DeliveryMode.BATTERY_SAVER) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(DeliveryMode.BATTERY_SAVER, runBlocking { container.accountStore.deliveryMode.first() })

        activity.onBackPressedDispatcher.onBackPressed()
        await("Account: Ann")
        compose.onNodeWithText("Account: Ann", ignoreCase = true).performScrollTo().assertIsDisplayed()
    }

    private fun await(text: String) =
        repeat(200) { if (runCatching { compose.onNodeWithText(text, substring = true, ignoreCase = true).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
