/*
 * Gives direct access to a ByteArrayOutputStream's internal buffer without copying it.
 */
package app.files.walk;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    /**
     * Only the first size() bytes are valid, and a later write may swap in a larger array.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
