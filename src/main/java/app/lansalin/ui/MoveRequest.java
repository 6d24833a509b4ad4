/*
 * Immutable marker naming an item to move and the parent it moves under, compared by value over
 * both ids.
 */
package app.lansalin.ui;

public final class MoveRequest implements Marker {
    public final String id;
    public final String parentId;

    public MoveRequest(String id, String parentId) {
        // id is required and is rejected when null, while parentId may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveRequest)) {
            return false;
        }
        MoveRequest other = (MoveRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentId, other.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.parentId;
        // A null parentId adds 0, so a request with id a and no parent hashes to 31 times a's
        // hash, which agrees with equals treating two null parents as equal.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the label "Move" rather than the class name.
        return app.util.SharedOutlines.concat("Move(id=", this.id, ", parentId=", this.parentId, ")");
    }
}
