package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import androidx.lifecycle.ViewModelProvider
import app.contacts.sync.HomeHostDispatch
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivity
import app.lansalin.sync2.Palette
import app.theme.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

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
        runBlocking { ApplicationProvider.getApplicationContext<LansalinApplication>().container.accountStore.setPalette(Palette.AUTO) }
        server.shutdown()
    }

    // Appearance: the home menu's theme pick (homeHost's MenuConfig callback, HomeHostDispatch 23 -> m0_2 kind 12)
    // stores the palette the home's frame (homeHost -> LansalinHost.rememberTheme) reads
    @Test
    fun nightPalettePickedInTheMenuIsStored() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        AccountStore.createAccount(app.container.settingsStore, server.url("/").toString(), "ann", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        val settings = app.container.accountStore
        runBlocking { settings.setPalette(Palette.DAY) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()

        HomeHostDispatch(23, app, settings).invoke(ThemeMode.NIGHT)
        assertEquals(Palette.NIGHT, runBlocking { withTimeout(5000) { settings.palette.first { it == Palette.NIGHT } } })
    }
}
