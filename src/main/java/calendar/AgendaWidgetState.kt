package calendar

/**
 * What the agenda widget shows: the account line, the next events, and which empty text applies
 * (signed out, calendar sync off, not synced yet, no events). The agenda factory calls it
 * CalendarSnapshot, CalendarEventsLoader EntryComparator.
 */
class AgendaWidgetState(
    @JvmField val subtitle: String,
    @JvmField val events: List<CalendarEntry>,
    @JvmField val signedIn: Boolean,
    @JvmField val calendarEnabled: Boolean,
    @JvmField val calendarSynced: Boolean,
) {
    companion object {
        /** No account: signed out, no events. */
        @JvmField
        val EMPTY = AgendaWidgetState("", emptyList(), false, false, false)
    }
}
