/*
 * Value marker pairing an id with a name. Two Renames are equal only when both strings match.
 */
package app.lansalin.ui;

public final class Rename implements Marker {
    public final String id;
    public final String name;

    public Rename(String id, String name) {
        // Both arguments are rejected when null, so equals and hashCode can call them directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object $this$equals) {
        if (this == $this$equals) {
            return true;
        }
        if (!($this$equals instanceof Rename)) {
            return false;
        }
        Rename other = (Rename) $this$equals;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is weighted by 31 before the name hash is added. For example, id hash 1 and
        // name hash 2 give 33, while swapped they give 32.
        return name.hashCode() + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return app.util.SharedOutlines.concat("Rename(id=", this.id, ", name=", this.name, ")");
    }
}
