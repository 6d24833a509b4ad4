/*
 * Holds one email's row for the search index. The constructor rejects a null emailId, accountId or
 * sender; the other fields may be null. equals and hashCode both use all fourteen fields, so any
 * field added or removed must change both, and toString too.
 */
package app.mail.db;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;
import hashing.BoolHashCombiner;

public final class EmailFtsEntity {
    public final String emailId;
    public final String accountId;
    public final String mailboxId;
    public final String threadId;
    public final String subject;
    public final String sender;
    public final String preview;
    public final String receivedAt;
    public final String fromName;
    public final String fromEmail;
    public final boolean seen;
    public final boolean flagged;
    public final boolean hasAttachment;
    public final long sortKey;

    /**
     * Only emailId, accountId and sender are null-checked; every other reference parameter may be
     * null.
     */
    public EmailFtsEntity(String emailId, String accountId, String mailboxId, String threadId,
                          String subject, String sender, String preview, String receivedAt,
                          String fromName, String fromEmail, boolean seen, boolean flagged,
                          boolean hasAttachment, long sortKey) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.emailId = emailId;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.threadId = threadId;
        this.subject = subject;
        this.sender = sender;
        this.preview = preview;
        this.receivedAt = receivedAt;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.seen = seen;
        this.flagged = flagged;
        this.hasAttachment = hasAttachment;
        this.sortKey = sortKey;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns early before the field-by-field comparison.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof EmailFtsEntity)) return false;
        EmailFtsEntity other = (EmailFtsEntity) o;
        // areEqual compares nullable fields without throwing, so two null fields count as equal.
        return Intrinsics.areEqual(this.emailId, other.emailId)
                && Intrinsics.areEqual(this.accountId, other.accountId)
                && Intrinsics.areEqual(this.mailboxId, other.mailboxId)
                && Intrinsics.areEqual(this.threadId, other.threadId)
                && Intrinsics.areEqual(this.subject, other.subject)
                && Intrinsics.areEqual(this.sender, other.sender)
                && Intrinsics.areEqual(this.preview, other.preview)
                && Intrinsics.areEqual(this.receivedAt, other.receivedAt)
                && Intrinsics.areEqual(this.fromName, other.fromName)
                && Intrinsics.areEqual(this.fromEmail, other.fromEmail)
                && this.seen == other.seen
                && this.flagged == other.flagged
                && this.hasAttachment == other.hasAttachment
                && this.sortKey == other.sortKey;
    }

    @Override
    public final int hashCode() {
        // The fold starts at 0 and then takes fields in declaration order, so reordering these
        // steps changes every hash.
        int result = Integer.hashCode(0) * 31;
        result = AppOutlines.hashStep(result, 31, this.emailId);
        result = AppOutlines.hashStep(result, 31, this.accountId);
        // Null strings add 0 instead of throwing.
        result = (result + (this.mailboxId == null ? 0 : this.mailboxId.hashCode())) * 31;
        String str = this.threadId;
        result = result + (str == null ? 0 : str.hashCode());
        result = (result * 31 + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        result = AppOutlines.hashStep(result, 961, this.sender);
        str = this.preview;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.receivedAt;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.fromName;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.fromEmail;
        result = result + (str != null ? str.hashCode() : 0);
        result = result * 31;
        // The three flags are folded in the order seen, flagged, hasAttachment.
        result = BoolHashCombiner.combine(result, 31, this.seen);
        result = BoolHashCombiner.combine(result, 31, this.flagged);
        result = BoolHashCombiner.combine(result, 31, this.hasAttachment);
        // sortKey is added last with no multiply after it. Long.hashCode(5) gives 5, because the
        // high 32 bits are zero. Int overflow anywhere in the fold wraps silently.
        return result + Long.hashCode(this.sortKey);
    }

    @Override
    public final String toString() {
        // Prints rowid=0 and an empty body label, neither of which is a field, followed by every
        // field.
        return "EmailFtsEntity(rowid=0, emailId=" + this.emailId + ", accountId=" + this.accountId
                + ", mailboxId=" + this.mailboxId + ", threadId=" + this.threadId
                + ", subject=" + this.subject + ", sender=" + this.sender + ", body="
                + ", preview=" + this.preview + ", receivedAt=" + this.receivedAt
                + ", fromName=" + this.fromName + ", fromEmail=" + this.fromEmail
                + ", seen=" + this.seen + ", flagged=" + this.flagged + ", hasAttachment="
                + this.hasAttachment + ", sortKey=" + this.sortKey + ")";
    }
}
