/*
 * Immutable row joining a snoozed email's key and wake time with the subject and sender shown for
 * it, with value equality, hashing and printing over all six fields. Unlike SnoozedEntity, its
 * constructor takes until in field order, between the ids and the text fields.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

/** A snoozed email together with the details shown in its list entry. */
public final class SnoozedListRow {
    @NonNull public final String emailId;
    @NonNull public final String accountId;
    /**
     * Compared with == as a primitive, so rows differing by 1 in until are unequal.
     */
    public final long until;
    /**
     * Subject and sender fields may be null; equals treats two nulls as equal and hashCode adds 0
     * for each.
     */
    @Nullable public final String subject;
    @Nullable public final String fromName;
    @Nullable public final String fromEmail;

    public SnoozedListRow(@NonNull String emailId, @NonNull String accountId, long until,
                          @Nullable String subject, @Nullable String fromName,
                          @Nullable String fromEmail) {
        this.emailId = emailId;
        this.accountId = accountId;
        this.until = until;
        this.subject = subject;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnoozedListRow)) {
            return false;
        }
        SnoozedListRow other = (SnoozedListRow) o;
        return Objects.equals(emailId, other.emailId)
                && Objects.equals(accountId, other.accountId)
                && until == other.until
                && Objects.equals(subject, other.subject)
                && Objects.equals(fromName, other.fromName)
                && Objects.equals(fromEmail, other.fromEmail);
    }

    @Override
    public final int hashCode() {
        // Only emailId and accountId are dereferenced without a null check, so they must be
        // non-null for hashCode to work.
        int result = emailId.hashCode();
        result = result * 31 + accountId.hashCode();
        result = result * 31 + Long.hashCode(until);
        result = result * 31 + (subject == null ? 0 : subject.hashCode());
        result = result * 31 + (fromName == null ? 0 : fromName.hashCode());
        return result * 31 + (fromEmail == null ? 0 : fromEmail.hashCode());
    }

    @Override
    public final String toString() {
        return "SnoozedListRow(emailId=" + emailId
                + ", accountId=" + accountId
                + ", until=" + until
                + ", subject=" + subject
                + ", fromName=" + fromName
                + ", fromEmail=" + fromEmail + ")";
    }
}
