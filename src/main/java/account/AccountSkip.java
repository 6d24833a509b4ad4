/*
 * Immutable value pairing an account string with the SkipReason it was skipped for, compared field
 * by field.
 */
package account;

public final class AccountSkip {
    public final String account;
    public final SkipReason reason;

    public AccountSkip(String account, SkipReason reason) {
        this.account = account;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountSkip)) return false;
        AccountSkip that = (AccountSkip) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.account, that.account)) return false;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // hashCode needs both fields non-null, while equals tolerates a null account through
        // Kotlin's null-safe comparison; reason is an enum, so it is compared by identity.
        int result = this.account.hashCode();
        return this.reason.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "K9Skip(account=" + this.account + ", reason=" + this.reason + ")";
    }
}
