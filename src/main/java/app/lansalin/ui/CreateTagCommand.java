/*
 * Describes a create-tag command as a value: a required, non-null name and an optional parentId,
 * both used in equality, hashing and toString.
 */
package app.lansalin.ui;

public final class CreateTagCommand implements Marker {
    public final String name;
    /**
     * May be null, since only name is checked in the constructor.
     */
    public final String parentId;

    public CreateTagCommand(String name, String parentId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreateTagCommand)) return false;
        CreateTagCommand createTagCommand = (CreateTagCommand) obj;
        // areEqual compares by value and treats two null parentIds as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, createTagCommand.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentId, createTagCommand.parentId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is name.hashCode() * 31 plus the parentId hash, where a null parentId counts as 0;
        // for example, name hash 5 with no parent gives 155.
        int hashCode = this.name.hashCode() * 31;
        String str = this.parentId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return app.util.SharedOutlines.concat("Create(name=", this.name, ", parentId=", this.parentId, ")");
    }
}
