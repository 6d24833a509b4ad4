/*
 * Holds the fields that parse produces in final fields and gives them value semantics. Two rules
 * compare equal, and hash alike, when every field matches, with list fields compared element by
 * element in order.
 */
package app.calendar.parse;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Value holder for a parsed rule. count and until may be null. frequency, weekStart and the three lists
 * are dereferenced in equals and hashCode, and parse always supplies them non-null.
 */
public final class RecurrenceRule {
    public final Frequency frequency;

    /**
     * parse keeps this between 1 and 1000.
     */
    public final int interval;

    /**
     * When produced by parse, this is either positive or null, and null means no count limit.
     */
    public final Integer count;

    public final LocalDate until;

    /**
     * Holds WeekdayRule entries in the order they appeared in BYDAY.
     */
    public final ArrayList byDay;

    /**
     * parse keeps only nonzero values from -31 to 31; negative values count back from the month's
     * end in datesInMonth.
     */
    public final ArrayList byMonthDay;

    /**
     * parse keeps only month numbers from 1 to 12.
     */
    public final ArrayList byMonth;

    /**
     * Defaults to Monday in parse.
     */
    public final DayOfWeek weekStart;

    public RecurrenceRule(Frequency frequency, int interval, Integer count, LocalDate until, ArrayList byDay, ArrayList byMonthDay, ArrayList byMonth, DayOfWeek weekStart) {
        this.frequency = frequency;
        this.interval = interval;
        this.count = count;
        this.until = until;
        this.byDay = byDay;
        this.byMonthDay = byMonthDay;
        this.byMonth = byMonth;
        this.weekStart = weekStart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurrenceRule)) {
            return false;
        }
        RecurrenceRule that = (RecurrenceRule) other;

        if (this.frequency != that.frequency) {
            return false;
        }
        if (this.interval != that.interval) {
            return false;
        }
        if (!Objects.equals(this.count, that.count)) {
            return false;
        }
        if (!Objects.equals(this.until, that.until)) {
            return false;
        }
        // List equality depends on order, so rules from BYDAY=MO,FR and BYDAY=FR,MO are not equal.
        if (!this.byDay.equals(that.byDay)) {
            return false;
        }
        if (!this.byMonthDay.equals(that.byMonthDay)) {
            return false;
        }
        if (!this.byMonth.equals(that.byMonth)) {
            return false;
        }
        if (this.weekStart != that.weekStart) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, with a null
        // count or until contributing 0. Rules that are equal therefore get equal hashes.
        int result = this.frequency.hashCode();
        result = (result * 31 + this.interval) * 31;
        result = ((this.count == null ? 0 : this.count.hashCode()) + result) * 31;
        result = ((this.until == null ? 0 : this.until.hashCode()) + result) * 31;
        result = ((this.byDay.hashCode()) + result) * 31;
        result = ((this.byMonthDay.hashCode()) + result) * 31;
        result = ((this.byMonth.hashCode()) + result) * 31;
        result = ((this.weekStart.hashCode()) + result);

        return result;
    }

    @Override
    public String toString() {
        return "RecurrenceRule(frequency=" + (this.frequency) + ", interval=" + this.interval + ", count=" + (this.count) + ", until=" + (this.until) + ", byDay=" + (this.byDay) + ", byMonthDay=" + (this.byMonthDay) + ", byMonth=" + (this.byMonth) + ", weekStart=" + (this.weekStart) + ')';
    }
}
