package app.theme

import androidx.compose.material3.ColorScheme

/**
 * ColorScheme colours as packed longs for Java, whose getters (value-class Color) it can't call.
 * The decompiled code reads them as fields: w = error, s = onSurfaceVariant, q = onSurface, B = outlineVariant
 * (a = primary: ComposeSurface.primary).
 */
object SchemeColors {
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}
