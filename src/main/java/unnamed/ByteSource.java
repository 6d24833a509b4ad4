/*
 * Declares reads over a byte source that is also a ReadableByteChannel: decoding a string with a
 * charset, reading lines, skipping, moving bytes into a DataBuffer, searching and choosing
 * options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source of bytes with buffered read helpers.
 */
public interface ByteSource extends gt4, ReadableByteChannel {
    String readString(Charset charset);

    InputStream asInputStream();

    /**
     * readInto, readLine and skip are the operations that declare EOFException.
     */
    void readInto(long byteCount, DataBuffer sink) throws EOFException;

    String readLine() throws EOFException;

    void skip(long byteCount) throws EOFException;

    long indexOf(ByteSequence bytes);

    int select(SelectOptions options);
}
