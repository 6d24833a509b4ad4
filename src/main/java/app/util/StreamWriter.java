/*
 * Defines a single callback that writes content to a given output stream and may throw
 * IOException.
 */
package app.util;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {

    void writeTo(OutputStream stream) throws IOException;
}
