/*
 * An IllegalArgumentException subtype with a message-only constructor and a message-plus-cause
 * constructor.
 */
package unnamed;

public class ValidationException extends IllegalArgumentException {

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
