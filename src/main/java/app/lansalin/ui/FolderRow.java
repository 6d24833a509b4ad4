/*
 * FolderItem entry that holds a folder, its depth and an expanded flag, and is compared by value
 * over all three fields.
 */
package app.lansalin.ui;

public final class FolderRow implements FolderItem {
    public final LansalinFolder folder;
    public final int depth;
    public final boolean expanded;

    public FolderRow(LansalinFolder folder, int depth, boolean expanded) {
        this.folder = folder;
        this.depth = depth;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderRow)) {
            return false;
        }
        FolderRow it = (FolderRow) other;
        // Intrinsics.areEqual counts two null folders as equal and otherwise defers to
        // folder.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folder, it.folder)) {
            return false;
        }
        if (this.depth != it.depth) {
            return false;
        }
        return this.expanded == it.expanded;
    }

    @Override
    public final int hashCode() {
        // Starts from the folder hash times 31, folds depth in through combineInt with the same
        // multiplier, then adds the Boolean hash of expanded.
        int result = this.folder.hashCode() * 31;
        int combined = app.util.IntOutlines.combineInt(this.depth, result, 31);
        return Boolean.hashCode(this.expanded) + combined;
    }

    @Override
    public final String toString() {
        // Builds the text up to "expanded=" and hands the builder, the flag and the closing
        // parenthesis to AppOutlines.finish.
        return app.lansalin.AppOutlines.finish(new StringBuilder("Row(folder=").append(this.folder)
                .append(", depth=").append(this.depth).append(", expanded="), this.expanded, ")");
    }
}
