package app.calendar.parse

import account.AccountStore
import app.contacts.AccountSyncRepository
import app.mail.db.CollectionRepository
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

    /**
     * The range is inclusive of both ends, so days = 7 covers today through today + 6, and days ≤
     * 0 still covers today alone.
     */
    suspend fun loadCalendarEvents(days: Int, limit: Int): EntryComparator {
        val account = accountStore.getCurrentAccount() ?: return EntryComparator.EMPTY
        val accountEmail = account.email()
        // With sync disabled, nothing is queried and the result reports isLoggedIn = false with an
        // empty list.
        if (!account.syncSettings.enabled) {
            return EntryComparator(accountEmail, emptyList(), isConfigured = true, isLoggedIn = false, hasIcsStore = false)
        }
        val accountId = account.accountId
        val hasStore = collectionDao.fetchCollections(accountId, "calendar").isNotEmpty()
        val zone = zoneProvider()
        val today = LocalDate.now(zone)
        // At least one day and one entry are always requested.
        val end = today.plusDays(maxOf(days, 1).toLong() - 1)
        // Only the first emission is used, so later changes to the events are not picked up.
        val events = api.queryEventsBetween(accountId, today, end).first()
        val value = events
            .take(maxOf(limit, 1))
            .map { event ->
                val startMillis = event.date.atTime(event.startTime ?: LocalTime.MIN)
                    .atZone(zone).toInstant().toEpochMilli()
                CalendarEntry(
                    title = event.title,
                    accountId = accountId,
                    date = event.date.toEpochDay(),
                    startMillis = startMillis,
                    endMillis = if (event.startTime != null && event.endTime != null) {
                        event.date.atTime(event.endTime).atZone(zone).toInstant().toEpochMilli()
                    } else null,
                    isAllDay = event.startTime == null,
                    location = event.location ?: "",
                    rruleSummary = event.rruleSummary ?: "",
                )
            }
        return EntryComparator(accountEmail, value, isConfigured = true, isLoggedIn = true, hasIcsStore = hasStore)
    }

    private companion object
}
