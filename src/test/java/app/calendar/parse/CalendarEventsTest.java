/*
 * Checks CalendarEvents, which turns iCalendar text into ParsedCalendarEvent records and a single
 * record into an Occurrence. The tests cover line unfolding and escapes, and time-zone resolution
 * from a TZID, a VTIMEZONE or a trailing Z. They also cover ends taken from DURATION or from a
 * DTEND in another zone, all-day dates, and alarms turned into reminder minutes. Broken input is
 * dropped or ignored rather than failing.
 */
package app.calendar.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CalendarEventsTest {

    @Test
    public void readsVeventIntoEventRecordAndOccurrence() {
        // The VTIMEZONE comes after the event that names it, the summary continues on a folded
        // line, one line has no colon, and the first alarm carries its own DESCRIPTION; the
        // assertions below check that each is handled without spoiling the event's fields.
        String ics = "BEGIN:VCALENDAR\r\n"
                + "BEGIN:VEVENT\r\n"
                + "UID: ev-1 \r\n"
                + "DTSTART;TZID=\"Office Time\":20250310T090000\r\n"
                + "DURATION:PT1H30M\r\n"
                + "SUMMARY:Plan\\, review\r\n"
                + "  and lunch\r\n"
                + "this line has no colon\r\n"
                + "RRULE:FREQ=WEEKLY;COUNT=4\r\n"
                + "EXDATE;VALUE=DATE:20250317,20250324\r\n"
                + "ORGANIZER;CN=Boss:MAILTO:boss@example.org\r\n"
                + "CATEGORIES:Work,Home\r\n"
                + "DESCRIPTION:Agenda\\nfollows\r\n"
                + "BEGIN:VALARM\r\nTRIGGER:-PT15M\r\nDESCRIPTION:alarm text\r\nEND:VALARM\r\n"
                + "BEGIN:VALARM\r\nTRIGGER;RELATED=END:-PT5M\r\nEND:VALARM\r\n"
                + "BEGIN:VALARM\r\nTRIGGER:-P1D\r\nEND:VALARM\r\n"
                + "END:VEVENT\r\n"
                + "BEGIN:VEVENT\r\nUID:no-start\r\nSUMMARY:dropped\r\nEND:VEVENT\r\n"
                + "BEGIN:VTIMEZONE\r\nTZID:Office Time\r\nBEGIN:STANDARD\r\nTZOFFSETTO:+0300\r\nEND:STANDARD\r\nEND:VTIMEZONE\r\n"
                + "END:VCALENDAR\r\n";

        List events = CalendarEvents.parseEvents(ics, ZoneId.of("UTC"));

        // The second VEVENT has no DTSTART, so only the first survives.
        assertEquals(1, events.size());
        ParsedCalendarEvent event = (ParsedCalendarEvent) events.get(0);
        assertEquals("ev-1", event.uid);
        // The escaped comma is restored, and the folded line loses one of its two leading spaces,
        // leaving a single joining space before "and lunch".
        assertEquals("Plan, review and lunch", event.summary);
        // The quoted TZID resolves to the +0300 offset of the VTIMEZONE declared later in the
        // text, not to the UTC default.
        assertEquals(ZoneOffset.ofHours(3), event.zone);
        assertEquals(LocalDateTime.of(2025, 3, 10, 9, 0), event.start);
        // With no DTEND, the end is start plus DURATION: 09:00 plus 1h30m gives 10:30.
        assertEquals(LocalDateTime.of(2025, 3, 10, 10, 30), event.end);
        assertFalse(event.allDay);
        assertEquals("FREQ=WEEKLY;COUNT=4", event.rrule);
        assertEquals(Arrays.asList(LocalDate.of(2025, 3, 17), LocalDate.of(2025, 3, 24)), event.exDates);
        assertEquals("boss@example.org", event.organizerEmail);
        assertEquals("Work", event.category);
        assertEquals("Agenda\nfollows", event.description);
        // -PT15M gives 15 and -P1D gives 1440 minutes; the alarm triggered relative to the end
        // adds no reminder.
        assertEquals(Arrays.asList(15, 1440), event.reminders);
        assertNull(event.href);

        // 31 March is the fourth weekly date of the series counted from 10 March.
        Occurrence occurrence = CalendarEvents.buildEventFor(event, LocalDate.of(2025, 3, 31),
                LocalTime.of(9, 0), LocalTime.of(10, 30), LocalDate.of(2025, 3, 31));

        assertEquals("Plan, review and lunch", occurrence.title);
        assertEquals(LocalDate.of(2025, 3, 31), occurrence.anchorDate);
        assertEquals(Arrays.asList(15, 1440), occurrence.reminders);
        assertTrue(occurrence.recurring);
    }

    @Test
    public void datesTriggersAndBrokenInputFallBackQuietly() {
        // A UTC time is moved into the event zone; a DATE value is an all-day midnight.
        List events = CalendarEvents.parseEvents("BEGIN:VEVENT\r\nDTSTART:20250310T120000Z\r\nDTEND;VALUE=DATE:20250311\r\nEND:VEVENT\r\n"
                + "BEGIN:VEVENT\r\nDTSTART:20250401\r\nSTATUS:cancelled\r\nX-ALT-DESC;FMTTYPE=text/html:<b>hi</b>\r\nDESCRIPTION:plain\r\nEND:VEVENT\r\n",
                ZoneId.of("Europe/Berlin"));
        ParsedCalendarEvent utc = (ParsedCalendarEvent) events.get(0);
        // 12:00Z is 13:00 in Berlin, which is still one hour ahead of UTC on 10 March.
        assertEquals(LocalDateTime.of(2025, 3, 10, 13, 0), utc.start);
        assertEquals(LocalDateTime.of(2025, 3, 11, 0, 0), utc.end);
        assertEquals("", utc.uid);
        ParsedCalendarEvent allDay = (ParsedCalendarEvent) events.get(1);
        // An eight-digit DTSTART without VALUE=DATE still counts as all-day, and a lower-case
        // "cancelled" still marks the event cancelled.
        assertTrue(allDay.allDay);
        assertTrue(allDay.cancelled);
        // The HTML X-ALT-DESC wins over the plain DESCRIPTION that follows it.
        assertEquals("<b>hi</b>", allDay.description);
        assertTrue(allDay.descriptionIsHtml);

        // An unknown TZID falls back; a malformed DTSTART drops the event.
        assertEquals(ZoneId.of("UTC"), CalendarEvents.resolveZone("Nowhere/Else", new java.util.HashMap(), ZoneId.of("UTC")));
        assertEquals(0, CalendarEvents.parseEvents("BEGIN:VEVENT\r\nDTSTART:2025-03-10\r\nEND:VEVENT\r\n", ZoneId.of("UTC")).size());
        // Blank text yields an empty list rather than an error.
        assertEquals(0, CalendarEvents.parseEvents("   ", ZoneId.of("UTC")).size());
    }

    @Test
    public void anEndInAnotherZoneIsMovedIntoTheStartsZone() {
        List events = CalendarEvents.parseEvents("BEGIN:VEVENT\r\nDTSTART;TZID=Europe/Berlin:20250310T090000\r\n"
                + "DTEND;TZID=Europe/London:20250310T110000\r\nEND:VEVENT\r\n", ZoneId.of("UTC"));
        // 09:00 in Berlin is 08:00 UTC and 11:00 in London is 11:00 UTC, so the end, moved into
        // Berlin time, is 12:00.
        assertEquals(LocalDateTime.of(2025, 3, 10, 12, 0), ((ParsedCalendarEvent) events.get(0)).end);
    }
}
