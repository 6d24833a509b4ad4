/*
 * A FileBase over the given file, with no behaviour of its own.
 */
package unnamed;

import java.io.File;

public final class FileSource extends FileBase {
    public FileSource(File file) {
        super(file);
    }
}
