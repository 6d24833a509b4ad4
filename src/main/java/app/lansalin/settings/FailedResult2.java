package app.lansalin.settings;

/**
 * Failed edit result. Equality and hash depend only on message, and hashCode dereferences it, so
 * message must not be null.
 */
public final class FailedResult2 implements EditedText {
    public final String message;

    public FailedResult2(String message2) {
        this.message = message2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failedResult2 = (FailedResult2) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, failedResult2.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // For message "timeout" this yields Failed(message=timeout).
        return u0.u0_2.c("Failed(message=", message, ")");
    }
}
