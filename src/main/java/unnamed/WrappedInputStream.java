/*
 * Abstract input stream that keeps a wrapped stream and an int limit; closeWrapped marks a
 * ClosableInputStream as closed and then calls its finish.
 */
package unnamed;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream{
    public final InputStream wrapped;

    public final int limit;

    public WrappedInputStream(InputStream wrapped, int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    public final void closeWrapped() {
        InputStream wrapped = this.wrapped;
        // Other stream types are left untouched, not closed.
        if (wrapped instanceof ClosableInputStream) {
          ClosableInputStream closable = (ClosableInputStream) wrapped;
          closable.closed = true;
          closable.finish();
        }
    }
}
