/*
 * Resumes a suspended SingleValueFlow call: invokeSuspend stores the result, sets state's sign
 * bit, then re-enters delegate.a with itself as continuation.
 */
package unnamed;

public final class ResumeWithState extends ContinuationImpl {
    public Object result;
    public int state;
    public final SingleValueFlow delegate;

    public ResumeWithState(SingleValueFlow flow, Continuation continuation) {
        super(continuation);
        this.delegate = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return delegate.a(null, this);
    }
}
