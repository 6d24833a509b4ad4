package app.lansalin.ui

import java.time.LocalDate

/**
 * The calendar screen's content (SyncViewModel.calendarContent): the events around [today], whether they can be
 * edited here (one account's calendar, not several merged), and the span of days they were looked up for.
 */
data class LansalinCalendarContent(
    @JvmField val events: List<LansalinEvent>,
    @JvmField val today: LocalDate,
    @JvmField val editable: Boolean,
    @JvmField val span: ClosedRange<LocalDate>?,
)
