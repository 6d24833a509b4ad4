/*
 * Wraps a BufferedSource and serves it either whole in memory or as a stream. readBody and
 * readBodyOrNull copy the source through readFully; readBodyOrNull logs an IOException and returns
 * null instead. openStream hands out a CountingStream and keeps it so bytesRead can report its
 * count, so openStream must run before bytesRead.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResponseBodySource implements BodySource {
    public final BufferedSource source;
    public CountingStream stream;

    public ResponseBodySource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final ASN1Primitive readBodyOrNull() {
        try {
            return readFully(source);
        } catch (IOException ex) {
            Preconditions.logError(ex.getMessage(), ex);
            return null;
        }
    }

    @Override
    public final int bytesRead() {
        return stream.count;
    }

    @Override
    public final ASN1Primitive readBody() throws IOException {
        return readFully(source);
    }

    @Override
    public final InputStream openStream() {
        CountingStream countingStream = new CountingStream(source);
        stream = countingStream;
        return countingStream;
    }

    /** Reads everything from [input] into memory, together with the stream's count. */
    public static BodyBytes readFully(BufferedSource input) throws IOException {
        CountingStream counter = new CountingStream(input);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies in 4096-byte pieces until read returns a negative value at the end of the stream.
        byte[] buffer = new byte[4096];
        while (true) {
            int read = counter.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }
            output.write(buffer, 0, read);
        }
        byte[] bytes = output.toByteArray();
        // The count comes from the wrapping stream, read after the loop has drained it.
        int bytesRead = counter.count;
        return new BodyBytes(bytesRead, bytes);
    }
}
