package app.calendar.parse;

import java.time.LocalDateTime;

/** A DTSTART/DTEND-style value read by CalendarEvents.parseDateTime; a DATE value is midnight with allDay set. */
public final class ParsedDateTime {
    public final LocalDateTime dateTime;
    public final boolean allDay;

    public ParsedDateTime(LocalDateTime dateTime, boolean allDay) {
        this.dateTime = dateTime;
        this.allDay = allDay;
    }
}
