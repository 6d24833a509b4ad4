package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.TextStyles
import app.theme.ThemeKt
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The calendar screens: the named build keeps them in one file. */
object CalendarScreensKt {
    /** Start padding of the calendar header row (dp). */
    @JvmField val horizontalPadding: Float = 16f

    /** Width of one agenda card and the gap between cards (dp): a row holds as many as fit, at most two. */
    @JvmField val cellWidth: Float = 160f
    @JvmField val cellSpacing: Float = 8f

    /** Below this width (dp) an event block in the day timeline shows only its title. */
    @JvmField val cellHeight: Float = 48f

    /** From this width (dp) the month sheet and the day's agenda sit side by side. */
    @JvmField val sheetWidth: Float = 600f

    /** Top padding of a day header in the agenda (dp). */
    @JvmField val timelinePadding: Float = 16f

    @JvmField val monthTitleFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    @JvmField val fullDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")

    @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    /** Column heads of the month grid; weeks start on Sunday, as the grid does. */
    @JvmField val weekdayLetters: List<String> = listOf("S", "M", "T", "W", "T", "F", "S")

    private val hourFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /** An event time as the device's locale writes it ("9:30 AM", "09:30"). */
    @JvmStatic fun formatHour(time: LocalTime): String = time.format(hourFormat)

    /** The date one page earlier or later in the given view: a month, three days, a week, or a week of agenda. */
    @JvmStatic fun shiftDate(mode: CalendarViewMode, date: LocalDate, forward: Boolean): LocalDate {
        val sign = if (forward) 1L else -1L
        return when (mode) {
            CalendarViewMode.MONTH -> date.plusMonths(sign)
            CalendarViewMode.THREE_DAY -> date.plusDays(3 * sign)
            CalendarViewMode.WEEK, CalendarViewMode.AGENDA -> date.plusWeeks(sign)
        }
    }

    /** The header title of the page showing the date: its month, or both months when a 3-day or 7-day page spans two. */
    @JvmStatic fun formatTitle(mode: CalendarViewMode, date: LocalDate): String {
        val days = when (mode) {
            CalendarViewMode.THREE_DAY -> 3L
            CalendarViewMode.WEEK -> 7L
            else -> 1L
        }
        val end = date.plusDays(days - 1)
        if (end.month == date.month) return date.format(monthTitleFormat)
        return date.format(DateTimeFormatter.ofPattern("MMM")) + " \u2013 " + end.format(DateTimeFormatter.ofPattern("MMM yyyy"))
    }

    private val colors: LansalinColors
        @Composable get() = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors

    /** The previous / next page button of the calendar header. */
    @JvmStatic @Composable
    fun NavArrowButton(forward: Boolean, onClick: () -> Unit) {
        IconButton(onClick) {
            Icon(
                if (forward) Icons.AutoMirrored.Filled.KeyboardArrowRight else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                if (forward) "Next" else "Previous", tint = Color(colors.textPrimary.toULong()),
            )
        }
    }

    /** The view switcher: one chip per offered view, the current one selected. */
    @JvmStatic @Composable
    fun ViewModeTabs(mode: CalendarViewMode, onSelect: (CalendarViewMode) -> Unit, modifier: Modifier?, modes: List<CalendarViewMode>) {
        Row((modifier ?: Modifier).padding(horizontal = horizontalPadding.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (m in modes) FilterChip(selected = m == mode, onClick = { onSelect(m) }, label = { Text(m.label) })
        }
    }

    /** An agenda row: the calendar's colour bar, the title, and the time (or "All day") with the place. */
    @JvmStatic @Composable
    fun EventItem(event: LansalinEvent, calendarColor: Long, onClick: () -> Unit, modifier: Modifier?, selected: Boolean) {
        val c = colors
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .background(if (selected) Color(c.selection.toULong()) else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(onClick = onClick).padding(horizontal = horizontalPadding.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.width(4.dp).height(36.dp).background(Color(calendarColor.toULong()), RoundedCornerShape(2.dp)))
            Column(Modifier.padding(start = 12.dp)) {
                Text(event.title, color = Color(c.textPrimary.toULong()), style = TextStyles.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val time = if (event.isAllDay) "All day" else formatHour(event.start) + (event.end?.let { " \u2013 " + formatHour(it) } ?: "")
                val line = if (event.location.isNullOrBlank()) time else time + " \u00b7 " + event.location
                Text(line, color = Color(c.textSecondary.toULong()), style = TextStyles.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
