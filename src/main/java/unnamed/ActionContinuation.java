/*
 * Resumption record for CallableBodyB.run. On resume it saves the delivered value in result, sets
 * the top bit of label, and calls run again with a null first argument and itself.
 */
package unnamed;

public final class ActionContinuation extends ContinuationImpl {

    public final CallableBodyB owner;

    public Object result;

    public int label;

    public ActionContinuation(CallableBodyB callableBodyB, Continuation continuation) {
        super(continuation);
        this.owner = callableBodyB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
