/*
 * Value pair of a purge id and a message count that is compared, hashed and printed by both
 * fields.
 */
package app.mail.sync;

public final class TrashPurgeSnapshot {
    public final String purgeId;
    public final int messageCount;

    public TrashPurgeSnapshot(String purgeId, int messageCount) {
        // A null purgeId throws, while any int count, even a negative one, is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purgeId, "purgeId");
        this.purgeId = purgeId;
        this.messageCount = messageCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrashPurgeSnapshot)) {
            return false;
        }
        TrashPurgeSnapshot trashPurgeSnapshot = (TrashPurgeSnapshot) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purgeId, trashPurgeSnapshot.purgeId)) {
            return false;
        }
        if (this.messageCount != trashPurgeSnapshot.messageCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the purgeId hash by 31 and adds the count, so hash 4 and count 3 give 127.
        return (this.purgeId.hashCode() * 31) + Integer.hashCode(this.messageCount);
    }

    public String toString() {
        return "TrashPurgeSnapshot(purgeId=" + this.purgeId + ", messageCount=" + this.messageCount + ')';
    }
}
