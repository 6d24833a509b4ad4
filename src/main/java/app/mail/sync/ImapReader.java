package app.mail.sync;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Set;

import kotlin.ranges.IntRange;

/** Byte input of ImapClient (ManageSieve) with one byte of pushback. */
public final class ImapReader {
    public static final IntRange DIGITS = new IntRange(48, 57);
    /** Words that end a response. */
    public static final Set<String> STATUS_CODES = Set.of("OK", "NO", "BYE");
    public final BufferedInputStream input;
    // -1 when nothing is pushed back
    public int pushback = -1;

    public ImapReader(BufferedInputStream input) {
        this.input = input;
    }

    /** The pushed-back byte first, else the next one; the end of the stream throws. */
    public int read() throws IOException {
        int c = pushback;
        if (c != -1) {
            pushback = -1;
            return c;
        }
        c = input.read();
        if (c == -1) {
            throw new EOFException("connection closed");
        }
        return c;
    }
}
