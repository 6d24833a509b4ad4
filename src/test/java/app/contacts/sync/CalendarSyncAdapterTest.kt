/*
 * Checks that CalendarSyncAdapter.mirror writes cached collections and events into the calendar
 * provider, including a weekly series with an excluded date, a moved occurrence and a reminder,
 * and that a second mirror replaces them. CalendarTables creates SQLite versions of the calendars,
 * events and reminders tables, and query prints every column of each row, with - for null.
 */
package app.contacts.sync

import android.accounts.Account
import android.content.Context
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class CalendarTables : TableProvider(
  listOf(
    "CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, _sync_id TEXT, name TEXT, calendar_displayName TEXT, calendar_color INTEGER, ownerAccount TEXT, calendar_access_level INTEGER, sync_events INTEGER, visible INTEGER)",
    "CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, account_name TEXT, account_type TEXT, _sync_id TEXT, sync_data1 TEXT, uid2445 TEXT, title TEXT, eventLocation TEXT, description TEXT, allDay INTEGER, eventTimezone TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT, rrule TEXT, exdate TEXT, eventStatus INTEGER, hasAlarm INTEGER, original_sync_id TEXT, originalInstanceTime INTEGER, originalAllDay INTEGER)",
    "CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)",
    // The real provider fills an event's account from its calendar.
    "CREATE TRIGGER owner AFTER INSERT ON events BEGIN UPDATE events SET account_name = (SELECT account_name FROM calendars WHERE _id = NEW.calendar_id), account_type = (SELECT account_type FROM calendars WHERE _id = NEW.calendar_id) WHERE _id = NEW._id; END",
  ),
  listOf("calendars" to ("events" to "calendar_id"), "events" to ("reminders" to "event_id")),
)

@RunWith(RobolectricTestRunner::class)
class CalendarSyncAdapterTest {
  private val context: Context = ApplicationProvider.getApplicationContext()

  /**
   * A weekly series with one excluded Monday and a 15-minute display alarm, plus an override for
   * the 19 January occurrence; lines are joined with CRLF as iCalendar requires.
   */
  private val ics = """
    BEGIN:VCALENDAR
    BEGIN:VEVENT
    UID:standup
    SUMMARY:Standup
    DTSTART;TZID=Europe/Berlin:20260105T093000
    DTEND;TZID=Europe/Berlin:20260105T094500
    RRULE:FREQ=WEEKLY;BYDAY=MO
    EXDATE;TZID=Europe/Berlin:20260112T093000
    BEGIN:VALARM
    TRIGGER:-PT15M
    ACTION:DISPLAY
    END:VALARM
    END:VEVENT
    BEGIN:VEVENT
    UID:standup
    RECURRENCE-ID;TZID=Europe/Berlin:20260119T093000
    SUMMARY:Standup (moved)
    DTSTART;TZID=Europe/Berlin:20260119T110000
    DTEND;TZID=Europe/Berlin:20260119T111500
    END:VEVENT
    END:VCALENDAR
  """.trimIndent().replace("\n", "\r\n")

  /**
   * Every row shares uid standup, the Berlin zone and the ics above; only the parsed fields vary.
   */
  private fun event(href: String, etag: String, summary: String, start: String, end: String, rrule: String?, exDates: String, recurrenceId: String?) =
    CalendarEventEntity("a1", href, "/cal/work/", etag, "standup", summary, null, null, start, end, "Europe/Berlin", false, false, rrule, exDates, recurrenceId, 0L, null, ics, "icalendar", null)

  private fun query(provider: CalendarTables, sql: String): List<String> =
    provider.db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { c.getString(it) ?: "-" } else null }.toList() }

  @Test
  fun mirrorWritesCalendarsAndEventsWithRecurrenceAndReminders() {
    val provider = Robolectric.setupContentProvider(CalendarTables::class.java, CalendarContract.AUTHORITY)
    val account = Account("Ann", "app.lansalin")
    val adapter = CalendarSyncAdapter(context)
    val calendar = DavCollectionEntity("a1", "/cal/work/", "calendar", "Work", "#3366FF", null, 0, null)
    val master = event("/cal/work/standup.ics", "e1", "Standup", "2026-01-05T09:30", "2026-01-05T09:45", "FREQ=WEEKLY;BYDAY=MO", "2026-01-12", null)
    // The override's href is the series href plus #2026-01-19, and its recurrenceId is that
    // original date.
    val moved = event("/cal/work/standup.ics#2026-01-19", "e1", "Standup (moved)", "2026-01-19T11:00", "2026-01-19T11:15", null, "", "2026-01-19")
    // The moved occurrence is passed before its series.
    adapter.mirror(account, listOf(calendar), listOf(moved, master))

    // A calendar's _sync_id is the account name, a bar and the collection URL.
    assertEquals(listOf("Ann|/cal/work/ Work"), query(provider, "SELECT _sync_id, calendar_displayName FROM calendars"))
    // The series keeps its 15 minutes as duration P900S with no dtend, and its exdate 2026-01-12
    // becomes 08:30 UTC on that day. The moved row's dtstart 1768816800000 is 19 January 10:00
    // UTC, 11:00 in Berlin, and its originalInstanceTime 1768811400000 is 08:30 UTC that day,
    // exactly 14 days after the series start.
    assertEquals(
      listOf(
        // 09:30 in Berlin is 08:30 UTC.
        "Ann|/cal/work/standup.ics Standup 1767601800000 - P900S FREQ=WEEKLY;BYDAY=MO 20260112T083000Z 1 - -",
        "Ann|/cal/work/standup.ics#2026-01-19 Standup (moved) 1768816800000 1768817700000 - - - 0 Ann|/cal/work/standup.ics 1768811400000",
      ),
      query(provider, "SELECT _sync_id, title, dtstart, dtend, duration, rrule, exdate, hasAlarm, original_sync_id, originalInstanceTime FROM events ORDER BY _sync_id"),
    )
    // TRIGGER -PT15M becomes a 15-minute reminder; method 1 is Reminders.METHOD_ALERT.
    assertEquals(listOf("Standup 15 1"), query(provider, "SELECT e.title, r.minutes, r.method FROM reminders r JOIN events e ON e._id = r.event_id"))

    // The series changed on the server; the moved occurrence is gone.
    adapter.mirror(account, listOf(calendar), listOf(event("/cal/work/standup.ics", "e2", "Daily", "2026-01-05T09:30", "2026-01-05T09:45", "FREQ=DAILY", "", null)))
    // Only the new series row is left, with its new rule, and the reminders table holds a single
    // row.
    assertEquals(listOf("Daily FREQ=DAILY 1"), query(provider, "SELECT title, rrule, (SELECT count(*) FROM reminders) FROM events"))
  }
}
