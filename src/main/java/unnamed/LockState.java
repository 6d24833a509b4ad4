/*
 * Value holder for a LockKind. Equality and hash depend only on kind, and it prints as
 * Locked(kind=...).
 */
package unnamed;

public final class LockState {
    public final LockKind kind;

    public LockState(LockKind kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LockState) && this.kind == ((LockState) other).kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Locked(kind=" + this.kind + ")";
    }
}
