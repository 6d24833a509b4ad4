/*
 * Common parent for nodes that walk a directory rather than a single file.
 */
package app.files.walk;

import java.io.File;

public abstract class DirectoryNode extends FileNode {
    public DirectoryNode(File file) {
        super(file);
    }
}
