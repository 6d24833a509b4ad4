/*
 * Resumes a suspended kk0 call: invokeSuspend stores the result, sets state's sign bit, then
 * re-enters delegate.h with itself as continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public final kk0 delegate;
    public Object result;
    public int state;

    public ResumeContinuation(kk0 flow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return delegate.h(null, this);
    }
}
