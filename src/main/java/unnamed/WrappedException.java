/*
 * A checked exception whose getCause returns the public cause field instead of Throwable's own
 * cause; the message-only constructor leaves that field null.
 */
package unnamed;

public class WrappedException extends Exception {
    public Exception cause;

    public WrappedException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    public WrappedException(String message) {
        super(message);
    }
}
