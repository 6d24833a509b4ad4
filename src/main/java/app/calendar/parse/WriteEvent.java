/*
 * Holds one calendar event as public final fields that the constructor sets once, with value-based
 * equals, hashCode and toString. equals checks the fields one at a time and returns false at the
 * first mismatch. hashCode folds the same fields in the same order with the multiplier 31, so
 * equal events get equal hashes. Optional fields may be null, but title, date and reminders are
 * read with no null checks.
 */
package app.calendar.parse;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import app.hash.HashCombiner;
import app.util.OidHelper;

/**
 * Immutable value holding one event. Equality and hash cover all nine fields.
 */
public final class WriteEvent {
    public final String location;
    public final String description;
    public final String rrule;
    public final String title;
    public final LocalDate date;
    public final LocalDate endDate;
    public final LocalTime start;
    public final LocalTime end;
    /**
     * The constructor stores the list it is given without copying it, so a caller that later
     * changes that list also changes this event's equality and hash.
     */
    public final List reminders;

    /**
     * title, date and reminders must be non-null. hashCode dereferences all three, and equals
     * dereferences date and reminders.
     */
    public WriteEvent(String title, LocalDate date, LocalTime start, LocalTime end, LocalDate endDate, String location, String description, List reminders, String rrule) {
        this.title = title;
        this.date = date;
        this.start = start;
        this.end = end;
        this.endDate = endDate;
        this.location = location;
        this.description = description;
        this.reminders = reminders;
        this.rrule = rrule;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WriteEvent)) {
            return false;
        } else {
            WriteEvent event = (WriteEvent) other;
            // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
            // unequal, so the optional fields compare without explicit null checks.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, event.title)) {
                return false;
            } else if (!this.date.equals(event.date)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.start, event.start)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.end, event.end)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, event.endDate)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, event.location)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, event.description)) {
                // List equality depends on element order, so the same reminders in a different
                // order compare unequal.
                return false;
            } else if (!this.reminders.equals(event.reminders)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.rrule, event.rrule);
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order that equals compares them. Null optional fields
        // contribute 0.
        int result = this.title.hashCode() * 31;
        // For example, a title of "a" gives 97 * 31 = 3007 so far. The date hash is added to that
        // and the sum is multiplied by 31 again, so each earlier field ends up scaled by a higher
        // power of 31.
        result = (this.date.hashCode() + result) * 31;
        LocalTime start = this.start;
        result = (result + (start == null ? 0 : start.hashCode())) * 31;
        LocalTime end = this.end;
        result = (result + (end == null ? 0 : end.hashCode())) * 31;
        LocalDate endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        // The reminders go through HashCombiner.combineObject, which gets the running result and
        // the multiplier 31 instead of the inline step the other fields use.
        result = HashCombiner.combineObject(this.reminders, result, 31);
        String rrule = this.rrule;
        // The last field is added without a trailing multiply by 31.
        return result + (rrule != null ? rrule.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output is labelled "Write(", not with the class name.
        StringBuilder builder = new StringBuilder("Write(title=");
        // The fields are appended in constructor-parameter order, and StringBuilder.append writes
        // a null field as the text "null".
        builder.append(this.title);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", reminders=");
        builder.append(this.reminders);
        builder.append(", rrule=");
        // The rrule value and the closing parenthesis are passed to OidHelper.build, and its
        // return value is the whole string.
        return OidHelper.build(builder, this.rrule, ")");
    }
}
