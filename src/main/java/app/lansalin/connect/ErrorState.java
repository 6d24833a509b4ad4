/*
 * Represents a failed UI state that holds a non-null message and a details list, and compares by
 * value.
 */
package app.lansalin.connect;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ErrorState implements UiState {
    public final String message;
    public final List details;

    public ErrorState(String str, List list) {
        // Rejects a null message at construction, so equals and hashCode can use it directly.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.details = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState)) return false;
        ErrorState other = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        return Intrinsics.areEqual(this.details, other.details);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as details hash plus 31 times the message hash, so two states
        // with equal fields hash alike.
        return this.details.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", details=" + this.details + ")";
    }
}
