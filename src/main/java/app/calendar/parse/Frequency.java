package app.calendar.parse;

/** The FREQ part of a recurrence rule; the ordinal order (daily to yearly) is relied on by its readers. */
public enum Frequency {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
