/*
 * Streams a response body sent with chunked transfer encoding and hands out only the data bytes of
 * each chunk. When the previous chunk is used up, a read first parses a hexadecimal size line,
 * then reads through the parent source no further than that chunk. bytesRemainingInChunk and
 * hasMoreChunks carry the position from one call to the next. A zero-size chunk ends the body, and
 * the trailer headers after it go to complete. close tries to drain what is left, and if that
 * fails, it bars the connection from new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Response body source that reads a chunked transfer-encoded stream.
 */
public final class ContinuationHandler extends AbstractSource {

    /**
     * Number of bytes remaining in the current chunk being read.
     * -1 indicates the chunk size header has not yet been parsed.
     */
    public long bytesRemainingInChunk = -1L;

    /**
     * Whether there are more chunks to read. Set to false when the terminal
     * zero-length chunk is encountered.
     */
    public boolean hasMoreChunks = true;

    /**
     * The codec this body is read through.
     */
    public final HttpCodec codec;

    /**
     * The codec goes to the parent source and is also kept here, so that read and close can reach
     * its connection, its source reference and its header reader.
     */
    public ContinuationHandler(HttpCodec connection, RequestUrl url) {
        super(connection, url);
        this.codec = connection;
    }

    @Override
    public final void close() {
        if (closed)
            return;
        // The body has not been read to its end, so close drains it through this source's own
        // read, bounded by 100. An IOException while draining counts as not drained.
        if (this.hasMoreChunks) {
            boolean discarded = false;
            try {
                // Lets the compiler accept the IOException the call may throw undeclared.
                if (false) {
                    throw (IOException) null;
                }
                discarded = Closeables.discard(this, 100);
            } catch (IOException e) {
            }

            // If draining fails, the connection takes no new exchanges and the body is completed
            // with no trailers.
            if (!discarded) {
                codec.connection.preventNewExchanges();
                complete(HttpCodec.NO_TRAILERS);
            }
        }
        closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            long j = -1;

            HttpCodec codec = this.codec;
            OwnerRef ownerRef = codec.sourceRef;

            if (closed) {
                CloseHelper.throwIllegalState("closed");
                j = 0;
                return j;
            }

            // Once the terminal chunk has been seen, every read returns -1.
            if (!this.hasMoreChunks) {
                return j;
            }

            long chunkSize = this.bytesRemainingInChunk;
            // A new size line is needed here. -1 means none has been read yet, and 0 means the
            // previous chunk's data is used up, so its trailing line end must be skipped first.
            if (chunkSize == 0 || chunkSize == j) {
                if (chunkSize != j) {
                    ((Source) ownerRef.value).readLine();
                }

                try {
                    Source source = (Source) ownerRef.value;
                    Buffer buffer = source.buffer;

                    // Scans the size line to check that it starts with a hex digit and to buffer
                    // all of its digits before readHexadecimal. For "1a;x=y", '1' and 'a' pass and
                    // ';' ends the scan at index 2. A first byte of 'z' raises a
                    // NumberFormatException that names it as 0x7a.
                    source.require(1L);
                    int i = 0;
                    do {
                        int u = i;
                        i = u + 1;

                        if (!source.request(i)) {
                            break;
                        }

                        byte byt = buffer.getByte(u);
                        int b = byt;

                        int lowerBound = '0';
                        int upperBound = '9';
                        boolean littleTriviaCondition = lowerBound <= b && b < (upperBound + 1);

                        char lowerBound2 = 'a';
                        char upperBound2 = 'f';
                        boolean smallTriviaCondition = lowerBound2 <= b && b < (upperBound2 + 1);

                        char lowerBound3 = 'A';
                        char upperBound3 = 'F';
                        boolean bigTriviaCondition = lowerBound3 <= b && b < (upperBound3 + 1);

                        if (littleTriviaCondition || smallTriviaCondition || bigTriviaCondition) {
                            i = u + 1;
                            continue;
                        } else {
                            if (u == 0) {
                                int i2 = 16;
                                Preconditions.checkRadix(i2);

                                String string = Integer.toString(b, i2);
                                String triviaMessage = "Expected leading [0-9a-fA-F] character but was 0x".concat(string);

                                NumberFormatException exception = new NumberFormatException(triviaMessage);
                                throw exception;
                            }
                            break;
                        }
                    } while (true);

                    // For "1a;x=y", this gives 26, and the rest of the line, ";x=y", is the
                    // extension text. That text must be empty or start with ';'.
                    this.bytesRemainingInChunk = buffer.readHexadecimal();
                    String extensions = StringUtils.trim(((Source) ownerRef.value).readLineUpTo(Long.MAX_VALUE)).toString();
                    if (this.bytesRemainingInChunk < 0 || (extensions.length() > 0 && !StringHelpers.startsWith(extensions, ";", false))) {
                        String exceptionMessage = "expected chunk size and optional extensions but was \"" + this.bytesRemainingInChunk
                                + extensions + "\"";
                        throw new ProtocolException(exceptionMessage);
                    }

                } catch (NumberFormatException exception) {
                    // A malformed size line surfaces as a ProtocolException, like the other
                    // framing errors.
                    throw new ProtocolException(exception.getMessage());
                }

                // A zero-size chunk ends the body. The trailer headers that follow it are handed
                // to complete, and this read returns -1.
                if (this.bytesRemainingInChunk == 0) {
                    this.hasMoreChunks = false;
                    complete(codec.headersReader.readHeaders());
                }

                if (!this.hasMoreChunks) {
                    return j;
                }
            }

            // Never reads past the current chunk or the requested count, and reads at most 8192
            // bytes per call. For example, 20000 remaining with a large request gives 8192.
            long triviaLength = super.read(Math.min(byteCount, Math.min(8192L, this.bytesRemainingInChunk)), sink);

            j = triviaLength;
            // The stream ended inside a chunk, so the connection is barred from new exchanges and
            // the body completes without trailers before the error is thrown.
            if (j == -1) {
                codec.connection.preventNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");

                complete(HttpCodec.NO_TRAILERS);
                throw protocolException;
            } else {
                this.bytesRemainingInChunk -= triviaLength;
                j = triviaLength;
                return j;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged, even though read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
