/*
 * Holds a sign-in error as a message and a list of details, with equality, hash and text taken
 * from both fields. The one-argument constructor fills the details with l31.g.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo implements SignInState {

    public final String message;

    public final List details;

    public ErrorInfo(String message) {
        this.message = message;
        this.details = l31.g;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) object;
        if (!Intrinsics.areEqual(this.message, errorInfo.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, errorInfo.details);
    }

    @Override
    public final int hashCode() {
        // Hash is message.hashCode() * 31 plus details.hashCode(), so a null message or null
        // details throws NullPointerException here.
        return this.details.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Error(message=..., details=...), which differs from the class name.
        return "Error(message=" + this.message + ", details=" + this.details + ")";
    }

    public ErrorInfo(String message, List details) {
        this.message = message;
        this.details = details;
    }
}
