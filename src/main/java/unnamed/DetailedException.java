/*
 * Exception whose message is message, plus a newline and detail when detail is non-blank.
 */
package unnamed;

public final class DetailedException extends ExceptionBase {
    public DetailedException(String message, String detail) {
        super(message.concat(detail != null && !StringUtils.isBlank(detail) ? "\n".concat(detail) : ""));
    }
}
