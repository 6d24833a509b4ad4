package calendar

/** One agenda widget row: an event occurrence on an epoch day, times in epoch millis. */
class CalendarEntry(
    @JvmField val id: String,
    @JvmField val accountId: String,
    @JvmField val day: Long,
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long?,
    @JvmField val allDay: Boolean,
    @JvmField val title: String,
    @JvmField val location: String,
)
