package app.lansalin.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import app.lansalin.settings.SettingsScreens
import app.lansalin.settings.SettingsViewModel
import app.symevik.SubscriptionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.unifiedpush.android.connector.UnifiedPush
import app.lansalin.composeHost

/**
 * Choosing a push distributor from the settings side: push turned on with the notifications page's push-for-all switch (SettingsScreens.NotificationsScreen), two distributors
 * installed and none chosen, so the app asks which push app to use (the root's SymeVikDialog): a row picks that one,
 * OK takes the user's default push app (the one answering unifiedpush://link); the account registers with it.
 */
@RunWith(RobolectricTestRunner::class)
class DistributorChoiceTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val compose = createAndroidComposeRule<ComponentActivity>()
    private val jmap = JmapTestServer()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    // The connector's store is one per process: the chosen distributor must not outlive this test.
    @After
    fun stop() { UnifiedPush.removeDistributor(app); runCatching { jmap.server.shutdown() } }

    /** A distributor app: its REGISTER receiver and, for the default push app ([linked]), the unifiedpush://link activity. */
    private fun install(distributor: String, linked: Boolean) {
        val packages = shadowOf(app.packageManager)
        val receiver = ComponentName(distributor, "$distributor.Register")
        packages.addOrUpdateReceiver(packages.addReceiverIfNotPresent(receiver).apply { exported = true })
        packages.addIntentFilterForReceiver(receiver, IntentFilter("org.unifiedpush.android.distributor.REGISTER"))
        if (linked) packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("unifiedpush://link")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = distributor; name = "$distributor.Link" } })
    }

    /** Push turned on from the notifications page's push-for-all switch: the dialog asks which push app to use. */
    private fun turnPushOn(): String {
        val id = jmap.signIn(app)
        install("org.example.pusha", false)
        install("org.example.pushb", true)
        val settings = SettingsViewModel(app)
        compose.setContent {
            SettingsScreens.NotificationsScreen(settings) {}
            SymeVikDialog()
        }
        compose.onAllNodes(isToggleable())[0].performClick()
        return id
    }

    /** The REGISTER the account's registration sent to [distributor], now the saved one; the dialog is gone. */
    private fun assertRegisteredWith(distributor: String, id: String) {
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(app).broadcastIntents.none { it.action == "org.unifiedpush.android.distributor.REGISTER" } && System.currentTimeMillis() < end) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        val register = shadowOf(app).broadcastIntents.single { it.action == "org.unifiedpush.android.distributor.REGISTER" }
        assertEquals(distributor, register.`package`)
        assertEquals(distributor, UnifiedPush.getSavedDistributor(app))
        assertEquals(SubscriptionStatus.REGISTERING, app.container.backgroundSync.subscriptionStore.loadAccountState(id)!!.status)
        compose.onNodeWithText("OK").assertDoesNotExist()
    }

    @Test
    fun pickedDistributorGetsTheAccountsRegistration() {
        val id = turnPushOn()

        compose.onNodeWithText("org.example.pusha").performClick()

        assertRegisteredWith("org.example.pusha", id)
    }

    @Test
    fun okTakesTheDefaultPushApp() {
        val id = turnPushOn()

        compose.onNodeWithText("OK").performClick()

        assertRegisteredWith("org.example.pushb", id)
    }
}
