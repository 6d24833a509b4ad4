/*
 * An exception that carries an optional status code and error type next to its message and cause.
 */
package app.jmap.calls;

public final class RequestException extends Exception {
    public final String errorType;
    public final Integer statusCode;

    public RequestException(String message) {
        this(message, null, null, null, 14);
    }

    public RequestException(String message, Throwable cause) {
        this(message, cause, null, null, 12);
    }

    public RequestException(String message, Throwable cause, Integer statusCode, String errorType) {
        this(message, cause, statusCode, errorType, 0);
    }

    /**
     * Bits in i clear the matching arguments: 2 drops the cause, 4 drops statusCode and 8 drops
     * errorType. So 14 keeps only the message, 12 keeps the message and cause, and 0 keeps
     * everything.
     */
    public RequestException(String str, Throwable th, Integer num, String str2, int i) {
        super(str, (i & 2) != 0 ? null : th);
        num = (i & 4) != 0 ? null : num;
        str2 = (i & 8) != 0 ? null : str2;
        this.statusCode = num;
        this.errorType = str2;
    }
}
