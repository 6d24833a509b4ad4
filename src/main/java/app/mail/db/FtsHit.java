/*
 * Immutable value holder for one full-text search result: the ids of the email, its account,
 * mailbox and thread, the display text (subject, preview, sender) and three flags. The constructor
 * rejects null for emailId, accountId, mailboxId and subject; the other five strings may be null.
 * equals, hashCode and toString each cover all twelve fields in declaration order.
 */
package app.mail.db;

import app.lansalin.AppOutlines;

public final class FtsHit {
    public final String emailId;
    public final String accountId;
    public final String mailboxId;
    public final String threadId;
    public final String subject;
    public final String preview;
    /**
     * Kept as the stored text; nothing here parses or orders it.
     */
    public final String receivedAt;
    public final String fromName;
    public final String fromEmail;
    public final boolean seen;
    public final boolean flagged;
    public final boolean hasAttachment;

    public FtsHit(String emailId, String accountId, String mailboxId, String threadId, String subject, String preview, String receivedAt, String fromName, String fromEmail, boolean seen, boolean flagged, boolean hasAttachment) {
        // Each check throws when its argument is null. The nullable fields pass through unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailId, "emailId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        this.emailId = emailId;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.threadId = threadId;
        this.subject = subject;
        this.preview = preview;
        this.receivedAt = receivedAt;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.seen = seen;
        this.flagged = flagged;
        this.hasAttachment = hasAttachment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FtsHit)) {
            return false;
        }
        FtsHit fts = (FtsHit)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailId, fts.emailId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, fts.accountId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mailboxId, fts.mailboxId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, fts.threadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, fts.subject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.preview, fts.preview)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receivedAt, fts.receivedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromName, fts.fromName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromEmail, fts.fromEmail)) {
            return false;
        }
        if (this.seen != fts.seen) {
            return false;
        }
        if (this.flagged != fts.flagged) {
            return false;
        }
        return this.hasAttachment == fts.hasAttachment;
    }

    @Override
    public final int hashCode() {
        // Seeds from emailId's hash times 31 and folds each later field in with multiplier 31. A
        // null threadId, preview, receivedAt, fromName or fromEmail adds 0 before its
        // multiplication. hasAttachment is added last through Boolean.hashCode (1231 for true,
        // 1237 for false) without a further multiplication, so flipping only that flag shifts the
        // result by 6.
        int result = AppOutlines.hashStep(AppOutlines.hashStep(this.emailId.hashCode() * 31, 31, this.accountId), 31, this.mailboxId);
        String str = this.threadId;
        result = AppOutlines.hashStep((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.subject);
        String previewValue = this.preview;
        result = (result + (previewValue == null ? 0 : previewValue.hashCode())) * 31;
        String receivedAtValue = this.receivedAt;
        result = (result + (receivedAtValue == null ? 0 : receivedAtValue.hashCode())) * 31;
        String fromNameValue = this.fromName;
        result = (result + (fromNameValue == null ? 0 : fromNameValue.hashCode())) * 31;
        String fromEmailValue = this.fromEmail;
        result = app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean((result + (fromEmailValue != null ? fromEmailValue.hashCode() : 0)) * 31, 31, this.seen), 31, this.flagged);
        return Boolean.hashCode(this.hasAttachment) + result;
    }

    @Override
    public final String toString() {
        // Produces FtsHit(emailId=…, …, hasAttachment=…). Each helper call appends a value
        // followed by the label of the next field, so the arguments must follow the field order.
        // The booleans print as true or false.
        StringBuilder builder = app.util.StringOutlines.startBuilder("FtsHit(emailId=", this.emailId, ", accountId=", this.accountId, ", mailboxId=");
        app.util.StringOutlines.appendAll(builder, this.mailboxId, ", threadId=", this.threadId, ", subject=");
        app.util.StringOutlines.appendAll(builder, this.subject, ", preview=", this.preview, ", receivedAt=");
        app.util.StringOutlines.appendAll(builder, this.receivedAt, ", fromName=", this.fromName, ", fromEmail=");
        builder.append(this.fromEmail);
        builder.append(", seen=");
        builder.append(this.seen);
        builder.append(", flagged=");
        builder.append(this.flagged);
        builder.append(", hasAttachment=");
        builder.append(this.hasAttachment);
        builder.append(")");
        return builder.toString();
    }
}
