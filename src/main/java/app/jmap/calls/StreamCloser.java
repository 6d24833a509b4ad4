/*
 * Lets a stream handle be stopped through the Closeable interface by flagging it as canceled and
 * canceling its connection.
 */
package app.jmap.calls;

import conn.Connection;
import stream.StreamHandle;

import java.io.Closeable;

/**
 * Marks the handle as canceled and cancels its connection, if any.
 */
public final class StreamCloser implements Closeable {
    public final StreamHandle handle;

    public StreamCloser(StreamHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        StreamHandle handle = this.handle;
        // The flag is set even when there is no connection to cancel.
        handle.canceled = true;
        Connection connection = handle.connection;
        if (connection != null) {
            connection.cancel();
        }
    }
}
