/*
 * Immutable value naming an item to delete by its string id. Equality, hash code and text form all
 * depend on the id alone, so two instances with equal ids are interchangeable.
 */
package app.lansalin.ui;

public final class DeleteAction implements Marker {
    public final String id;

    public DeleteAction(String id) {
        // Rejecting a null id here lets hashCode call id.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAction)) {
            return false;
        }
        DeleteAction other = (DeleteAction) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.StringOutlines.concat("Delete(id=", this.id, ")");
    }
}
