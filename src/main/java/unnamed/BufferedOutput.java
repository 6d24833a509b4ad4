/*
 * Collects writes in an in-memory Buffer and passes them on to a wrapped Sink. Each write method
 * appends to the buffer, then calls emitCompleteSegments, which forwards everything except a
 * partly filled writable tail segment. flush forwards all buffered bytes and then flushes the
 * sink. close writes what is left, closes the sink and marks this object closed. After that, every
 * write, emit and flush call goes to Util.throwIllegalState("closed").
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedOutput implements BufferedSink {
    /**
     * Set only by close, and checked first by every write, emit and flush.
     */
    public boolean closed;
    public final Sink sink;

    public BufferedOutput(Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    public final Buffer buffer;

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void write(long byteCount, Buffer buffer) {
        if (!this.closed) {
            this.buffer.write(byteCount, buffer);
            emitCompleteSegments();
            return;
        }
        Util.throwIllegalState("closed");
    }

    public BufferedSink write(ByteString byteString) {
        if (!this.closed) {
            this.buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        Util.throwIllegalState("closed");
        return null;
    }

    @Override
    public BufferedSink writeUtf8(String str) {
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        Util.throwIllegalState("closed");
        return null;
    }

    @Override
    public int write(ByteBuffer byteArray) {
        if (!this.closed) {
            int write = this.buffer.write(byteArray);
            emitCompleteSegments();
            return write;
        }
        Util.throwIllegalState("closed");
        return 0;
    }

    public BufferedSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Util.throwIllegalState("closed");
        return null;
    }

    public BufferedSink writeInt(int integer) {
        if (!this.closed) {
            this.buffer.writeInt(integer);
            emitCompleteSegments();
            return this;
        }
        Util.throwIllegalState("closed");
        return null;
    }

    /**
     * Forwards the bytes that fill whole segments and keeps the rest to be merged with later
     * writes.
     */
    public BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            // An empty buffer has nothing to forward, so its segments are never touched.
            if (size == 0) {
                size = 0;
            } else {
                Segment segment = buffer.head;
                Segment prev = segment.prev;
                int i = prev.limit;
                // A writable tail segment that is not yet full stays buffered.
                if (i < 8192 && prev.owner) {
                    size -= i - prev.pos;
                }
            }
            // The sink is called only when at least one byte is ready, so small writes do not
            // reach the sink one at a time.
            if (size > 0) {
                this.sink.write(size, buffer);
            }
            return this;
        }
        Util.throwIllegalState("closed");
        return null;
    }

    @Override
    public void flush() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            Sink sink = this.sink;
            if (size > 0) {
                sink.write(size, buffer);
            }
            // The sink is flushed even when nothing was buffered.
            sink.flush();
            return;
        }
        Util.throwIllegalState("closed");
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void close() {
        Throwable t = null;
        Sink sink = this.sink;
        if (!this.closed) {
            try {
                Buffer buffer = this.buffer;
                long size = buffer.size;
                if (size > 0) {
                    sink.write(size, buffer);
                }
            } catch (Throwable th) {
                t = th;
            }
            try {
                sink.close();
            } catch (Throwable th) {
                if (t == null) {
                    t = th;
                }
            }
            this.closed = true;
            if (t != null) {
                throw BufferedOutput.<RuntimeException>sneakyThrow(t);
            }
        }
    }

    public String toString() {
        String str = sink.toString();
        return "buffer(" + str + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
