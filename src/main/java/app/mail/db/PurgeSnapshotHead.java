/*
 * Value pair of a mailbox id and its optional uidValidity, compared on both fields; mailboxId must
 * be non-null, while uidValidity may be null.
 */
package app.mail.db;

import kotlin.jvm.internal.Intrinsics;

public final class PurgeSnapshotHead {
    public final String mailboxId;
    public final Long uidValidity;

    public PurgeSnapshotHead(String mailboxId, Long uidValidity) {
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        this.mailboxId = mailboxId;
        this.uidValidity = uidValidity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurgeSnapshotHead)) {
            return false;
        }
        PurgeSnapshotHead purgeSnapshotHead = (PurgeSnapshotHead) obj;
        return Intrinsics.areEqual(this.mailboxId, purgeSnapshotHead.mailboxId) && Intrinsics.areEqual(this.uidValidity, purgeSnapshotHead.uidValidity);
    }

    @Override
    public final int hashCode() {
        // Example: a mailboxId hash h with a null uidValidity gives 31h; with uidValidity 7 the
        // result is 31h + 7, since a Long's hash of a small value is that value.
        int hashCode = this.mailboxId.hashCode() * 31;
        Long uidValidity = this.uidValidity;
        return hashCode + (uidValidity == null ? 0 : uidValidity.hashCode());
    }

    @Override
    public final String toString() {
        return "PurgeSnapshotHead(mailboxId=" + this.mailboxId + ", uidValidity=" + this.uidValidity + ")";
    }
}
