/*
 * Base walk step: it holds a root file, and next returns files until it returns null.
 */
package app.files.walk;

import java.io.File;

public abstract class FileNode {
    public final File file;

    public FileNode(File file) {
        this.file = file;
    }

    public abstract File next();
}
