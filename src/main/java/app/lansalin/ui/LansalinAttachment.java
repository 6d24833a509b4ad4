/*
 * Holds one attachment as an immutable value: its name, a size kept as text, an id and whether it
 * can be removed. The mask constructor swaps in defaults and delegates to the full constructor,
 * which stores all four fields; equals, hashCode and toString then work over those same fields.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;

/**
 * equals and hashCode cover name, size, id and removable. hashCode hashes name directly.
 */
public final class LansalinAttachment {
    public final String name, size, id;
    public final boolean removable;

    /**
     * Mask bit 4 replaces id with an empty string. removable is always false in the result.
     */
    public LansalinAttachment(int mask, String name, String size, String id) {
        // Only bit 4 is read, so masks 4 and 5 both clear id while mask 3 keeps it.
        this(name, size, (mask & 4) != 0 ? "" : id, false);
    }

    public LansalinAttachment(String name, String size, String id, boolean removable) {
        // A null name, size or id fails here before any field is set, so hashCode can dereference
        // name with no guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "size");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.name = name;
        this.size = size;
        this.id = id;
        this.removable = removable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinAttachment)) {
            return false;
        }
        LansalinAttachment lansalinAttachment = (LansalinAttachment) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, lansalinAttachment.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.size, lansalinAttachment.size)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, lansalinAttachment.id)) {
            return false;
        }
        return this.removable == lansalinAttachment.removable;
    }

    public final int hashCode() {
        // removable is added last, with no multiply after it.
        return Boolean.hashCode(this.removable) + AppOutlines.hashStep(AppOutlines.hashStep(this.name.hashCode() * 31, 31, this.size), 31, this.id);
    }

    public final String toString() {
        return app.util.StringOutlines.startBuilder("LansalinAttachment(name=", this.name, ", size=", this.size, ", id=").append(this.id)
                .append(", removable=").append(this.removable).append(")").toString();
    }
}
