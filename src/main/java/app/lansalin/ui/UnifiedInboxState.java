/*
 * Holds a unified-inbox summary of an active flag, an unread count and an account label, with
 * value-based equality. The label comparison tolerates null.
 */
package app.lansalin.ui;

public final class UnifiedInboxState {
    public final boolean active;
    public final int unread;
    public final String accountLabel;

    public UnifiedInboxState(final int unread, final String accountLabel, final boolean active) {
        this.active = active;
        this.unread = unread;
        this.accountLabel = accountLabel;
    }

    /**
     * The flag and count are compared first, and the label is compared last via areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnifiedInboxState)) {
            return false;
        }
        var that = (UnifiedInboxState)other;
        if (this.active != that.active) {
            return false;
        } else if (this.unread != that.unread) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.accountLabel, that.accountLabel);
        }
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.active) * 31;
        result = app.util.IntOutlines.combineInt(unread, result, 31);
        // The label's hash is added to the combined flag and count value.
        return accountLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LansalinUnifiedInbox(active=" + active + ", unread=" + unread + ", accountLabel=" + accountLabel + ")";
    }

}
