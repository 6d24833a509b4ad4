/*
 * Completion handler that runs its stored action whenever a failure is reported, ignoring the
 * cause, and reports that it is not recoverable.
 */
package unnamed;

public final class FailureCallback extends CompletionNode {
    public final FailureAction callback;

    public FailureCallback(FailureAction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        callback.perform();
    }
}
