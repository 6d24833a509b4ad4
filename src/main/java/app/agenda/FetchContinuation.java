/*
 * Suspension frame for MailFlowWrapper.collect. invokeSuspend only forwards to u, which stores the
 * resume value, ORs the sign bit into label, and re-enters collect with a null argument and this
 * frame.
 */
package app.agenda;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MailFlowWrapper this$0;

    public FetchContinuation(MailFlowWrapper owner, kotlin.coroutines.Continuation continuation) {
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
        return this.this$0.collect(null, this);
    }
}
