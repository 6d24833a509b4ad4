/*
 * Holds a raw row id together with a fingerprint string, with value equality, hashing and text
 * built from both fields, so two rows match only when id and fingerprint both agree.
 */
package app.contacts.sync;

/** A raw row id paired with its content fingerprint. */
public final class RawRow {
    public final long id;
    public final String fingerprint;

    public RawRow(long id, String fingerprint) {
        this.id = id;
        this.fingerprint = fingerprint;
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RawRow)) return false;
        RawRow that = (RawRow) other;
        if (this.id != that.id) return false;
        // The Kotlin intrinsic treats two null fingerprints as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, that.fingerprint)) return false;
        return true;
    }
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.id);
        // Combines the id hash with the fingerprint using the factor 31; fingerprint must be
        // non-null here.
        result = result * 31 + this.fingerprint.hashCode();
        return result;
    }
    public String toString() {
        return "RawRow(id=" + this.id + ", fingerprint=" + this.fingerprint + ")";
    }
}
