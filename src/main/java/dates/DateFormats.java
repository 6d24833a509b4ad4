package dates;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ConcurrentHashMap;

/** The mail list's date formats: a date this year, a weekday, per-locale caches of the time and older-date formats. */
public final class DateFormats {
    public static final DateTimeFormatter sameYear = DateTimeFormatter.ofPattern("d MMM");
    public static final DateTimeFormatter weekday = DateTimeFormatter.ofPattern("EEE");
    public static final ConcurrentHashMap timeFormats = new ConcurrentHashMap();
    public static final ConcurrentHashMap olderFormats = new ConcurrentHashMap();

    /** [text] (an RFC 3339 date as JMAP gives it) in [zone]; null when missing or unreadable. */
    public static ZonedDateTime parse(String text, ZoneId zone) {
        if (text == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text).atZoneSameInstant(zone);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }
}
