/*
 * Immutable wrapper around a single int that takes part in value equality: two instances are equal
 * exactly when their value fields match, and the hash is derived from that same int.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AutoClearFocusBehavior) {
            return this.value == ((AutoClearFocusBehavior) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The text has the form AutoClearFocusBehavior(value=N), with N being the wrapped int.
        return app.util.Strings.surround(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
