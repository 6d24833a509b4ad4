/*
 * Immutable row value that pairs an id and a fingerprint with a pending flag. Equality, hashing
 * and the text form are all built from these three fields.
 */
package unnamed;

public final class EventRow {

    public final long id;
    public final String fingerprint;
    public final boolean pending;

    public EventRow(long id, String fingerprint, boolean pending) {
        this.id = id;
        this.fingerprint = fingerprint;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventRow)) {
                return false;
            }
            EventRow other = (EventRow) obj;
            // Fingerprint equality calls equals on this row's value, so a null fingerprint here
            // throws NullPointerException.
            if (this.id != other.id
                    || !this.fingerprint.equals(other.fingerprint)
                    || this.pending != other.pending) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, combining the id hash times 31 with the
        // fingerprint and then adding the hash of pending.
        return Boolean.hashCode(pending) + app.hash.HashUtil.combine(
                Long.hashCode(this.id) * 31, 31, this.fingerprint);
    }

    @Override
    public final String toString() {
        return "EventRow(id=" + id + ", fingerprint=" + fingerprint + ", pending=" + pending + ")";
    }
}
