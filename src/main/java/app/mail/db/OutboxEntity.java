/*
 * Holds one queued outgoing message as an immutable value: addresses, bodies, threading headers,
 * attachment JSON, two timestamps, send state, retry bookkeeping, PGP settings and a draft id. The
 * constructor rejects null for accountId, recipients, subject, textBody, attachmentsJson and
 * state, and the other reference fields may be null. copy builds a new instance that can change
 * only attachmentsJson and pgpEntityPath, carrying every other field over unchanged. equals and
 * hashCode cover all 22 fields, so two entities are equal only when every column value matches.
 */
package app.mail.db;

import app.lansalin.AppOutlines;
import hashing.BoolHashCombiner;
import intmath.IntHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class OutboxEntity {
    /**
     * The primary key, and the only column that EntityUpdateAdapter's outbox case matches rows on.
     */
    public final long id;
    public final String accountId;
    public final String recipients;
    public final String cc;
    public final String bcc;
    public final String subject;
    public final String textBody;
    public final String htmlBody;
    public final String fromName;
    public final String fromEmail;
    public final String inReplyTo;
    public final String references;
    public final String attachmentsJson;
    public final long createdAtMillis;
    public final long notBeforeMillis;
    /**
     * Must be non-null, since the constructor checks it and hashCode calls state.hashCode()
     * without a null guard.
     */
    public final SendStatus state;
    public final int attemptCount;
    public final String lastError;
    /**
     * Boxed so that it can be null, so equals compares it by value with Intrinsics.areEqual rather
     * than by reference.
     */
    public final Long lastAttemptMillis;
    public final String pgpMode;
    public final String pgpEntityPath;
    public final String draftEmailId;

    /**
     * Checks the six non-nullable references before assigning any field, so a null argument throws
     * before the object is built.
     */
    public OutboxEntity(long id, String accountId, String recipients, String cc, String bcc, String subject, String textBody, String htmlBody, String fromName, String fromEmail, String inReplyTo, String references, String attachmentsJson, long createdAtMillis, long notBeforeMillis, SendStatus state, int attemptCount, String lastError, Long lastAttemptMillis, String pgpMode, String pgpEntityPath, String draftEmailId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(textBody, "textBody");
        Intrinsics.checkNotNullParameter(attachmentsJson, "attachmentsJson");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.accountId = accountId;
        this.recipients = recipients;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.textBody = textBody;
        this.htmlBody = htmlBody;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.attachmentsJson = attachmentsJson;
        this.createdAtMillis = createdAtMillis;
        this.notBeforeMillis = notBeforeMillis;
        this.state = state;
        this.attemptCount = attemptCount;
        this.lastError = lastError;
        this.lastAttemptMillis = lastAttemptMillis;
        this.pgpMode = pgpMode;
        this.pgpEntityPath = pgpEntityPath;
        this.draftEmailId = draftEmailId;
    }

    // Copies the entity; bit 0x1000 of mask keeps the old attachmentsJson, bit 0x100000 the old pgpEntityPath.
    public static OutboxEntity copy(OutboxEntity outboxEntity, String newAttachmentsJson, String newPgpEntityPath, int mask) {
        // Reads every field from the source entity, so the result differs from it only in the two
        // fields that the mask lets change.
        long id = outboxEntity.id;
        String accountId = outboxEntity.accountId;
        String recipients = outboxEntity.recipients;
        String cc = outboxEntity.cc;
        String bcc = outboxEntity.bcc;
        String subject = outboxEntity.subject;
        String textBody = outboxEntity.textBody;
        String htmlBody = outboxEntity.htmlBody;
        String fromName = outboxEntity.fromName;
        String fromEmail = outboxEntity.fromEmail;
        String inReplyTo = outboxEntity.inReplyTo;
        String references = outboxEntity.references;
        String attachmentsJson;
        // Example: mask 0x1000 keeps the old attachmentsJson and takes newPgpEntityPath, mask
        // 0x101000 keeps both old values, and mask 0 takes both new values.
        if ((mask & 0x1000) != 0) {
            attachmentsJson = outboxEntity.attachmentsJson;
        } else {
            attachmentsJson = newAttachmentsJson;
        }
        long createdAtMillis = outboxEntity.createdAtMillis;
        long notBeforeMillis = outboxEntity.notBeforeMillis;
        SendStatus state = outboxEntity.state;
        int attemptCount = outboxEntity.attemptCount;
        String lastError = outboxEntity.lastError;
        Long lastAttemptMillis = outboxEntity.lastAttemptMillis;
        String pgpMode = outboxEntity.pgpMode;
        // pgpEntityPath is nullable, so a null newPgpEntityPath is accepted when bit 0x100000 is
        // clear.
        String pgpEntityPath;
        if ((mask & 0x100000) != 0) {
            pgpEntityPath = outboxEntity.pgpEntityPath;
        } else {
            pgpEntityPath = newPgpEntityPath;
        }
        String draftEmailId = outboxEntity.draftEmailId;
        // The fields copied from the source already passed the constructor's checks, so only
        // attachmentsJson can fail here, when bit 0x1000 is clear and newAttachmentsJson is null.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(textBody, "textBody");
        Intrinsics.checkNotNullParameter(attachmentsJson, "attachmentsJson");
        Intrinsics.checkNotNullParameter(state, "state");
        // Passes the arguments in declaration order, so the constructor runs its null checks again
        // on the copied values.
        return new OutboxEntity(id, accountId, recipients, cc, bcc, subject, textBody, htmlBody, fromName, fromEmail, inReplyTo, references, attachmentsJson, createdAtMillis, notBeforeMillis, state, attemptCount, lastError, lastAttemptMillis, pgpMode, pgpEntityPath, draftEmailId);
    }

    @Override
    public boolean equals(Object obj) {
        OutboxEntity outboxEntity;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxEntity)) {
            return false;
        }

        outboxEntity = (OutboxEntity) obj;
        if (this.id != outboxEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, outboxEntity.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, outboxEntity.recipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cc, outboxEntity.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcc, outboxEntity.bcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, outboxEntity.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textBody, outboxEntity.textBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlBody, outboxEntity.htmlBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromName, outboxEntity.fromName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromEmail, outboxEntity.fromEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inReplyTo, outboxEntity.inReplyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.references, outboxEntity.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentsJson, outboxEntity.attachmentsJson)) {
            return false;
        }
        if (this.createdAtMillis != outboxEntity.createdAtMillis) {
            return false;
        }
        if (this.notBeforeMillis != outboxEntity.notBeforeMillis) {
            return false;
        }
        // state is compared by reference with !=, not with equals.
        if (this.state != outboxEntity.state) {
            return false;
        }
        if (this.attemptCount != outboxEntity.attemptCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, outboxEntity.lastError)) {
            return false;
        }
        // Intrinsics.areEqual compares the boxed Longs by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.lastAttemptMillis, outboxEntity.lastAttemptMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pgpMode, outboxEntity.pgpMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pgpEntityPath, outboxEntity.pgpEntityPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftEmailId, outboxEntity.draftEmailId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, matching the set of fields
        // that equals compares.
        int result = AppOutlines.hashStep(AppOutlines.hashStep(Long.hashCode(this.id) * 31, 31, this.accountId), 31, this.recipients);
        String cc = this.cc;
        // A null nullable field adds 0 before the multiply by 31, so null and an empty string
        // generally hash differently.
        result = (result + (cc == null ? 0 : cc.hashCode())) * 31;
        String bcc = this.bcc;
        result = AppOutlines.hashStep(AppOutlines.hashStep((result + (bcc == null ? 0 : bcc.hashCode())) * 31, 31, this.subject), 31, this.textBody);
        String htmlBody = this.htmlBody;
        result = (result + (htmlBody == null ? 0 : htmlBody.hashCode())) * 31;
        String fromName = this.fromName;
        result = (result + (fromName == null ? 0 : fromName.hashCode())) * 31;
        String fromEmail = this.fromEmail;
        result = (result + (fromEmail == null ? 0 : fromEmail.hashCode())) * 31;
        String inReplyTo = this.inReplyTo;
        result = (result + (inReplyTo == null ? 0 : inReplyTo.hashCode())) * 31;
        String references = this.references;
        result = BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(AppOutlines.hashStep((result + (references == null ? 0 : references.hashCode())) * 31, 31, this.attachmentsJson), 31, this.createdAtMillis), 31, this.notBeforeMillis);
        // The state term is not null-guarded, because the constructor guarantees state is
        // non-null.
        result = (this.state.hashCode() + result) * 31;
        result = IntHashCombiner.combine(this.attemptCount, result, 31);
        String lastError = this.lastError;
        result = (result + (lastError == null ? 0 : lastError.hashCode())) * 31;
        Long lastAttemptMillis = this.lastAttemptMillis;
        result = (result + (lastAttemptMillis == null ? 0 : lastAttemptMillis.hashCode())) * 31;
        String pgpMode = this.pgpMode;
        result = (result + (pgpMode == null ? 0 : pgpMode.hashCode())) * 31;
        String pgpEntityPath = this.pgpEntityPath;
        result = (result + (pgpEntityPath == null ? 0 : pgpEntityPath.hashCode())) * 31;
        String draftEmailId = this.draftEmailId;
        // The last field is added without a trailing multiply, which ends the chain.
        return result + (draftEmailId == null ? 0 : draftEmailId.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field, including the full textBody and htmlBody.
        StringBuilder stringBuilder = new StringBuilder("OutboxEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", accountId=");
        stringBuilder.append(this.accountId);
        StringBuilders.appendAll(stringBuilder, ", recipients=", this.recipients, ", cc=", this.cc);
        StringBuilders.appendAll(stringBuilder, ", bcc=", this.bcc, ", subject=", this.subject);
        StringBuilders.appendAll(stringBuilder, ", textBody=", this.textBody, ", htmlBody=", this.htmlBody);
        StringBuilders.appendAll(stringBuilder, ", fromName=", this.fromName, ", fromEmail=", this.fromEmail);
        StringBuilders.appendAll(stringBuilder, ", inReplyTo=", this.inReplyTo, ", references=", this.references);
        stringBuilder.append(", attachmentsJson=");
        stringBuilder.append(this.attachmentsJson);
        stringBuilder.append(", createdAtMillis=");
        stringBuilder.append(this.createdAtMillis);
        stringBuilder.append(", notBeforeMillis=");
        stringBuilder.append(this.notBeforeMillis);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", attemptCount=");
        stringBuilder.append(this.attemptCount);
        stringBuilder.append(", lastError=");
        stringBuilder.append(this.lastError);
        stringBuilder.append(", lastAttemptMillis=");
        stringBuilder.append(this.lastAttemptMillis);
        stringBuilder.append(", pgpMode=");
        // The value of pgpMode comes first here, because its label was already appended on the
        // line above.
        StringBuilders.appendAll(stringBuilder, this.pgpMode, ", pgpEntityPath=", this.pgpEntityPath, ", draftEmailId=");
        // Appends draftEmailId and the closing parenthesis and returns the finished string.
        return AppOutlines.finish(stringBuilder, this.draftEmailId, ")");
    }
}
