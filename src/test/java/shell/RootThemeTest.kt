package shell

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import app.lansalin.composeHost
import app.lansalin.sync2.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RootThemeTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    // The theme setting picks the scheme: DARK is dark, SYSTEM follows the (light) system
    @Test
    fun themeModeChoosesTheColourScheme() {
        val backgrounds = ArrayList<Color>()
        compose.setContent {
            RootTheme.rootTheme(ThemeMode.DARK, false) { backgrounds.add(MaterialTheme.colorScheme.background) }
            RootTheme.rootTheme(ThemeMode.SYSTEM, false) { backgrounds.add(MaterialTheme.colorScheme.background) }
        }
        compose.waitForIdle()
        assertEquals(listOf(darkColorScheme().background, lightColorScheme().background), backgrounds)
    }
}
