/*
 * Suspension frame for SuspendFunctionRunner.invokeSuspend. u records the resume value, ORs the
 * sign bit into label while keeping its lower bits, and re-enters invokeSuspend with null and this
 * frame.
 */
package app.agenda;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunctionRunner this$0;

    public SyncContinuation(SuspendFunctionRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
