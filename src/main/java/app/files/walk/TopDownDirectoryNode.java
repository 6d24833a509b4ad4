/*
 * Returns a directory first, then its entries one per call as listFiles lists them, then null,
 * which gives the pre-order step of the file walk.
 */
package app.files.walk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TopDownDirectoryNode extends DirectoryNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    @Override // app.files.walk.FileNode
    public final File next() {
        boolean visited = this.rootVisited;
        File file = this.file;
        // The directory itself comes before its children
        if (!visited) {
            this.rootVisited = true;
            return file;
        }
        File[] entries = this.children;
        // Once every listed entry has been handed out, the node reports exhaustion so that the
        // iterator pops it.
        if (entries != null && this.childIndex >= entries.length) {
            return null;
        }
        if (entries == null) {
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            // An empty directory or a failed listing ends the node right after the directory
            // itself.
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        }
        File[] listed = this.children;
        Intrinsics.checkNotNull(listed);
        int index = this.childIndex;
        this.childIndex = index + 1;
        return listed[index];
    }

    public TopDownDirectoryNode(File file) {
        super(file);
    }
}
