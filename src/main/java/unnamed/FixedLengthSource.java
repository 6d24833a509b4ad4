/*
 * Reads a body of known byte length from a buffered source, counting bytesRemaining down on each
 * read and calling complete with NO_ERROR when it reaches zero. A length of zero completes already
 * in the constructor. Once the count is exhausted, reads return -1. If the underlying source ends
 * early, the connection's socket is cancelled and a ProtocolException is thrown. Closing with
 * bytes still unread first tries SourceUtil.discard with a limit of 100, and cancels the socket if
 * that fails or throws.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    /**
     * Bytes of the body not yet handed out; this is zero exactly when completion has been reported
     * on the read path.
     */
    public long bytesRemaining;
    public final StreamOwner connection;

    public FixedLengthSource(StreamOwner streamOwner, BufferedSource bufferedSource, long j) {
        super(streamOwner, bufferedSource);
        bufferedSource.getClass();
        this.connection = streamOwner;
        this.bytesRemaining = j;
        if (j == 0) {
            complete(ErrorCodes.NO_ERROR);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0) {
            TimeZone timeZone = SourceUtil.timeZone;
            TimeUnit.MILLISECONDS.getClass();
            boolean z = false;
            try {
                // discard() may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                z = SourceUtil.discard(this, 100);
            } catch (IOException unused) {
            }
            // Covers both a false result and an IOException thrown from discard, since z stays
            // false in either case.
            if (!z) {
                this.connection.socket.cancel();
                complete(StreamOwner.CANCEL);
            }
        }
        // Set on every path, so a second close returns at once and does not cancel again.
        this.closed = true;
    }

    @Override
    public final long read(long j, Buffer buffer) {
        buffer.getClass();
        if (this.closed) {
            // After close, the method returns 0 only if checkOpen itself returns normally.
            Preconditions.checkOpen("closed");
            return 0L;
        }
        long j2 = this.bytesRemaining;
        if (j2 == 0) {
            return -1L;
        }
        // Each read is capped at the requested count, the remaining count and 8192. A request for
        // 10000 with 3000 remaining asks for 3000.
        long read = super.read(Math.min(j, Math.min(j2, 8192L)), buffer);
        if (read != -1) {
            long j3 = this.bytesRemaining - read;
            this.bytesRemaining = j3;
            if (j3 == 0) {
                complete(ErrorCodes.NO_ERROR);
            }
            return read;
        }
        // Getting -1 while bytes are still expected means the stream ended early.
        this.connection.socket.cancel();
        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
        complete(StreamOwner.CANCEL);
        throw sneakyThrow(protocolException);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
