/*
 * Immutable pair of a row id and a fingerprint string, equal when both match.
 */
package app.contacts.sync;

public final class EventRow {
    public final long id;
    public final String fingerprint;

    public EventRow(long id, String fingerprint) {
        this.id = id;
        this.fingerprint = fingerprint;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventRow)) return false;
        return this.id == ((EventRow) other).id && kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, ((EventRow) other).fingerprint);
    }

    public final int hashCode() {
        // The hash is 31 times Long.hashCode(id) plus the fingerprint hash, e.g. id 2 gives 62
        // before the fingerprint term; fingerprint must be non-null here though equals accepts
        // null.
        int hash = Long.hashCode(this.id) * 31;
        return hash + this.fingerprint.hashCode();
    }

    public final String toString() {
        return "EventRow(id=" + this.id + ", fingerprint=" + this.fingerprint + ")";
    }
}
