/*
 * Value holder for one page of calendar event ids, with an optional query state string and an
 * optional total count. Equality, hashing and the text form each cover all three fields.
 */
package unnamed;

import java.util.List;

public final class CalendarEventIdPage {

    public final List ids;
    public final String queryState;
    public final Integer total;

    public CalendarEventIdPage(List ids, String queryState, Integer total) {
        this.ids = ids;
        this.queryState = queryState;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarEventIdPage) {
                CalendarEventIdPage o = (CalendarEventIdPage) other;

                // queryState and total may be null, so they use the null-aware comparison, while
                // ids is compared directly and must not be null.
                if (ids.equals(o.ids) && ObjectEquality.areEqual(queryState, o.queryState) && ObjectEquality.areEqual(total, o.total)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int result = ids.hashCode();
        // A null field adds 0 to the usual multiply-by-31 combination.
        result = result * 31 + (queryState != null ? queryState.hashCode() : 0);
        result = result * 31 + (total != null ? total.hashCode() : 0);
        return result;

    }


    @Override
    public final String toString() {
        return "CalendarEventIdPage(ids=" + ids + ", queryState=" + queryState + ", total=" + total + ")";
    }


}
