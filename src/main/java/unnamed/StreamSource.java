/*
 * Gives access to octet content from one of two sources, chosen by kind. Kind 0 wraps an
 * OctetChunkSource: each openStream creates a fresh ChunkInputStream, and read drains one into a
 * ChunkedByteArray. Kind 1 expects source to hold a FixedLengthStream: openStream returns that
 * same stream, and read wraps its remaining bytes in an OctetValue. toPrimitive is read with
 * IOException routed to ParseErrors.handle.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements OctetParser {
    public final byte kind;
    /**
     * Public and mutable; the no-argument constructor leaves it null, so it must be set to a
     * FixedLengthStream before any kind 1 call.
     */
    public Object source;

    public StreamSource(OctetChunkSource chunkSource) {
        this.kind = (byte) 0;
        this.source = chunkSource;
    }

    public StreamSource() {
        this.kind = (byte) 1;
    }

    @Override
    public final InputStream openStream() {
        switch (this.kind) {
            case 0:
                // Each call creates a new stream over the chunk source, so callers do not share a
                // read position.
                return new ChunkInputStream((OctetChunkSource) this.source);
            default:
                return (FixedLengthStream) this.source;
        }
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        switch (this.kind) {
            case 0:
                try {
                    OctetChunkSource chunkSource = (OctetChunkSource) this.source;
                    ChunkInputStream chunkStream = new ChunkInputStream(chunkSource);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Reads at most 4096 bytes per call until read returns a negative count. For
                    // example, 10000 bytes arriving in full reads take 4096, 4096, 1808 and then
                    // end.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = chunkStream.read(buffer, 0, 4096);
                        if (read < 0) {
                            return new ChunkedByteArray(output.toByteArray(), null);
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    // Once handle returns, the method yields null.
                    ParseErrors.handle(e.getMessage(), e);
                }
                return null;
            default:
                try {
                    return read();
                } catch (IOException e) {
                    ParseErrors.handle(e.getMessage(), e);
                }
                return null;
        }
    }

    @Override
    public final EncodedPrimitive read() throws IOException {
        switch (this.kind) {
            case 0:
                OctetChunkSource chunkSource = (OctetChunkSource) this.source;
                ChunkInputStream chunkStream = new ChunkInputStream(chunkSource);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = chunkStream.read(buffer, 0, 4096);
                    if (read < 0) {
                        return new ChunkedByteArray(output.toByteArray(), null);
                    }
                    output.write(buffer, 0, read);
                }
            default:
                // Because the stream is the same object that openStream returns, bytes already
                // consumed through it are not included here.
                return new OctetValue(((FixedLengthStream) this.source).readRemaining());
        }
    }
}
