/*
 * Checks that CalendarEventsLoader builds the agenda from cached event rows alone. With nothing
 * cached it returns no events. Once a calendar collection and four events are stored directly
 * through the DAOs, it reports the account as signed in with calendar enabled and synced, uses the
 * account email as subtitle, and lists the events inside the window in date order up to the cap.
 * The repository's probe always yields ProbeRefused, so no server takes part and the rows written
 * here are the only data.
 */
package app.calendar.parse

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavItem
import app.contacts.AccountSyncRepository
import app.contacts.DavItemMapper
import app.contacts.ProbeRefused
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agenda window of the current account: today on for the given days, capped, from the cached events. */
// A plain Application: no app container writing the same stores meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CalendarEventsLoaderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, LansalinDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Builds one VEVENT for the given day. A null time gives an all-day DATE start. Otherwise the
     * event starts at that hour and minute and ends at half past the same hour, so "0900" gives
     * 09:00 to 09:30.
     */
    private fun event(uid: String, day: LocalDate, time: String?, title: String): String {
        val date = day.format(DateTimeFormatter.BASIC_ISO_DATE)
        val start = if (time == null) "DTSTART;VALUE=DATE:$date" else "DTSTART:${date}T${time}00\r\nDTEND:${date}T${time.take(2)}3000"
        return "BEGIN:VEVENT\r\nUID:$uid\r\n$start\r\nSUMMARY:$title\r\nLOCATION:Room 1\r\nEND:VEVENT\r\n"
    }

    @Test
    fun loadsTheAgendaWindowOfTheCurrentAccount() = runBlocking {
        TestKeyStore.install()
        val store = AccountStore(context)
        val id = AccountStore.createAccount(store, "https://mail.example.org", "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        val repo = AccountSyncRepository(DavClient(), { ProbeRefused("offline") }, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao())
        val loader = CalendarEventsLoader(repo, db.addressBookDao(), store)
        assertTrue(loader.loadCalendarEvents(3, 10).events.isEmpty())

        val today = LocalDate.now()
        db.addressBookDao().syncCollections(id, "calendar", arrayListOf(DavCollectionEntity(id, "/cal/", "calendar", "Work", null, null, 0, null)))
        listOf(event("a", today, "0900", "Standup"), event("b", today.plusDays(1), null, "Holiday"), event("c", today.plusDays(2), "1000", "Review"),
            event("d", today.plusDays(5), "1000", "Later")).forEachIndexed { i, vevent ->
            val item = DavItem("/cal/$i.ics", "e$i", "BEGIN:VCALENDAR\r\n${vevent}END:VCALENDAR\r\n")
            // Each VEVENT becomes its own resource, /cal/0.ics to /cal/3.ics, and is mapped to
            // rows the way a sync would store them.
            db.calendarEventDao().saveAll(DavItemMapper.toCalendarEvents(id, "/cal/", item, repo.zoneProvider()) as List<CalendarEventEntity>)
        }
        // A three-day window from today with a cap of two keeps Standup and Holiday and drops
        // Review, which is two days out.
        val agenda = loader.loadCalendarEvents(3, 2)
        assertTrue(agenda.signedIn && agenda.calendarEnabled && agenda.calendarSynced)
        assertEquals("ann@example.org", agenda.subtitle)
        // allDay is false for the timed Standup and true for the date-only Holiday.
        assertEquals(listOf("a Standup false", "b Holiday true"), agenda.events.map { "${it.id} ${it.title} ${it.allDay}" })
        assertEquals(today.toEpochDay(), agenda.events[0].day)
        // With the cap raised, Review appears too, while Later, five days out, stays outside the
        // three-day window.
        assertEquals(listOf("Standup", "Holiday", "Review"), loader.loadCalendarEvents(3, 50).events.map { it.title })
    }
}
