/*
 * Immutable value object for one email row: its ids, threadId, header and preview text, three
 * flags, a numeric sortKey and the recipientsJson and keywordsJson strings. equals, hashCode and
 * toString all cover the same fifteen fields in the same order. Only id, accountId and mailboxId
 * must be non-null; every other string may be null, and all three methods treat null as a value of
 * its own.
 */
package app.mail.db;

public final class EmailEntity {
    public final String accountId;
    public final String id;
    public final String keywordsJson;
    public final String mailboxId;
    public final String preview;
    /**
     * receivedAt is kept as a string, not parsed, so it is compared and hashed as text.
     */
    public final String receivedAt;
    public final String recipientsJson;
    public final String subject;
    public final String threadId;
    public final String fromEmail;
    public final String fromName;
    public final boolean seen;
    public final boolean flagged;
    public final boolean hasAttachment;
    /**
     * Compared and hashed as a full 64-bit value, so two entities that differ only in sortKey are
     * not equal.
     */
    public final long sortKey;

    public EmailEntity(String id, String accountId, String mailboxId, String threadId, String subject, String preview, String receivedAt, String fromName, String fromEmail, boolean seen, boolean flagged, boolean hasAttachment, long sortKey, String recipientsJson, String keywordsJson) {
        // A null id, accountId or mailboxId throws before any field is set; the other twelve
        // values are stored as given, null included.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        this.id = id;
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
        this.sortKey = sortKey;
        this.recipientsJson = recipientsJson;
        this.keywordsJson = keywordsJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof EmailEntity)) {
            return false;
        }
        EmailEntity emailEntity = (EmailEntity) obj;
        // areEqual treats two nulls as equal, so entities that both lack, say, a threadId still
        // match on that field.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, emailEntity.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, emailEntity.accountId) && kotlin.jvm.internal.Intrinsics.areEqual(this.mailboxId, emailEntity.mailboxId) && kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, emailEntity.threadId) && kotlin.jvm.internal.Intrinsics.areEqual(this.subject, emailEntity.subject) && kotlin.jvm.internal.Intrinsics.areEqual(this.preview, emailEntity.preview) && kotlin.jvm.internal.Intrinsics.areEqual(this.receivedAt, emailEntity.receivedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.fromName, emailEntity.fromName) && kotlin.jvm.internal.Intrinsics.areEqual(this.fromEmail, emailEntity.fromEmail) && this.seen == emailEntity.seen && this.flagged == emailEntity.flagged && this.hasAttachment == emailEntity.hasAttachment && this.sortKey == emailEntity.sortKey && kotlin.jvm.internal.Intrinsics.areEqual(this.recipientsJson, emailEntity.recipientsJson) && kotlin.jvm.internal.Intrinsics.areEqual(this.keywordsJson, emailEntity.keywordsJson);
    }

    public final int hashCode() {
        // The helpers fold each value into the running hash and multiply by 31.
        int idsHash = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.accountId), 31, this.mailboxId);
        String threadId = this.threadId;
        // Each nullable string adds 0 when null before the running total is multiplied by 31; int
        // overflow just wraps.
        int threadIdHash = (idsHash + (threadId == null ? 0 : threadId.hashCode())) * 31;
        String subject = this.subject;
        int subjectHash = (threadIdHash + (subject == null ? 0 : subject.hashCode())) * 31;
        String preview = this.preview;
        int previewHash = (subjectHash + (preview == null ? 0 : preview.hashCode())) * 31;
        String receivedAt = this.receivedAt;
        int receivedAtHash = (previewHash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
        String fromName = this.fromName;
        int fromNameHash = (receivedAtHash + (fromName == null ? 0 : fromName.hashCode())) * 31;
        String fromEmail = this.fromEmail;
        // The three flags and sortKey are folded in here in the same order as in equals, between
        // fromEmail and recipientsJson.
        int flagsHash = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean((fromNameHash + (fromEmail == null ? 0 : fromEmail.hashCode())) * 31, 31, this.seen), 31, this.flagged), 31, this.hasAttachment), 31, this.sortKey);
        String recipientsJson = this.recipientsJson;
        int recipientsHash = (flagsHash + (recipientsJson == null ? 0 : recipientsJson.hashCode())) * 31;
        String keywordsJson = this.keywordsJson;
        // keywordsJson's hash, or 0, is added last with no trailing multiply by 31.
        return recipientsHash + (keywordsJson != null ? keywordsJson.hashCode() : 0);
    }

    public final String toString() {
        // Produces EmailEntity(id=..., accountId=..., ...) with the fields in constructor order; a
        // null field prints as null.
        StringBuilder sb = new StringBuilder("EmailEntity(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", mailboxId=");
        sb.append(this.mailboxId);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", receivedAt=");
        sb.append(this.receivedAt);
        sb.append(", fromName=");
        sb.append(this.fromName);
        sb.append(", fromEmail=");
        sb.append(this.fromEmail);
        sb.append(", seen=");
        sb.append(this.seen);
        sb.append(", flagged=");
        sb.append(this.flagged);
        sb.append(", hasAttachment=");
        sb.append(this.hasAttachment);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", recipientsJson=");
        sb.append(this.recipientsJson);
        sb.append(", keywordsJson=");
        sb.append(this.keywordsJson);
        sb.append(")");
        return sb.toString();
    }
}
