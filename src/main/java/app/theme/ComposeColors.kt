package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Java entry points to Color's value-class functions, whose JVM names Java can't call
 * (box-impl, equals-impl0, toString-impl, copy-wmQWz5c). Each member is one call to the real one.
 */
object ComposeColors {
    @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())

    @JvmStatic @JvmName("value") fun value(color: Color?): Long = color!!.value.toLong()

    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun string(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic @JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color? = scheme.onSurface

    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** Color.Unspecified's value (a Text colour that falls back to the content colour). */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** A resource font face (Font's style parameter is a value class). */
    @JvmStatic fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @JvmStatic val white: Long get() = Color.White.value.toLong()

    @JvmStatic val transparent: Long get() = Color.Transparent.value.toLong()

    /** ColorScheme's 36 colours in its constructor's order (primary ... surfaceDim), packed values. */
    @JvmStatic fun scheme(vararg c: Long): ColorScheme = ColorScheme(Color(c[0].toULong()), Color(c[1].toULong()), Color(c[2].toULong()), Color(c[3].toULong()), Color(c[4].toULong()), Color(c[5].toULong()), Color(c[6].toULong()), Color(c[7].toULong()), Color(c[8].toULong()), Color(c[9].toULong()), Color(c[10].toULong()), Color(c[11].toULong()), Color(c[12].toULong()), Color(c[13].toULong()), Color(c[14].toULong()), Color(c[15].toULong()), Color(c[16].toULong()), Color(c[17].toULong()), Color(c[18].toULong()), Color(c[19].toULong()), Color(c[20].toULong()), Color(c[21].toULong()), Color(c[22].toULong()), Color(c[23].toULong()), Color(c[24].toULong()), Color(c[25].toULong()), Color(c[26].toULong()), Color(c[27].toULong()), Color(c[28].toULong()), Color(c[29].toULong()), Color(c[30].toULong()), Color(c[31].toULong()), Color(c[32].toULong()), Color(c[33].toULong()), Color(c[34].toULong()), Color(c[35].toULong()))

    /** TextStyle with size, weight and family; letter spacing and line height in sp, null = unspecified. */
    @JvmStatic fun style(size: Int, weight: FontWeight, family: FontFamily, letterSpacing: Double?, lineHeight: Int?): TextStyle =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family, letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified, lineHeight = lineHeight?.sp ?: TextUnit.Unspecified)

    @JvmStatic fun withFamily(style: TextStyle, family: FontFamily): TextStyle = style.copy(fontFamily = family)

    @JvmStatic fun over(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** SwitchColors' 16 colours in its constructor's order, packed values. */
    @JvmStatic fun switchColors(vararg k: Long): SwitchColors = SwitchColors(c(k[0]), c(k[1]), c(k[2]), c(k[3]), c(k[4]), c(k[5]), c(k[6]), c(k[7]), c(k[8]), c(k[9]), c(k[10]), c(k[11]), c(k[12]), c(k[13]), c(k[14]), c(k[15]))

    /**
     * lightColorScheme with 28 colours in its parameter order (primary ... surfaceContainerLowest), leaving
     * inversePrimary, surfaceTint, inverseSurface, inverseOnSurface, errorContainer, onErrorContainer,
     * surfaceBright and surfaceDim at the builder's defaults.
     */
    @JvmStatic fun lightScheme(vararg k: Long): ColorScheme = lightColorScheme(primary = c(k[0]), onPrimary = c(k[1]), primaryContainer = c(k[2]), onPrimaryContainer = c(k[3]), secondary = c(k[4]), onSecondary = c(k[5]), secondaryContainer = c(k[6]), onSecondaryContainer = c(k[7]), tertiary = c(k[8]), onTertiary = c(k[9]), tertiaryContainer = c(k[10]), onTertiaryContainer = c(k[11]), background = c(k[12]), onBackground = c(k[13]), surface = c(k[14]), onSurface = c(k[15]), surfaceVariant = c(k[16]), onSurfaceVariant = c(k[17]), error = c(k[18]), onError = c(k[19]), outline = c(k[20]), outlineVariant = c(k[21]), scrim = c(k[22]), surfaceContainer = c(k[23]), surfaceContainerHigh = c(k[24]), surfaceContainerHighest = c(k[25]), surfaceContainerLow = c(k[26]), surfaceContainerLowest = c(k[27]))

    /** darkColorScheme with the same 28 colours as lightScheme. */
    @JvmStatic fun darkScheme(vararg k: Long): ColorScheme = darkColorScheme(primary = c(k[0]), onPrimary = c(k[1]), primaryContainer = c(k[2]), onPrimaryContainer = c(k[3]), secondary = c(k[4]), onSecondary = c(k[5]), secondaryContainer = c(k[6]), onSecondaryContainer = c(k[7]), tertiary = c(k[8]), onTertiary = c(k[9]), tertiaryContainer = c(k[10]), onTertiaryContainer = c(k[11]), background = c(k[12]), onBackground = c(k[13]), surface = c(k[14]), onSurface = c(k[15]), surfaceVariant = c(k[16]), onSurfaceVariant = c(k[17]), error = c(k[18]), onError = c(k[19]), outline = c(k[20]), outlineVariant = c(k[21]), scrim = c(k[22]), surfaceContainer = c(k[23]), surfaceContainerHigh = c(k[24]), surfaceContainerHighest = c(k[25]), surfaceContainerLow = c(k[26]), surfaceContainerLowest = c(k[27]))

    private fun c(value: Long) = Color(value.toULong())
}
