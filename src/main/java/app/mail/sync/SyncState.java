/*
 * Immutable pair of a query state string and an email state string, both required to be non-null,
 * with value equality, hashing and text over the two.
 */
package app.mail.sync;

public final class SyncState {
    public final String queryState;

    public final String emailState;

    public SyncState(String queryState, String emailState) {
        // A null argument throws here, before either field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryState, "queryState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailState, "emailState");
        this.queryState = queryState;
        this.emailState = emailState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncState)) {
            return false;
        }
        final SyncState that = (SyncState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryState, that.queryState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailState, that.emailState)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is queryState.hashCode() * 31 + emailState.hashCode(), so hashes 2 and 5 give 67,
     * and large values wrap as int arithmetic.
     */
    public final int hashCode() {
        final int i = this.queryState.hashCode() * 31;
        final int i2 = this.emailState.hashCode() + i;
        return i2;
    }

    public final String toString() {
        final String queryState = this.queryState;
        final String emailState = this.emailState;
        return "SyncState(queryState=" + queryState + ", emailState=" + emailState + ")";
    }
}
