package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.sync.DeliveryMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.await
import app.lansalin.failEveryCall
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.OnMockServer

/** The settings graph from MainActivity: the home menu's Settings opens the root, a root row its page. */
class SettingsNavigationTest : OnMockServer() {
    // Menu -> Settings shows the root (the account's section among its rows); its Notifications row opens the
    // notifications page, whose delivery pick is stored; back returns to the root
    @Test
    fun settingsOpenFromTheMenuAndAPageStoresItsSetting() {
        server.failEveryCall()
        server.storeAccount("ann@example.org")
        val container = app.container
        // DataStore is one per process: start from the default whatever an earlier test stored
        runBlocking { container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        val activity = main.start().get()
        main.openSettings()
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

    private fun await(text: String) = main.await(text, true, true)
}
