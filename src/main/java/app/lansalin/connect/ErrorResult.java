/*
 * Wraps one error message as an outcome of ResetOrError; equality and hash depend only on that
 * message, so two values with equal text are interchangeable, and toString renders it inside
 * Error(...).
 */
package app.lansalin.connect;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ResetOrError {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && Intrinsics.areEqual(this.message, ((ErrorResult) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return app.util.StringOutlines.concat("Error(message=", this.message, ")");
    }
}
