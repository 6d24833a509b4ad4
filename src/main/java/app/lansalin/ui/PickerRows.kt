package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.TextStyles
import app.theme.ThemeDimens
import java.time.LocalTime

/**
 * The time list's rows (TimeListContent's TimeListItems kind 4; no body in either build): one row per
 * offered time, the selected one on the selection colour; a tap hands the time to [onPick], then closes
 * the sheet ([onDismiss]), as the month picker's day cells do.
 */
class TimeListItems(
    private val times: List<*>,
    private val selected: LocalTime?,
    private val onPick: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val colors: LansalinColors,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(times) { item ->
            val time = item as LocalTime
            val isSelected = time == selected
            Text(
                CalendarScreensKt.formatHour(time),
                Modifier.fillMaxWidth()
                    .background(if (isSelected) Color(colors.selection.toULong()) else Color.Transparent)
                    .clickable { onPick(time); onDismiss() }
                    .padding(horizontal = ThemeDimens.large.dp, vertical = ThemeDimens.medium.dp),
                color = Color(colors.textPrimary.toULong()),
                style = TextStyles.bodyLarge,
            )
        }
    }
}

/** A reminder row's toggle (ReminderChoiceContent's ReminderToggle kind 0; no body in either build): the offset goes to onSelect, which adds or removes it. */
class ReminderToggle(private val minutes: Int, private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onSelect(minutes)
    }
}
