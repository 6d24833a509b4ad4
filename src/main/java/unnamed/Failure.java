/*
 * Result3 variant that wraps a Throwable. toString renders "FAILURE (message)", and the message
 * shows as "null" when the cause has none.
 */
package unnamed;

public final class Failure extends Result3 {
    public final Throwable cause;

    public Failure(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
