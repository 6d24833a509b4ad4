/*
 * A value type for a failed outcome that holds a non-null message, with equality and hashing based
 * only on that message.
 */
package app.lansalin.settings;

public final class FailedResult implements CalendarEvent {

    public final String message;

    public FailedResult(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((FailedResult) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the message hash plus the constant hash of true, so two instances
        // with equal messages always hash alike.
        return Boolean.hashCode(true) + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return app.util.StringOutlines.concat("Failed(message=", this.message, ", offerAppPassword=true)");
    }
}
