package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts an InputStream to Source by reading directly into the sink's tail segment.
 */
public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    // Fills up to the remaining space of the tail segment, reading no more than byteCount bytes.
    @Override
    public final long read(long byteCount, Buffer sink) {
        if (byteCount == 0L) return 0L;
        try {
            try {
                // The timeout is checked before the possibly blocking read.
                timeout.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // Segments hold 8192 bytes, so at most the tail's free space, capped by byteCount,
                // is read. A limit of 3000 allows up to 5192 bytes.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // At end of stream the sink's size is left unchanged.
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1L;
                }
                // limit and size advance together, keeping the buffer size equal to its segment
                // contents.
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // Only assertions judged benign become IOException; any other AssertionError is
                // rethrown.
                if (AssertionChecks.isBenignAssertion(e)) throw new IOException(e);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final String toString() {
        return "source(" + input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
