@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposableLambdaImpl: ThemeKt.ThemeProvider's content type

package shell

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import app.lansalin.sync.Palette
import app.lansalin.ui.LansalinHost
import app.theme.ThemeKt
import app.theme.ThemeMode

/** The theme under MainActivity's content, from the palette (the home menu's Appearance pick). */
object RootTheme {
    /**
     * The palette's mode (LansalinHost.rememberTheme: Day, Night, OLED, Auto by the time of day) provides its colours
     * (ThemeKt.ThemeProvider) in a Material theme that is dark for Night and OLED; the wallpaper's colours (API 31+)
     * when [dynamicColor].
     */
    @JvmStatic
    @Composable
    fun rootTheme(palette: Palette, dynamicColor: Boolean, content: @Composable () -> Unit) {
        val mode = LansalinHost.rememberTheme(palette, currentComposer)
        val dark = mode != ThemeMode.DAY
        val scheme = when {
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (dark) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
            dark -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = scheme) {
            ThemeKt.ThemeProvider(mode, false, rememberComposableLambda(0x52a7e001, true, content) as ComposableLambdaImpl, currentComposer, 0, 0)
        }
    }
}
