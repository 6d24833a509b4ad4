/*
 * Snapshot of a mailbox's counters as IMAP reports them: message count, UIDVALIDITY, UIDNEXT,
 * HIGHESTMODSEQ and the permanent keyword list. All five fields take part in equals, hashCode and
 * toString. Two snapshots are therefore equal only when every counter and the keyword list match.
 */
package app.mail.mime;

import java.util.ArrayList;
import java.util.List;

public final class ImapMailboxStatus {
    public final int exists;
    public final long uidValidity;
    public final long uidNext;
    public final long highestModSeq;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final List permanentKeywords;

    public ImapMailboxStatus(int exists, long uidValidity, long uidNext, long highestModSeq, ArrayList permanentKeywords) {
        this.exists = exists;
        this.uidValidity = uidValidity;
        this.uidNext = uidNext;
        this.highestModSeq = highestModSeq;
        this.permanentKeywords = permanentKeywords;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapMailboxStatus other)) {
            return false;
        }
        if (this.exists != other.exists || this.uidValidity != other.uidValidity || this.uidNext != other.uidNext || this.highestModSeq != other.highestModSeq || !kotlin.jvm.internal.Intrinsics.areEqual(this.permanentKeywords, other.permanentKeywords)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at exists times 31 and folds in uidValidity, uidNext and highestModSeq through
     * SharedOutlines.combineLong with factor 31. It then adds the keyword list's hash, or 0 when
     * the list is null.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.exists) * 31;
        int result2 = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(result, 31, this.uidValidity), 31, this.uidNext), 31, this.highestModSeq);
        List list = this.permanentKeywords;
        int result3 = result2 + (list == null ? 0 : list.hashCode());
        return result3;
    }

    public final String toString() {
        int exists = this.exists;
        long uidValidity = this.uidValidity;
        long uidNext = this.uidNext;
        long highestModSeq = this.highestModSeq;
        List permanentKeywords = this.permanentKeywords;
        StringBuilder sb = new StringBuilder("ImapMailboxStatus(exists=");
        sb.append(exists);
        sb.append(", uidValidity=");
        sb.append(uidValidity);
        sb.append(", uidNext=");
        sb.append(uidNext);
        sb.append(", highestModSeq=");
        sb.append(highestModSeq);
        sb.append(", permanentKeywords=");
        sb.append(permanentKeywords);
        sb.append(")");
        return sb.toString();
    }
}
