package app.lansalin.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** renderTopBar's blur: the BlurState it provides to the overlay (null below API 31) and the radius in dp. */
object BlurLocal {
    @JvmField
    val local: ProvidableCompositionLocal<BlurState?> = staticCompositionLocalOf { null }

    @JvmField
    val radius: Float = 16f
}
