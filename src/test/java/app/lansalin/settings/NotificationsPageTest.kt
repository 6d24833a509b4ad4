/*
 * Composes the notifications page around a real SettingsViewModel, works its delivery picker and
 * two switches, and checks each choice through the settings and account stores.
 */
package app.lansalin.settings

import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.lansalin.sync.DeliveryMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.lansalin.composeHost

@RunWith(RobolectricTestRunner::class)
class NotificationsPageTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    // The notifications page (SettingsScreens.NotificationsScreen -> NotificationsContent): the delivery picker, the
    // push-for-all-accounts switch and quiet hours each store their choice; quiet hours on shows its start row
    @Test
    fun deliveryAndPushForAllAreStored() {
        TestKeyStore.install()
        val viewModel = SettingsViewModel(ApplicationProvider.getApplicationContext())
        // DataStore is one per process: start from the defaults whatever an earlier test stored
        runBlocking { viewModel.settings.setDeliveryMode(DeliveryMode.INSTANT); viewModel.settings.setQuietHoursEnabled(false) }
        compose.setContent { SettingsScreens.NotificationsScreen(viewModel) {} }

        // Opens the delivery picker on its current value, then picks the other mode.
        compose.onNodeWithText("Instant").performClick()
        compose.onNodeWithText("Battery saver").performClick()
        // The first toggleable node is the push-for-all-accounts switch and the second is quiet
        // hours, as the assertions at the end check.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        // Scrolled to first, since the switch may lie below the visible area.
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        // Up to 100 rounds of waiting 50 ms, draining the main looper and advancing the Compose
        // clock, until the Start row appears.
        repeat(100) { if (compose.onAllNodesWithText("Start").fetchSemanticsNodes().isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        compose.onNodeWithText("Start").assertExists()

        // The delivery choice is stored asynchronously, so the test waits until the store reports
        // it.
        compose.waitUntil(5000) { runBlocking { viewModel.settings.deliveryMode.first() } == DeliveryMode.BATTERY_SAVER }
        assertEquals(DeliveryMode.BATTERY_SAVER, runBlocking { viewModel.settings.deliveryMode.first() })
        assertTrue(viewModel.accountStore.isPushForAllAccounts())
        assertTrue(runBlocking { viewModel.settings.quietHoursEnabled.first() })
    }
}
