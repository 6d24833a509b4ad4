/*
 * Closes a socket when this pooled segment is released, and builds SocketTimeoutException values
 * that keep an optional cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends PooledSegment {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onReleased() {
        Socket socket2 = this.socket;
        try {
            socket2.close();
        } catch (Exception e) {
            AssertionErrorsKt.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e);
        } catch (AssertionError e2) {
            // Assertion errors recognised by isSocketAssertionError are logged like exceptions;
            // any other assertion error propagates.
            if (AssertionErrorsKt.isSocketAssertionError(e2)) {
                AssertionErrorsKt.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e2);
            } else {
                throw e2;
            }
        }
    }

    public final IOException toTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null argument yields a timeout exception with no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
