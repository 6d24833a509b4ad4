/*
 * Value object for a folder entry that is still to be created, identified by its parent id (which
 * may be null) and its depth; equality and hashing use both fields.
 */
package app.lansalin.ui;

public final class NewFolder implements FolderItem {

    public final String parentId;
    public final int depth;

    public NewFolder(String parentId, int depth) {
        this.parentId = parentId;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewFolder)) {
            return false;
        }
        NewFolder other = (NewFolder) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentId, other.parentId)) {
            return false;
        }
        return depth == other.depth;
    }

    @Override
    public final int hashCode() {
        String parentId = this.parentId;
        // A null parent hashes as 0, so parentId null with depth 2 gives 0 * 31 + 2 = 2.
        int result = (parentId == null ? 0 : parentId.hashCode()) * 31;
        return Integer.hashCode(depth) + result;
    }

    @Override
    public final String toString() {
        return "NewFolder(parentId=" + parentId + ", depth=" + depth + ")";
    }
}
