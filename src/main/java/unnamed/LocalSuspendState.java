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
        // Always reports COROUTINE_SUSPENDED, whatever collect returns. The label's sign bit is
        // set before re-entry.
        this.delegate.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
