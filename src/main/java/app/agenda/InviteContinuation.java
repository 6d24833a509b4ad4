/*
 * Second resumption frame for SuspendRouter.invoke: invokeSuspend records the delivered value,
 * flags label, and re-enters invoke with a null first argument and this frame.
 */
package app.agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InviteContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendRouter owner;

    public InviteContinuation(SuspendRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label unchanged for the re-entered
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
