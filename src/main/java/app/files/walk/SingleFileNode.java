/*
 * Yields its file once and then null, so a walk started at a plain file returns only that file.
 */
package app.files.walk;

import java.io.File;

public final class SingleFileNode extends FileNode {
    public boolean visited;

    @Override // app.files.walk.FileNode
    public final File next() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.file;
    }

    public SingleFileNode(File file) {
        super(file);
    }
}
