/*
 * Singleton line prefix for quoted text, two characters long and reported as "Quote".
 */
package app.lansalin.ui;

public final class QuoteMark implements LinePrefix {

    public static final QuoteMark INSTANCE = new QuoteMark();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any QuoteMark equals any other, so equality depends only on the type.
        if (!(o instanceof QuoteMark)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLength() {
        return 2;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return 667251665;
    }

    @Override
    public final String toString() {
        return "Quote";
    }
}
