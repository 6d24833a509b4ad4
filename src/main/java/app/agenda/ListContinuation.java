/*
 * Suspension frame for the two-argument SuspendFunctionAdapter.invokeSuspend. The overriding
 * invokeSuspend defers to u, which saves the resume value, sets the sign bit of label without
 * touching its lower bits, and re-enters with null and this frame.
 */
package app.agenda;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunctionAdapter this$0;

    public ListContinuation(SuspendFunctionAdapter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return u(result);
    }

    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
