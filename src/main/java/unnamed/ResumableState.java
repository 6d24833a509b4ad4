/*
 * Continuation frame that keeps a scope, two job handles and a dispatcher; on resume it stores the
 * result, sets label's sign bit and re-enters SuspendHelpers.execute with itself.
 */
package unnamed;

public final class ResumableState extends ContinuationImpl {
    public Account2 scope;
    public JobHandle job;
    public JobHandle lock;
    public SuspendLambdaBase dispatcher;
    public int label;
    public Object result;

    public ResumableState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, null, null, null, this);
    }
}
