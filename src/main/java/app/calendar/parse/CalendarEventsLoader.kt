/*
 * Builds the agenda widget state for the current account: no account gives the empty state,
 * calendar sync switched off gives a disabled state, and otherwise events from today over the
 * requested days are mapped into CalendarEntry values. Times become epoch milliseconds in the
 * system default zone.
 */
package app.calendar.parse

import account.AccountStore
import app.contacts.AccountSyncRepository
import app.mail.db.CollectionRepository
import calendar.AgendaWidgetState
import calendar.CalendarEntry
import kotlinx.coroutines.flow.first
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class CalendarEventsLoader(
    private val api: AccountSyncRepository,
    private val collectionDao: CollectionRepository,
    private val accountStore: AccountStore,
) {
    private val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }

    suspend fun loadCalendarEvents(days: Int, limit: Int): AgendaWidgetState {
        val account = accountStore.getCurrentAccount() ?: return AgendaWidgetState.EMPTY
        val accountEmail = account.email().orEmpty()
        if (!account.syncSelection.calendar) {
            return AgendaWidgetState(accountEmail, emptyList(), signedIn = true, calendarEnabled = false, calendarSynced = false)
        }
        val accountId = account.id
        // Only whether any "calendar" collection exists matters; it becomes calendarSynced.
        val hasStore = collectionDao.fetchCollections(accountId, "calendar").isNotEmpty()
        val zone = zoneProvider()
        val today = LocalDate.now(zone)
        // At least one day and one entry are always requested.
        val end = today.plusDays(maxOf(days, 1).toLong() - 1)
        // first() takes one snapshot of the flow. With days 3 starting Monday, the range is Monday
        // to Wednesday; days 0 queries only today.
        val events = api.queryEventsBetween(accountId, today, end).first()
        val value = events
            .take(maxOf(limit, 1))
            .map { event ->
                val startMillis = event.date.atTime(event.startTime ?: LocalTime.MIN)
                    .atZone(zone).toInstant().toEpochMilli()
                CalendarEntry(
                    id = event.uid,
                    accountId = accountId,
                    day = event.date.toEpochDay(),
                    startMillis = startMillis,
                    endMillis = if (event.startTime != null && event.endTime != null) {
                        event.date.atTime(event.endTime).atZone(zone).toInstant().toEpochMilli()
                    } else null,
                    allDay = event.startTime == null,
                    title = event.title ?: "",
                    location = event.location ?: "",
                )
            }
        return AgendaWidgetState(accountEmail, value, signedIn = true, calendarEnabled = true, calendarSynced = hasStore)
    }

    private companion object
}
