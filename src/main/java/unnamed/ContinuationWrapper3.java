/*
 * Holds the label and resumed result for CallableBodyB.run. invokeSuspend stores the result, sets
 * the sign bit of label while keeping its lower bits, and calls run again with a null first
 * argument and this frame.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation2 {
    public int label;
    public final CallableBodyB owner;
    public Object result;

    public ContinuationWrapper3(CallableBodyB callableBodyB, Continuation continuation) {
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
