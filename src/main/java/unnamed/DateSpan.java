/*
 * Value that ties an account id to a from/to date pair, with equality, hash and a text form over
 * all three fields.
 */
package unnamed;

import java.time.LocalDate;

public final class DateSpan {
    public final String accountId;
    public final LocalDate from;
    public final LocalDate to;

    public DateSpan(String str, LocalDate localDate, LocalDate localDate2) {
        str.getClass();
        this.accountId = str;
        this.from = localDate;
        this.to = localDate2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateSpan) {
                DateSpan dateSpan = (DateSpan) obj;
                if (ObjectEquality.areEqual(this.accountId, dateSpan.accountId) && this.from.equals(dateSpan.from)
                        && this.to.equals(dateSpan.to)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (accountId * 31 + from) * 31 + to. Only accountId is null-checked on
        // construction, but this method and equals call methods on from and to directly, so both
        // must be non-null.
        return this.to.hashCode() + ((this.accountId.hashCode() * 31) + this.from.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String str = this.accountId;
        LocalDate localDate = this.from;
        return "Span(accountId=" + str + ", from=" + localDate + ", to=" + this.to + ")";
    }
}
