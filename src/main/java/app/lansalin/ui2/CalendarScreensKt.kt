package app.lansalin.ui2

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
}
