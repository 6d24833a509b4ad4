/*
 * The single composable reads theme colours from the LocalColorScheme composition local on each
 * call and turns the stored values into Color through toULong. Text styles and the horizontal
 * spacing come from TextStyles and ThemeDimens, while the 12 dp vertical padding is fixed here.
 */
package app.lansalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.TextStyles
import app.theme.ThemeDimens
import app.theme.ThemeKt

/** The center sheets' rows (ReminderSheetContent's; no body in either build). */
object SheetRows {
    /**
     * A row of a sheet: [title], an optional second line, tapping runs [onClick]; a row that opens another picker
     * ([opensPicker]) ends in a chevron.
     */
    @JvmStatic
    @Composable
    fun SettingRow(title: String, subtitle: String?, onClick: () -> Unit, modifier: Modifier? = null, opensPicker: Boolean = false) {
        // The cast expects LansalinColors; a theme that provides a value of another type makes
        // this line throw.
        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
        // A null modifier falls back to the empty Modifier. clickable comes before padding, so the
        // padded area is part of the tap target and the ripple covers the whole row.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = ThemeDimens.extraLarge.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column the width left after the chevron is measured, so a
            // long title wraps instead of pushing the chevron off the row.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(colors.textPrimary.toULong()), style = TextStyles.bodyLarge)
                if (subtitle != null) Text(subtitle, color = Color(colors.textSecondary.toULong()), style = TextStyles.bodySmall)
            }
            if (opensPicker) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = Color(colors.textSecondary.toULong()))
        }
    }
}
