/*
 * Value type for a heading line prefix, holding its level and the prefix's length. Equality and
 * hashing use both fields, and getLength gives LinePrefix the length.
 */
package app.lansalin.ui;

public final class HeadingMark implements LinePrefix {
    public final int length;
    public final int level;

    /**
     * The first argument is the level and the second the length, the reverse of the field order.
     */
    public HeadingMark(int i, int i2) {
        this.level = i;
        this.length = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadingMark)) {
            return false;
        }
        HeadingMark heading = (HeadingMark) obj;
        if (this.level != heading.level) {
            return false;
        }
        return this.length == heading.length;
    }

    @Override // app.lansalin.ui.LinePrefix
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, level 2 and length 3 give 3 + 31·2
        // = 65.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.level) * 31);
    }

    @Override
    public final String toString() {
        // The text says "Heading", not "HeadingMark".
        int i = this.level;
        int i2 = this.length;
        return "Heading(level=" + i + ", length=" + i2 + ")";
    }
}
