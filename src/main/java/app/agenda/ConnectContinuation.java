/*
 * Suspension frame for MailViewModel.searchServer. u keeps the resume value in result, ORs the
 * sign bit into label without clearing its lower bits, and re-enters searchServer with a null
 * argument and this frame.
 */
package app.agenda;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MailViewModel this$0;

    public ConnectContinuation(MailViewModel mailViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailViewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MailViewModel.searchServer(this.this$0, null, this);
    }
}
