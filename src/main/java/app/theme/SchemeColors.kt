package app.theme

import androidx.compose.material3.ColorScheme

/**
 * ColorScheme colours as packed longs for Java, whose getters (value-class Color) it can't call.
 * The decompiled code reads them as fields: w = error, s = onSurfaceVariant.
 */
object SchemeColors {
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
