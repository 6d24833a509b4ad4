@file:JvmName("ColorContrast")

package theme

import androidx.compose.ui.graphics.Color
import kotlin.math.pow

/**
 * White or black, whichever contrasts more with this colour by relative luminance (WCAG
 * weights on linearised channels); a tie gives black. The same rule as the R8-merged
 * PendingImportKt.contrastingColor(long).
 */
fun Color.contrastingColor(): Color {
    val luminance = linearize(red) * 0.2126f + linearize(green) * 0.7152f + linearize(blue) * 0.0722f + 0.05f
    val againstWhite = 1.05f / luminance
    val againstBlack = luminance / 0.05f
    return if (againstBlack < againstWhite) Color.White else Color.Black
}

/** The same for a packed colour value, for Java callers (SwipeRowKt, SwipeEndIcon). */
@JvmName("contrastingColor")
fun contrastingColor(color: Long): Long = Color(color.toULong()).contrastingColor().value.toLong()

private fun linearize(channel: Float): Float =
    if (channel <= 0.03928f) channel / 12.92f else ((channel + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()
