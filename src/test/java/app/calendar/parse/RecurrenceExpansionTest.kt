/*
 * Checks that AccountSyncRepository.queryEventsBetween expands cached recurring series and
 * multi-day events into one entry per date inside the asked range. Each series is mapped from
 * iCalendar text by DavItemMapper and saved straight into an in-memory database, as a sync would
 * store it. The repository's probe always yields ProbeRefused, so only the cache is read.
 */
package app.calendar.parse

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavItem
import app.contacts.AccountSyncRepository
import app.contacts.DavItemMapper
import app.contacts.ProbeRefused
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.CalendarEventEntity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cached series expanded into the agenda's dates (AccountSyncRepository.queryEventsBetween -> RecurrenceExpander). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecurrenceExpansionTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repo = AccountSyncRepository(DavClient(), { ProbeRefused("offline") }, db.addressBookDao(), db.calendarEventDao(),
        db.davCollectionDao())

    /**
     * Each test instance builds its own in-memory database, so it is closed after every test.
     */
    @After fun close() = db.close()

    /**
     * Stores one series starting at 09:00 UTC on the start date, then returns its dates between
     * from and to. The rule text serves as UID and its hash names the resource, so each call in a
     * test adds a separate series, and filtering by UID keeps earlier series out of the result.
     */
    private fun dates(start: String, rule: String, from: LocalDate, to: LocalDate): List<LocalDate> = runBlocking {
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:$rule\r\nDTSTART:${start}T090000Z\r\nRRULE:$rule\r\nSUMMARY:S\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        db.calendarEventDao().saveAll(DavItemMapper.toCalendarEvents("acc", "/cal/", DavItem("/cal/${rule.hashCode()}.ics", "e", ics), repo.zoneProvider()) as List<CalendarEventEntity>)
        repo.queryEventsBetween("acc", from, to).first().filter { it.uid == rule }.map { it.date }
    }

    @Test
    fun untilBydayAndCountBoundTheSeries() {
        val jan = LocalDate.of(2024, 1, 1)
        // Mondays and Wednesdays from Monday 1 January 2024; UNTIL equals the 17 January
        // occurrence, which is still included.
        assertEquals(listOf(1, 3, 8, 10, 15, 17).map { jan.withDayOfMonth(it) },
            dates("20240101", "FREQ=WEEKLY;BYDAY=MO,WE;UNTIL=20240117T090000Z", jan, LocalDate.of(2024, 3, 1)))
        // The last Friday of each month gives 26 January, 23 February and 29 March, and then
        // COUNT=3 ends the series.
        assertEquals(listOf(LocalDate.of(2024, 1, 26), LocalDate.of(2024, 2, 23), LocalDate.of(2024, 3, 29)),
            dates("20240126", "FREQ=MONTHLY;BYDAY=-1FR;COUNT=3", jan, LocalDate.of(2024, 12, 1)))
        // Months without a 31st are skipped, not moved.
        assertEquals(listOf(LocalDate.of(2024, 1, 31), LocalDate.of(2024, 3, 31), LocalDate.of(2024, 5, 31)),
            dates("20240131", "FREQ=MONTHLY;COUNT=3", jan, LocalDate.of(2024, 12, 1)))
        // An endless series begun years before the window.
        assertEquals(listOf(5, 12, 19, 26).map { jan.withDayOfMonth(it) }, dates("20200103", "FREQ=WEEKLY;BYDAY=FR", jan, LocalDate.of(2024, 1, 31)))
    }

    @Test
    fun aMultiDayAllDayEventBegunBeforeTheRangeShowsItsDaysInIt() = runBlocking {
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:trip\r\nDTSTART;VALUE=DATE:20240101\r\nDTEND;VALUE=DATE:20240106\r\nSUMMARY:Trip\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        db.calendarEventDao().saveAll(DavItemMapper.toCalendarEvents("acc", "/cal/", DavItem("/cal/trip.ics", "e", ics), repo.zoneProvider()) as List<CalendarEventEntity>)
        val jan = LocalDate.of(2024, 1, 1)
        // DTEND is exclusive, so the trip covers 1 to 5 January; a range from the 3rd shows the
        // 3rd, 4th and 5th, one entry each.
        assertEquals(listOf(3, 4, 5).map { jan.withDayOfMonth(it) },
            repo.queryEventsBetween("acc", jan.withDayOfMonth(3), jan.withDayOfMonth(10)).first().map { it.date })
    }
}
