/*
 * Checks that a cached calendar row whose body is JSCalendar JSON is read into a recurring series
 * plus one moved occurrence, comparing each side's fields as one list so a failure shows them all
 * together.
 */
package app.contacts

import app.calendar.parse.ParsedCalendarEvent
import app.mail.db.CalendarEventEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class DavItemMapperTest {
    @Test
    fun readsACachedJsCalendarRowIntoTheSeriesAndItsMovedOccurrence() {
        val raw = """{"id":"e1","uid":"u1","title":"Run","start":"2024-01-01T07:00:00","duration":"P1W","timeZone":"Europe/Berlin",
            "recurrenceRule":{"frequency":"weekly","interval":2,"byDay":[{"day":"mo"}]},
            "recurrenceOverrides":{"2024-01-15T07:00:00":{"excluded":true},"2024-01-29T07:00:00":{"start":"2024-01-30T08:00:00","title":"Late run"}},
            "locations":{"l1":{"name":"Park"}}}"""
        val row = CalendarEventEntity("acc", "e1", "cal", null, "u1", "Run", null, null, "2024-01-01T07:00", null, "UTC",
            false, false, null, "", null, 19723L, null, raw, "jscalendar", "e1")

        val (series, moved) = DavItemMapper.parseEvents(row, ZoneId.of("UTC")).map { it as ParsedCalendarEvent }

        val start = LocalDateTime.of(2024, 1, 1, 7, 0)
        // The zone is Berlin although both the row and the passed default say UTC, so the JSON
        // wins; P1W puts the end seven days after 07:00, the excluded override becomes an exdate,
        // and the lowercase weekly rule becomes an uppercase RRULE.
        assertEquals(listOf(start, start.plusDays(7), ZoneId.of("Europe/Berlin"), "Park", "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO",
            listOf(LocalDate.of(2024, 1, 15))),
            listOf(series.start, series.end, series.zone, series.location, series.rrule, series.exDates))
        // The override keyed 2024-01-29 keeps that date as recurrenceId while taking its own start
        // and title.
        assertEquals(listOf("Late run", LocalDateTime.of(2024, 1, 30, 8, 0), LocalDate.of(2024, 1, 29)),
            listOf(moved.summary, moved.start, moved.recurrenceId))
    }
}
