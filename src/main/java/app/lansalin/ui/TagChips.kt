/*
 * Renders one tag as a Material 3 filter chip. When applied, the chip is selected and shows a
 * check icon; its selected colour is the tag colour at 30% alpha, with 16 dp of horizontal
 * padding. Taps go straight to onToggle, and the chip keeps no state of its own.
 */
package app.lansalin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The tag sheet's chip (TagSheetContent; no body in either build): the tag's name in its colour, checked when applied. */
object TagChips {
    @JvmStatic
    @Composable
    fun TagChip(label: String, color: Long, applied: Boolean, onToggle: () -> Unit) {
        // color holds packed Color bits, which toULong passes unchanged to the Color constructor.
        FilterChip(
            selected = applied,
            onClick = onToggle,
            label = { Text(label) },
            leadingIcon = if (applied) { { Icon(Icons.Filled.Check, null) } } else null,
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color(color.toULong()).copy(alpha = 0.3f)),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
