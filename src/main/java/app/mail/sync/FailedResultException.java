package app.mail.sync;

import app.jmap.calls.FailedResult;

/**
 * Keeps the full FailedResult in error, beyond the message text.
 */
public final class FailedResultException extends Exception {
    public final FailedResult error;

    public FailedResultException(FailedResult error) {
        // A blank description falls back to the error type
        super(kotlin.text.StringsKt.isBlank(error.message) ? error.error : error.message);
        this.error = error;
    }
}
