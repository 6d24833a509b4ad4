/*
 * Holds a folder view's tree list, loading flag, possibly-null open folder and watchIsInstant flag
 * in final fields, and compares, hashes and prints them one field at a time. The tree list is kept
 * by reference, as passed.
 */
package app.lansalin.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Value holder for folder state. Equality covers tree, loading, open and watchIsInstant.
 */
public final class LansalinFolderContent {
    /**
     * Never null once constructed; equals compares it with the list's own equals.
     */
    public final List tree;
    public final boolean loading;
    /**
     * May be null; areEqual treats two nulls as equal.
     */
    public final OpenFolder open;
    public final boolean watchIsInstant;

    /**
     * Only tree is checked for null. openFolder may be null, which hashCode treats as 0.
     */
    public LansalinFolderContent(List tree, boolean loading, OpenFolder openFolder, boolean watchIsInstant) {
        Intrinsics.checkNotNullParameter(tree, "tree");
        this.tree = tree;
        this.loading = loading;
        this.open = openFolder;
        this.watchIsInstant = watchIsInstant;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isWatchIsInstant() {
        return this.watchIsInstant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof LansalinFolderContent)) {
            return false;
        }
        LansalinFolderContent lansalinFolderContent = (LansalinFolderContent) obj;
        // Fields are checked in the order tree, loading, open, watchIsInstant, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.tree, lansalinFolderContent.tree)) {
            return false;
        }
        if (this.loading != lansalinFolderContent.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, lansalinFolderContent.open)) {
            return false;
        }
        return this.watchIsInstant == lansalinFolderContent.watchIsInstant;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals. Changing one without the other breaks hashed lookups.
        int loadingHash = app.util.SharedOutlines.combineBoolean(this.tree.hashCode() * 31, 31, this.loading);
        OpenFolder openFolder = this.open;
        int openHash = (loadingHash + (openFolder == null ? 0 : openFolder.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two values of
        // watchIsInstant always give different hashes when all else is the same.
        return Boolean.hashCode(this.watchIsInstant) + openHash;
    }

    @Override
    public final String toString() {
        // A null open prints as "null".
        return "LansalinFolderContent(tree=" + this.tree + ", loading=" + this.loading + ", open=" + this.open + ", watchIsInstant=" + this.watchIsInstant + ")";
    }
}
