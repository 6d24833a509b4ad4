/*
 * On release, closes the connection handle with CANCEL and, unless a ping is still unanswered,
 * schedules a new ping with a one-second pong deadline. The timeout check raises
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingWatchdog extends PooledSegment {
    public final StreamHandle connection;

    public PingWatchdog(StreamHandle connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void onReleased() {
        this.connection.closeWith(StreamErrorCode.CANCEL);
        final ConnectionState state = this.connection.state;
        // The counters and the deadline change together under the state lock; the ping task is
        // scheduled only after the lock is released.
        synchronized (state) {
            final long received = state.pongsReceived;
            final long sent = state.pingsSent;
            // A ping is still waiting for its pong
            if (received < sent) {
                return;
            }
            state.pingsSent = sent + 1L;
            // Example: with 3 sent and 3 received, pingsSent becomes 4 and the deadline becomes
            // now plus 1,000,000,000 ns, which is one second.
            state.pongDeadline = System.nanoTime() + 1000000000L;
        }
        TaskScheduler.schedule(state.taskRunner, app.util.OidHelper.append(new StringBuilder(), state.name, " ping"), new HandlerEvent(state, (byte) 29));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        // Throws only when tryExit returns true.
        if (!this.tryExit()) {
            return;
        }
        throw new SocketTimeoutException("timeout");
    }
}
