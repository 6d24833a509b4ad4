/*
 * Immutable record of one purge entry: the purge, account, mailbox and email ids, a creation time,
 * and an optional uidValidity. Equality, hashing and the string form cover all six fields.
 */
package unnamed;

public final class PurgeSnapshotEntity {
    public final String purgeId;
    public final String accountId;
    public final String mailboxId;
    public final String emailId;
    public final long createdAt;
    public final Long uidValidity;

    public PurgeSnapshotEntity(String purgeId, String accountId, String mailboxId, String emailId, long createdAt, Long uidValidity) {
        this.purgeId = purgeId;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.emailId = emailId;
        this.createdAt = createdAt;
        this.uidValidity = uidValidity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurgeSnapshotEntity)) {
            return false;
        }
        PurgeSnapshotEntity purgeSnapshotEntity = (PurgeSnapshotEntity) other;
        // purgeId, mailboxId and emailId are compared with equals, so they must not be null on
        // this object. accountId and uidValidity go through wh2.k instead.
        return this.purgeId.equals(purgeSnapshotEntity.purgeId) && wh2.k(this.accountId, purgeSnapshotEntity.accountId) && this.mailboxId.equals(purgeSnapshotEntity.mailboxId) && this.emailId.equals(purgeSnapshotEntity.emailId) && this.createdAt == purgeSnapshotEntity.createdAt && wh2.k(this.uidValidity, purgeSnapshotEntity.uidValidity);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value with 31 passed at every step, from purgeId
        // through createdAt. A null uidValidity then adds 0, so two entries differing only by a
        // null and a zero-hash uidValidity share a hash.
        int result = l01.c(dc4.b(dc4.b(dc4.b(this.purgeId.hashCode() * 31, 31, this.accountId), 31, this.mailboxId), 31, this.emailId), 31, this.createdAt);
        Long uidValidity = this.uidValidity;
        return result + (uidValidity == null ? 0 : uidValidity.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with null values printed as "null".
        return "PurgeSnapshotEntity(purgeId=" + this.purgeId + ", accountId=" + this.accountId + ", mailboxId=" + this.mailboxId + ", emailId=" + this.emailId + ", createdAt=" + this.createdAt + ", uidValidity=" + this.uidValidity + ")";
    }
}
