/*
 * Continuation for the suspending MessageSender.saveDraft. On resume it stores the result, sets
 * the top bit of state while keeping the lower bits, and re-enters saveDraft with null and this
 * continuation.
 */
package app.lansalin.ui;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int state;

    public final MessageSender owner;

    public RetryContinuation(MessageSender owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object p0) {
        return u(p0);
    }

    public final Object u(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return owner.saveDraft(null, this);
    }

}
