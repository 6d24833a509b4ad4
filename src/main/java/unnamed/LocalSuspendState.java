package unnamed;

public final class LocalSuspendState extends ContinuationImpl {
    public Object result;

    public int label;

    public final ValueFlow delegate;

    public LocalSuspendState(ValueFlow delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Reports whatever collect returns, which may be COROUTINE_SUSPENDED. The label's sign bit is
        // set before re-entry.
        return this.delegate.collect(null, this);
    }
}
