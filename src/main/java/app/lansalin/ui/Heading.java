/*
 * Value type for a heading block that holds its HTML text and level, with equality, hashing and
 * toString all defined over both fields.
 */
package app.lansalin.ui;

public final class Heading implements Block {
    public final String html;
    public final int level;

    public Heading(String html, int level) {
        this.html = html;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading other = (Heading) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, other.html)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the html hash plus the level, covering the same two fields equals
        // compares. A null html makes this throw NullPointerException.
        return Integer.hashCode(this.level) + (this.html.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Heading(html=");
        sb.append(this.html);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}
