package app.agenda

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * MailScreens.applyHorizontalPadding's fade mask: ToggleActionLambda kind 5 moved out of that mixed group (its other
 * kinds are the other build's types; this one is Kotlin-only drawing API). The content is drawn, then, when it is
 * taller than the fade (40 dp, twice that when [enabled]), a vertical gradient is blended over it with DstIn: the
 * bottom edge fades out, and the top edge too when [enabled].
 */
class FadeMaskLambda(private val kind: Byte, private val enabled: Boolean) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            drawContent()
            val fade = 40.dp.toPx()
            val extent = size.height
            // Negated test as in the group: a NaN extent also draws the mask.
            if (!(extent <= (if (enabled) 2f else 1f) * fade)) {
                val stop = fade / extent
                val stops = arrayOf(
                    0f to (if (enabled) Color.Transparent else Color.Black),
                    stop to Color.Black,
                    1f - stop to Color.Black,
                    1f to Color.Transparent,
                )
                drawRect(Brush.verticalGradient(*stops), blendMode = BlendMode.DstIn)
            }
        }
    }
}
