/*
 * Value key for an account's date range: an account id with two optional dates, with equality,
 * hashing and toString over all three fields.
 */
package app.agenda;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class Span {

    public final String    accountId;
    public final LocalDate from;
    public final LocalDate to;

    /**
     * Only accountId is checked for null. Either date may be null, and nothing here checks that
     * from is not after to.
     */
    public Span(String accountId, LocalDate from, LocalDate to) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.from      = from;
        this.to        = to;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Span)) return false;
        Span span = (Span) o;
        // Intrinsics.areEqual treats two nulls as equal, so two spans with the same account id and
        // null dates are equal.
        return Intrinsics.areEqual(this.accountId, span.accountId)
                && Intrinsics.areEqual(this.from, span.from)
                && Intrinsics.areEqual(this.to, span.to);
    }

    @Override
    public final int hashCode() {
        // The hash is 961·accountId + 31·from + to, so hashes 1, 2 and 3 give 1026. A null from
        // or to counts as 0.
        return (this.to == null ? 0 : this.to.hashCode())
                + (((this.from == null ? 0 : this.from.hashCode()) + (this.accountId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Span(accountId=" + this.accountId + ", from=" + this.from + ", to=" + this.to + ")";
    }
}
