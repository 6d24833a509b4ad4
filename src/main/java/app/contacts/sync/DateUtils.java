package app.contacts.sync;

/**
 * Date and date-time parsing helpers for calendar values.
 */
public abstract class DateUtils {

    /**
     * 'Z' is a literal, so formatting writes Z whatever the zone; pass UTC date-times.
     */
    public static final java.time.format.DateTimeFormatter ICAL_DATE_TIME_FORMAT =
            java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");
    public static final java.time.format.DateTimeFormatter ICAL_DATE_FORMAT =
            java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
    public static final long ONE_DAY_MILLIS =
            java.time.Duration.ofDays(1L).toMillis();
    public static final long ONE_SECOND_MILLIS =
            java.time.Duration.ofSeconds(1L).toMillis();

    /**
     * All-day values parse as a date (anything from 'T' on is ignored) at UTC midnight;
     * others as a local date-time in the given zone. Returns null when the value does not parse.
     */
    public static java.lang.Long parseIcalDate(String value, String defaultDateTimeZone, boolean isAllDay) {
        if (isAllDay) {
            java.lang.Object odate;
            try {
                // Takes the ISO dashed date before any 'T'; compact yyyyMMdd text fails to parse
                // and yields null.
                odate = java.time.LocalDate.parse(kotlin.text.StringsKt.substringBefore(value, 'T', value));
            } catch (Throwable e) {
                odate = kotlin.ResultKt.createFailure(e);
            }
            java.time.LocalDate date = (java.time.LocalDate) (odate instanceof kotlin.Result.Failure ? null : odate);
            if (date != null) {
                return date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            }
        } else {
            java.lang.Object odateTime;
            try {
                // Only ISO local date-times parse; a trailing Z or an offset fails and yields
                // null.
                odateTime = java.time.LocalDateTime.parse(value);
            } catch (Throwable e) {
                odateTime = kotlin.ResultKt.createFailure(e);
            }
            java.time.LocalDateTime dateTime = (java.time.LocalDateTime) (odateTime instanceof kotlin.Result.Failure ? null : odateTime);
            if (dateTime != null) {
                // In a zone gap the time moves forward; in an overlap the earlier offset is used.
                return dateTime.atZone(parseZoneId(defaultDateTimeZone)).toInstant().toEpochMilli();
            }
        }
        return null;
    }

    /**
     * Resolves a zone id to a [ZoneId]; ids that do not resolve fall back to the
     * system default zone.
     */
    public static java.time.ZoneId parseZoneId(String id) {
        java.lang.Object oid;
        try {
            // A null or unknown id throws here and falls back to the system default zone.
            oid = java.time.ZoneId.of(id);
        } catch (Throwable e) {
            oid = kotlin.ResultKt.createFailure(e);
        }
        return oid instanceof kotlin.Result.Failure
                ? java.time.ZoneId.systemDefault()
                : (java.time.ZoneId) oid;
    }
}
