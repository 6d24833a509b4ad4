/*
 * Resumption frame for MailFlowWrapper.collect: invokeSuspend stores the delivered value, flags
 * label, and re-enters collect with a null first argument and this frame.
 */
package app.agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MailFlowWrapper owner;

    public PickerContinuation(MailFlowWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label unchanged for the re-entered
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
