/*
 * Wraps a response stream and counts the bytes actually delivered by read and skip. It fails with
 * DavException once more than 25165824 bytes (24 MiB) have passed. DavClient uses it for
 * multistatus XML and for single-resource bodies.
 */
package app.calendar.attachments;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DavLimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public DavLimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.limit = 25165824L;
    }

    /**
     * Adds j before checking, so the call that crosses the limit throws. Example: at 25165820
     * bytes read, an 8-byte read brings the total to 25165828 and throws, while reaching exactly
     * 25165824 is allowed.
     */
    public final void countBytes(long j) {
        // DavException is checked and this method does not declare it, so the catch passes it to
        // rethrow, which lets it escape unchanged.
        try {
            long j2 = this.bytesRead + j;
            this.bytesRead = j2;
            long limit = this.limit;
            if (j2 > limit) {
                throw new DavException("DAV response exceeded " + limit + " bytes", null);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // End of stream (-1) adds nothing to the count.
        if (read >= 0) {
            countBytes(1L);
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip > 0) {
            countBytes(skip);
        }
        return skip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "b");
        int read = super.read(bArr, i, i2);
        if (read > 0) {
            countBytes(read);
        }
        return read;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
