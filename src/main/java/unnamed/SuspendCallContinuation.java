/*
 * Resumption record for SingleValueFlow.collect. On resume it stores the delivered value in
 * result, sets the top bit of label, and calls collect again with a null first argument and
 * itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {

    public final SingleValueFlow owner;

    public Object result;

    public int label;

    public SuspendCallContinuation(SingleValueFlow singleValueFlow, Continuation continuation) {
        super(continuation);
        this.owner = singleValueFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
