/*
 * Holds the label and resumed result for SwitchedSuspendFunction.run. invokeSuspend stores the
 * incoming result, sets the sign bit of label without touching its lower bits, and calls run again
 * with a null first argument and this same frame.
 */
package unnamed;

public final class ContinuationWrapperFlow extends Continuation2 {
    public int label;
    public final SwitchedSuspendFunction owner;
    public Object result;

    public ContinuationWrapperFlow(SwitchedSuspendFunction switchedSuspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = switchedSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
