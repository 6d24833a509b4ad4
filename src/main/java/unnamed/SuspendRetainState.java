/*
 * Continuation frame for SnoozeFlow.collect: on resume it keeps the result, sets the sign bit of
 * label and re-enters collect with itself.
 */
package unnamed;

public final class SuspendRetainState extends ContinuationImpl {
    public Object result;

    public int label;

    public final SnoozeFlow delegate;

    public SuspendRetainState(SnoozeFlow delegate, Continuation completion){
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label|= Integer.MIN_VALUE;

        return this.delegate.collect(null,this);
    }
}
