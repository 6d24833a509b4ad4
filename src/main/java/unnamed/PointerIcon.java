/*
 * Wraps a pointer type code stored as a short. equals requires the exact same class and type, the
 * hash is the type, and the text form is "AndroidPointerIcon(type=N)".
 */
package unnamed;

public final class PointerIcon implements SharedDefaults {
    public final short type;

    public PointerIcon(int type) {
        // Values outside short range wrap, so 65537 is stored as 1.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class otherClass = o != null ? o.getClass() : null;
            if (PointerIcon.class.equals(otherClass)) {
                o.getClass();
                PointerIcon other = (PointerIcon) o;
                if (this.type == other.type) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return app.util.Strings.enclose(this.type, "AndroidPointerIcon(type=", ")");
    }
}
