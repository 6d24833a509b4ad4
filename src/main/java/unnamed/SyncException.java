/*
 * An exception type that only passes its message to its base.
 */
package unnamed;

public final class SyncException extends ExceptionBase {
    public SyncException(String str) {
        super(str);
    }
}
