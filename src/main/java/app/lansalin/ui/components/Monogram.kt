package app.lansalin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.intent.ToneRamp
import theme.contrastingColor

// Round avatar showing the first letter or digit of [label] (or of [seed] when the
// label is blank), filled with [container] or, by default, a colour derived from [seed].
@Composable
@JvmName("Monogram_xqIIw2o")
fun Monogram(
    seed: String,
    label: String,
    modifier: Modifier = Modifier,
    container: Color? = null,
) {
    val fill = container ?: monogramColor(
        seed = seed,
        ramps = MaterialTheme.colorScheme.monogramRamps(),
    )
    Box(
        modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(fill),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initialOf(label, seed),
            color = fill.contrastingColor(),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

// Mixes red, green and blue linearly from [from] towards [to]; the result is opaque.
private fun blend(from: Color, to: Color, fraction: Float): Color =
    Color(
        red = (to.red - from.red) * fraction + from.red,
        green = (to.green - from.green) * fraction + from.green,
        blue = (to.blue - from.blue) * fraction + from.blue,
    )

// Upper-cased first letter or digit of [text], falling back to [fallback] when
// [text] is blank, or "?" when there is none.
private fun initialOf(text: String, fallback: String): String {
    val source = if (text.isBlank()) fallback else text
    val initial = source.firstOrNull { it.isLetterOrDigit() } ?: return "?"
    // Locale.ROOT keeps the result independent of the device language. One character can
    // upper-case to two, as "ß" gives "SS".
    return initial.toString().uppercase(Locale.ROOT)
}

// The colour scheme's container / on-container pairs that monograms draw from.
fun ColorScheme.monogramRamps(): List<ToneRamp> =
    listOf(
        ToneRamp(primaryContainer.value.toLong(), onPrimaryContainer.value.toLong()),
        ToneRamp(secondaryContainer.value.toLong(), onSecondaryContainer.value.toLong()),
        ToneRamp(tertiaryContainer.value.toLong(), onTertiaryContainer.value.toLong()),
    )

// Avalanche mix so that similar seeds still land on different ramps and tones.
private fun scramble(hash: Int): Int {
    var h = hash
    h = h xor (h ushr 16)
    // Both multipliers are odd and each xor-shift is reversible, so different seed hashes never
    // mix to the same value.
    h *= 0x7feb352d
    h = h xor (h ushr 15)
    h *= -0x7b935975
    return h xor (h ushr 16)
}

// Same rolling hash as `String.hashCode` (h * 31 + c), written out.
private fun seedHash(text: String): Int {
    var hash = 0
    for (c in text) {
        // This equals hash * 31 + c with the same 32-bit wrap-around. For "ab" it gives 97 * 31 +
        // 98 = 3105.
        hash = c.code + (hash shl 5) - hash
    }
    return hash
}

// The avatar tint for [seed]: the hash picks one of [ramps] and a tone along it.
// `floorMod` because the mixed hash can be negative.
fun monogramColor(seed: String, ramps: List<ToneRamp>): Color {
    val hash = scramble(seedHash(seed))
    // An empty ramp list makes floorMod divide by zero and throw, so callers must pass at least
    // one ramp.
    val ramp = ramps[Math.floorMod(hash, ramps.size)]
    // The tone comes from the upper half of the same hash.
    val tone = 0.32f + ((hash ushr 16) % 6) * 0.116f
    // The tone is 0.32 plus 0.116 times a step from 0 to 5, so it ranges from 0.32 to 0.90. It is
    // never the bare container colour and never fully the on-container colour.
    return blend(Color(ramp.container.toULong()), Color(ramp.onContainer.toULong()), tone)
}

// Tone steps between a ramp's container and on-container colours.
private const val TONE_GAP = 0.116f
private const val FIRST_TONE = 0.32f
private const val TONE_COUNT = 6
