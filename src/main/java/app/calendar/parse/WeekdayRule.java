/*
 * Pairs a BYDAY weekday with its optional position and compares both by value, treating position
 * as a nullable Integer.
 */
package app.calendar.parse;

import java.time.DayOfWeek;
import java.util.Objects;

/** One BYDAY item: a weekday with its optional signed position in the period (2MO, -1FR). */
public final class WeekdayRule {
    public final Integer position;
    public final DayOfWeek day;

    public WeekdayRule(Integer position, DayOfWeek day) {
        this.position = position;
        this.day = day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeekdayRule && Objects.equals(position, ((WeekdayRule) other).position) && day == ((WeekdayRule) other).day;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. A null position contributes 0, so a rule without a
        // position hashes to day.hashCode() alone.
        return Objects.hashCode(position) * 31 + day.hashCode();
    }

    @Override
    public String toString() {
        return "WeekdayRule(position=" + position + ", day=" + day + ')';
    }
}
