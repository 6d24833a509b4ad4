/*
 * Immutable value that pairs a LansalinFolder with an int depth, and builds its equality, hash and
 * text from both fields.
 */
package app.lansalin.ui;

public final class MoveTarget {
    public final LansalinFolder folder;
    public final int depth;

    public MoveTarget(LansalinFolder folder, int depth) {
        // A null folder is rejected here by the Kotlin runtime check, which throws, so every
        // instance holds a non-null folder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
        this.folder = folder;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveTarget)) {
            return false;
        }
        MoveTarget that = (MoveTarget) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(folder, that.folder)) {
            return false;
        }
        return depth == that.depth;
    }

    @Override
    public final int hashCode() {
        // Folder hash times 31 plus the depth, for example folder hash 2 and depth 3 give 2 * 31 +
        // 3 = 65.
        int folderHash = folder.hashCode() * 31;
        return Integer.hashCode(depth) + folderHash;
    }

    @Override
    public final String toString() {
        return "LansalinMoveTarget(folder=" + folder + ", depth=" + depth + ")";
    }
}
