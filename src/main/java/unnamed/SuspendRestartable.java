/*
 * Continuation frame that records the resumed value, flags label, and re-enters RestartableJob.run
 * with itself.
 */
package unnamed;

public final class SuspendRestartable extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendRestartable(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        RestartableJob.run(null, null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
