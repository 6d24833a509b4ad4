/*
 * Value object pairing a message UID with its four IMAP system flags: seen, flagged, answered and
 * deleted. Equality, hashing and the text form all cover the same five fields. Two changes with
 * equal UID and equal flags therefore compare equal and hash alike, so they can serve as set
 * members or map keys.
 */
package app.mail.mime;

public final class ImapFlagChange {
    public final long uid;
    public final boolean seen;
    public final boolean flagged;
    public final boolean answered;
    public final boolean deleted;

    public ImapFlagChange(long uid, boolean seen, boolean flagged, boolean answered, boolean deleted) {
        this.uid = uid;
        this.seen = seen;
        this.flagged = flagged;
        this.answered = answered;
        this.deleted = deleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapFlagChange other)) {
            return false;
        }
        if (this.uid != other.uid || this.seen != other.seen || this.flagged != other.flagged || this.answered != other.answered || this.deleted != other.deleted) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the UID hash times 31 and folds in seen, flagged and answered through
     * SharedOutlines.combineBoolean with factor 31. The hash of deleted is added last, with no
     * further multiply.
     */
    public final int hashCode() {
        long uid = this.uid;
        int result = Long.hashCode(uid) * 31;
        int result2 = app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(result, 31, this.seen), 31, this.flagged), 31, this.answered);
        return Boolean.hashCode(this.deleted) + result2;
    }

    public final String toString() {
        long uid = this.uid;
        boolean seen = this.seen;
        boolean flagged = this.flagged;
        boolean answered = this.answered;
        boolean deleted = this.deleted;
        StringBuilder sb = new StringBuilder("ImapFlagChange(uid=");
        sb.append(uid);
        sb.append(", seen=");
        sb.append(seen);
        sb.append(", flagged=");
        sb.append(flagged);
        sb.append(", answered=");
        sb.append(answered);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(")");
        return sb.toString();
    }
}
