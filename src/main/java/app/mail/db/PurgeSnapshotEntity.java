/*
 * Immutable record of six fields, compared by value: equals matches all six, hashCode mixes them,
 * and toString prints them in declaration order. Only accountId and emailId are checked for null
 * at construction.
 */
package app.mail.db;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class PurgeSnapshotEntity {
    public final String purgeId;
    public final String accountId;
    public final String mailboxId;
    public final String emailId;
    public final long createdAt;
    /**
     * Nullable; a null uidValidity equals only another null and adds 0 to the hash.
     */
    public final Long uidValidity;

    public PurgeSnapshotEntity(String purgeId, String accountId, String mailboxId, String emailId, long createdAt, Long uidValidity) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        this.purgeId = purgeId;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.emailId = emailId;
        this.createdAt = createdAt;
        this.uidValidity = uidValidity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurgeSnapshotEntity)) {
            return false;
        }
        PurgeSnapshotEntity purgeSnapshotEntity = (PurgeSnapshotEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and null versus non-null as different;
        // createdAt is compared as a primitive long.
        return Intrinsics.areEqual(this.purgeId, purgeSnapshotEntity.purgeId) && Intrinsics.areEqual(this.accountId, purgeSnapshotEntity.accountId) && Intrinsics.areEqual(this.mailboxId, purgeSnapshotEntity.mailboxId) && Intrinsics.areEqual(this.emailId, purgeSnapshotEntity.emailId) && this.createdAt == purgeSnapshotEntity.createdAt && Intrinsics.areEqual(this.uidValidity, purgeSnapshotEntity.uidValidity);
    }

    @Override
    public final int hashCode() {
        // Starts from purgeId's hash times 31, then passes 31 with each later field to
        // AppOutlines.hashStep and finally to SharedOutlines.combineLong for createdAt.
        int hash = app.util.SharedOutlines.combineLong(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.purgeId.hashCode() * 31, 31, this.accountId), 31, this.mailboxId), 31, this.emailId), 31, this.createdAt);
        Long uidValidity = this.uidValidity;
        return hash + (uidValidity == null ? 0 : uidValidity.hashCode());
    }

    @Override
    public final String toString() {
        // Produces, for example, PurgeSnapshotEntity(purgeId=p1, accountId=a1, mailboxId=INBOX,
        // emailId=e9, createdAt=1000, uidValidity=null).
        StringBuilder sb = new StringBuilder("PurgeSnapshotEntity(purgeId=");
        sb.append(this.purgeId);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", mailboxId=");
        sb.append(this.mailboxId);
        sb.append(", emailId=");
        sb.append(this.emailId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", uidValidity=");
        sb.append(this.uidValidity);
        sb.append(")");
        return sb.toString();
    }
}
