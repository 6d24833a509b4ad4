/*
 * AccountImportResult carrying only a SkipReason; two results are equal when their reasons are the
 * same constant.
 */
package account;

public final class Skipped implements AccountImportResult {

    public final SkipReason reason;

    public Skipped(SkipReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Skipped)) return false;
        return this.reason == ((Skipped) other).reason;
    }

    @Override
    public final int hashCode() {
        // The hash is the reason's own hash, so a null reason fails here.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Skipped(reason=" + this.reason + ")";
    }
}
