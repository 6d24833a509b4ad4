package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The settings root's Privacy row opens the privacy page (the graph's "privacy" route). */
class PrivacyPageTest : OnMainActivity() {
    private val prefs get() = app.container.settingsStore.prefs

    private fun openPrivacy() {
        TestKeyStore.install()
        AccountStore.createAccount(app.container.settingsStore, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        main.start()
        main.openSettings()
        main.await("Privacy")
        compose.onNodeWithText("Privacy").performScrollTo().performClick()
        main.await("App lock")
    }

    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))

    private fun appLockSwitch() = compose.onAllNodes(isToggleable())[0]

    // Menu -> Settings -> Privacy: with a screen lock on the device the app lock turns on and off, stored each time
    @Test
    fun appLockTurnsOnAndOff() {
        biometrics().apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        openPrivacy()
        appLockSwitch().performClick()
        appLockSwitch().assertIsOn()
        assertTrue(prefs.getBoolean("app_lock_enabled", false))
        appLockSwitch().performClick()
        appLockSwitch().assertIsOff()
        assertFalse(prefs.getBoolean("app_lock_enabled", true))
    }

    // Without a screen lock the app lock stays off, nothing is stored and the page says why
    @Test
    fun appLockIsRefusedWithoutAScreenLock() {
        biometrics().setCanAuthenticate(false)
        openPrivacy()
        appLockSwitch().performClick()
        main.await("Set a screen lock", substring = true)
        compose.onNodeWithText("Set a screen lock", substring = true).performScrollTo()
        appLockSwitch().assertIsOff()
        assertFalse(prefs.contains("app_lock_enabled"))
    }
}
