/*
 * Suspension frame for MailViewModel.saveToCalendar. u stores the resume value, sets the sign bit
 * of label with an OR that leaves its lower bits intact, and re-enters saveToCalendar with four
 * null arguments and this frame.
 */
package app.agenda;

public final class AccountLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String address;
    public Object result;
    public int label;
    public final MailViewModel this$0;

    public AccountLookupContinuation(MailViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MailViewModel.saveToCalendar(this.this$0, null, null, null, null, this);
    }
}
