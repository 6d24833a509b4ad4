/*
 * Builds an AgendaState for the account from accountStore.current(). A disabled account gets an
 * empty, disabled state. For an enabled account, the calendars fetched from remoteSource only
 * decide hasVEvents, while the rows come from the first emission of calendarRepository's event
 * query. That query covers a day range that starts today in the zone supplied by zoneProvider.
 * Each event becomes an AgendaRow whose times are epoch milliseconds computed in that same zone.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first

// ── CalendarAgendaLoader ──────────────────────────────────────────────────────

/**
 * Loads agenda data for the current account.
 *
 * [AgendaState.EMPTY] is returned when there is no current account.
 */
class CalendarAgendaLoader(
    private val calendarRepository: AccountSyncWorker,
    private val remoteSource: FetchRepository,
    private val accountStore: AccountStore,
) {

    /**
     * loadAgenda casts the result of run() to ZoneId, so this Action has to return a ZoneId there.
     */
    val zoneProvider: Action = ZoneProvider()

    /**
     * @param agendaDays how many days, starting today, to include in the agenda
     * @param maxEvents maximum number of events returned
     */
    suspend fun loadAgenda(agendaDays: Int, maxEvents: Int): AgendaState {
        // When there is no current account, the method returns before any repository or zone call
        // is made.
        val account = accountStore.current() ?: return AgendaState.EMPTY
        val accountKey = account.accountKey()
        return if (!account.config.enabled) {
            // Calendar disabled for this account: no rows, nothing configured.
            AgendaState(
                accountEmail = accountKey,
                rows = emptyList(),
                isAgendaEnabled = false,
                hasCalDavConfigured = false,
                hasVEvents = false,
            )
        } else {
            val id = account.id
            // The fetched list is not used for rows; it only makes hasVEvents true when it is
            // non-empty.
            val cals = remoteSource.fetchCalendars(id, "calendar")
            val hasVEvents = cals.isNotEmpty()
            val zone = zoneProvider.run() as ZoneId
            val today = LocalDate.now(zone)
            val from = today
            // For example, with today as day D, agendaDays 7 gives to = D+6, while 0 or a negative
            // value clamps to 1 so that to equals from.
            val daysClamped = agendaDays.coerceAtLeast(1)
            val to = from.plusDays(daysClamped.toLong() - 1)
            // first() takes one snapshot: it suspends until the flow emits once and then stops
            // collecting.
            val events = calendarRepository
                .queryEventsBetween(id, from, to)
                .first()

            // A maxEvents of zero or less still keeps one event, and take keeps the order the
            // query returned.
            val cappedEvents = events.take(maxEvents.coerceAtLeast(1))
            // An event without a start is all-day: its startMs is midnight of its date in the
            // zone, and its endMs is null.
            val rows = cappedEvents.map { event ->
                AgendaRow(
                    uid = event.uid,
                    accountId = id,
                    date = event.date.toEpochDay(),
                    startMs = event.date.atTime(event.start ?: LocalTime.MIN)
                        .atZone(zone)
                        .toInstant()
                        .toEpochMilli(),
                    endMs = if (event.start != null && event.end != null) {
                        // An end time is used only when a start exists too, so an event with an
                        // end but no start gets a null endMs.
                        event.date.atTime(event.end)
                            .atZone(zone)
                            .toInstant()
                            .toEpochMilli()
                    } else null,
                    allDay = event.start == null,
                    summary = event.summary.orEmpty(),
                    location = event.location.orEmpty(),
                )
            }
            // hasCalDavConfigured is true for every enabled account, even when the calendar fetch
            // returned nothing.
            AgendaState(
                accountEmail = accountKey,
                rows = rows,
                isAgendaEnabled = true,
                hasCalDavConfigured = true,
                hasVEvents = hasVEvents,
            )
        }
    }

    private companion object
}
