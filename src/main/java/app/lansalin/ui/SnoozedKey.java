/*
 * Value key pairing an account id with an email id, so the same email id under two accounts gives
 * two distinct keys. Equality and hashing cover both fields, which makes it usable as a map or set
 * key.
 */
package app.lansalin.ui;

public final class SnoozedKey {
    public final String accountId;
    public final String emailId;

    public SnoozedKey(String accountId, String emailId) {
        // Both ids must be non-null, which is what lets hashCode call hashCode on each without a
        // null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.accountId = accountId;
        this.emailId = emailId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnoozedKey)) {
            return false;
        }
        SnoozedKey other = (SnoozedKey) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailId, other.emailId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the account hash plus the email hash, so swapping the two ids
        // usually gives a different hash.
        return this.emailId.hashCode() + (this.accountId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled LansalinSnoozedKey rather than the class name.
        return app.util.SharedOutlines.concat("LansalinSnoozedKey(accountId=", this.accountId, ", emailId=", this.emailId, ")");
    }
}
