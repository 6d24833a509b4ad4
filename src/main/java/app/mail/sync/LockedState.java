/*
 * Value wrapper around one PgpMode. Equality compares the mode with ==, and the hash and text form
 * come from that mode.
 */
package app.mail.sync;

import app.mail.mime.PgpMode;

public final class LockedState {
    public final PgpMode kind;

    public LockedState(PgpMode kind) {
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof LockedState) && this.kind == ((LockedState) other).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Locked(kind=" + this.kind + ")";
    }
}
