/*
 * Holds the message of an edit that did not succeed as an EditedText value; two instances are
 * equal when their messages match under Kotlin's null-aware Intrinsics.areEqual.
 */
package app.lansalin.settings;

public final class FailedEdit implements EditedText {
    public final String message;

    public FailedEdit(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedEdit)) {
            return false;
        }
        FailedEdit edit = (FailedEdit) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, edit.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the message keeps hashCode in step with equals, which compares nothing else
        // either.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.StringOutlines.concat("Failed(message=", message, ")");
    }
}
