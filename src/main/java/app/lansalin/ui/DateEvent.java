/*
 * Wraps a non-null date as a UI marker whose equality, hash and text form all rest on that date
 * alone, so two events on the same day are interchangeable as keys.
 */
package app.lansalin.ui;

import java.time.LocalDate;

public final class DateEvent implements UiMarker {
    public final LocalDate date;

    public DateEvent(LocalDate localDate) {
        // Null is rejected here, so hashCode and toString can use the date without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "date");
        this.date = localDate;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        return "Event(date=" + this.date + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateEvent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, ((DateEvent) other).date)) {
            return false;
        }
        return true;
    }
}
