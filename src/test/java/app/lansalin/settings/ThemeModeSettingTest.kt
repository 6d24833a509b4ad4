package app.lansalin.settings

import androidx.lifecycle.m0_2
import androidx.test.core.app.ApplicationProvider
import app.lansalin.sync2.SessionState
import app.lansalin.sync2.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeModeSettingTest {
    // Appearance: the theme choice is stored through m0_2 kind 12 on the settings store itself
    @Test
    fun themeModeIsStored() = runBlocking {
        val settings = SessionState(ApplicationProvider.getApplicationContext())
        launch(block = m0_2(settings, ThemeMode.DARK, null, 12)).join()
        assertEquals(ThemeMode.DARK, settings.themeMode.first())
    }
}
