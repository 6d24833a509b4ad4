/*
 * Walks one directory's entries lazily and returns each of them before the directory itself, then
 * null, which gives the post-order step of the file walk.
 */
package app.files.walk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BottomUpDirectoryNode extends DirectoryNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    /**
     * Set when listFiles returns null, so an unreadable directory is not listed again and yields
     * only itself.
     */
    public boolean listFailed;

    @Override // app.files.walk.FileNode
    public final File next() {
        boolean failed = this.listFailed;
        File file = this.file;
        if (!failed && this.children == null && (this.children = file.listFiles()) == null) {
            this.listFailed = true;
        }
        File[] entries = this.children;
        if (entries != null) {
            int index = this.childIndex;
            if (index < entries.length) {
                Intrinsics.checkNotNull(entries);
                // Subdirectories come out here as plain entries, and FileTreeIterator pushes a
                // node for each one.
                File child = entries[index];
                this.childIndex = index + 1;
                return child;
            }
        }
        // The directory itself comes after its children
        if (!this.rootVisited) {
            this.rootVisited = true;
            return file;
        }
        return null;
    }

    public BottomUpDirectoryNode(File file) {
        super(file);
    }
}
