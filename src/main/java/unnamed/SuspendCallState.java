/*
 * Continuation frame for CallableBodyB.call: on resume it stores the result, sets the sign bit of
 * label and re-enters call with itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;

    public int label;

    public final CallableBodyB delegate;

    public SuspendCallState(CallableBodyB delegate,Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label|= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
