package app.lansalin.ui2;

import java.time.LocalDate;
import java.util.List;

/**
 * The calendar state SyncViewModel.calendarContent holds (built by agenda/AgendaStateTransform): the account's
 * events (LansalinEvent), today, whether the first sync is still running, and the span of days loaded
 * (null before the first load). Equality and hash cover all four fields.
 */
public final class LansalinCalendarContent {
    public final List events;
    public final LocalDate today;
    public final boolean loading;
    public final kotlin.ranges.ClosedRange visibleSpan;

    public LansalinCalendarContent(List events, LocalDate today, boolean loading, kotlin.ranges.ClosedRange visibleSpan) {
        this.events = events;
        this.today = today;
        this.loading = loading;
        this.visibleSpan = visibleSpan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinCalendarContent)) {
            return false;
        }
        LansalinCalendarContent other = (LansalinCalendarContent) obj;
        return this.events.equals(other.events) && this.today.equals(other.today) && this.loading == other.loading
                && java.util.Objects.equals(this.visibleSpan, other.visibleSpan);
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.events, this.today, this.loading, this.visibleSpan);
    }

    public final String toString() {
        return "LansalinCalendarContent(events=" + this.events + ", today=" + this.today + ", loading=" + this.loading + ", visibleSpan=" + this.visibleSpan + ")";
    }
}
