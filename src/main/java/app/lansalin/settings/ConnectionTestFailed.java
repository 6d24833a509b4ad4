/*
 * A value object that holds the failure message of a connection test. Two instances are equal
 * exactly when their messages are equal, and the hash is the message's hash.
 */
package app.lansalin.settings;

/** The connection test failed; message is shown in settings_test_failed. */
public final class ConnectionTestFailed implements ConnectionTestState {
    public final String message;

    public ConnectionTestFailed(String message) {
        // A null message throws here at construction, so equals, hashCode and toString can
        // dereference message without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionTestFailed && this.message.equals(((ConnectionTestFailed) obj).message));
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
