/*
 * Immutable summary of one fetched message: UID, envelope fields (subject, sender name and
 * address, recipients, date, message id and reply id), four flags, an attachment marker and
 * keywords. equals compares all fourteen fields and hashCode folds them in the same order, so a
 * message works as a value key. subject, fromName, fromEmail, messageId and inReplyTo may be null.
 * to and keywords are dereferenced by equals and hashCode with no null check, so they must not be
 * null.
 */
package app.mail.mime;

import java.util.ArrayList;

public final class ImapMessage {
    public final long uid;
    public final String subject;
    public final String fromName;
    public final String fromEmail;
    public final ArrayList to;
    public final long dateMillis;
    public final boolean seen;
    public final boolean flagged;
    public final boolean answered;
    public final boolean deleted;
    public final boolean hasAttachment;
    public final String messageId;
    public final String inReplyTo;
    public final ArrayList keywords;

    public ImapMessage(long uid, String subject, String fromName, String fromEmail, ArrayList to,
                     long dateMillis, boolean seen, boolean flagged, boolean answered, boolean deleted,
                     boolean hasAttachment, String messageId, String inReplyTo, ArrayList keywords) {
        this.uid = uid;
        this.subject = subject;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.to = to;
        this.dateMillis = dateMillis;
        this.seen = seen;
        this.flagged = flagged;
        this.answered = answered;
        this.deleted = deleted;
        this.hasAttachment = hasAttachment;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.keywords = keywords;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapMessage other)) {
            return false;
        }
        // ArrayList equality is element by element and order-sensitive. The same recipients or
        // keywords in another order therefore make two messages unequal.
        if (this.uid != other.uid || !kotlin.jvm.internal.Intrinsics.areEqual(this.subject, other.subject) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fromName, other.fromName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fromEmail, other.fromEmail) || !this.to.equals(other.to) || this.dateMillis != other.dateMillis || this.seen != other.seen || this.flagged != other.flagged || this.answered != other.answered || this.deleted != other.deleted || this.hasAttachment != other.hasAttachment || !kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, other.messageId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.inReplyTo, other.inReplyTo) || !this.keywords.equals(other.keywords)) {
            return false;
        }
        return true;
    }

    /**
     * After each step the running sum is multiplied by 31, and a null string adds 0. For example,
     * uid 5 gives 5 * 31 = 155; with a null subject, (155 + 0) * 31 = 4805 then goes on to
     * fromName.
     */
    public final int hashCode() {
        long uid = this.uid;
        int result = Long.hashCode(uid) * 31;
        int result2 = (result + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        String fromName = this.fromName;
        int result3 = (result2 + (fromName == null ? 0 : fromName.hashCode())) * 31;
        String fromEmail = this.fromEmail;
        int result4 = (result3 + (fromEmail == null ? 0 : fromEmail.hashCode())) * 31;
        ArrayList to = this.to;
        int result5 = (result4 + to.hashCode()) * 31;
        // dateMillis and the five booleans go through the SharedOutlines combine helpers with
        // factor 31 in declaration order. Changing that order changes every resulting hash value.
        int result6 = app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineLong(result5, 31, this.dateMillis), 31, this.seen),
                31, this.flagged), 31, this.answered), 31, this.deleted), 31, this.hasAttachment);
        String messageId = this.messageId;
        int result7 = (result6 + (messageId == null ? 0 : messageId.hashCode())) * 31;
        int result8 = (result7 + (this.inReplyTo != null ? this.inReplyTo.hashCode() : 0)) * 31;
        // keywords is added last, with no trailing multiply.
        return this.keywords.hashCode() + result8;
    }

    /**
     * Prints the fields in declaration order; StringBuilder.append prints a null field as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImapMessage(uid=");
        sb.append(this.uid);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", fromName=");
        sb.append(this.fromName);
        sb.append(", fromEmail=");
        sb.append(this.fromEmail);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", dateMillis=");
        sb.append(this.dateMillis);
        sb.append(", seen=");
        sb.append(this.seen);
        sb.append(", flagged=");
        sb.append(this.flagged);
        sb.append(", answered=");
        sb.append(this.answered);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", hasAttachment=");
        sb.append(this.hasAttachment);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(")");
        return sb.toString();
    }
}
