/*
 * Immutable marker that one email in one account is snoozed until a millisecond timestamp, with
 * value equality, hashing and printing over all three fields.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import java.util.Objects;

/** A snoozed email awaiting its wake time. */
public final class SnoozedEntity {
    @NonNull public final String emailId;
    @NonNull public final String accountId;
    public final long until;  // absolute UTC ms

    /**
     * until comes first in the arguments but last in the fields.
     */
    public SnoozedEntity(long until, @NonNull String emailId, @NonNull String accountId) {
        this.emailId = emailId;
        this.accountId = accountId;
        this.until = until;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnoozedEntity)) {
            return false;
        }
        SnoozedEntity other = (SnoozedEntity) o;
        return Objects.equals(emailId, other.emailId)
                && Objects.equals(accountId, other.accountId)
                && until == other.until;
    }

    @Override
    public final int hashCode() {
        // emailId and accountId are dereferenced here, so both must be non-null;
        // Long.hashCode(until) folds its high and low 32 bits.
        int result = emailId.hashCode();
        result = result * 31 + accountId.hashCode();
        return result * 31 + Long.hashCode(until);
    }

    @Override
    public final String toString() {
        return "SnoozedEntity(emailId=" + emailId + ", accountId=" + accountId + ", until=" + until + ")";
    }
}
