package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.m0_2
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivity
import app.lansalin.sync2.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ThemeModeSettingTest {
    private val server = MockWebServer()
    private var activity: ActivityController<MainActivity>? = null

    // The activity's view models are made by the sandbox-wide AndroidViewModelFactory, which keeps the
    // application of the first test that used it: forget it, so they read this test's container.
    @Before
    fun freshViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    // Closing lets the window recomposer finish on the main looper (a running one keeps later compose
    // tests of the sandbox from idling); the theme goes back to the default for them too.
    @After
    fun stop() {
        activity?.close()
        ShadowLooper.idleMainLooper()
        runBlocking { ApplicationProvider.getApplicationContext<LansalinApplication>().container.accountStore.setThemeMode(ThemeMode.SYSTEM) }
        server.shutdown()
    }

    /** Red of the pixel in the middle of the screen: the signed-in home's (empty) list over the theme background. */
    private fun middleRed(activity: Activity): Int {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return Color.red(bitmap.getPixel(view.width / 2, view.height / 2))
    }

    // Appearance: the theme choice (m0_2 kind 12, the theme picker's action on the settings store) is
    // stored, and MainActivity's root theme (SettingsComposables 4 -> RootTheme) follows it
    @Test
    fun darkThemeChoiceIsStoredAndTheHomeTurnsDark() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        AccountStore.createAccount(app.container.settingsStore, server.url("/").toString(), "ann", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(middleRed(activity!!.get()) > 200)

        val settings = app.container.accountStore
        runBlocking { launch(block = m0_2(settings, ThemeMode.DARK, null, 12)).join() }
        assertEquals(ThemeMode.DARK, runBlocking { settings.themeMode.first() })
        assertTrue(middleRed(activity!!.get()) < 60)
    }
}
