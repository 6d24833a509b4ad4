/*
 * Resumption object for SuspendInvoker.invoke. It holds the resumed value and label only, and
 * re-enters invoke with null and this object.
 */
package app.contacts;

public final class PlainContinuation1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendInvoker owner;
    public PlainContinuation1(SuspendInvoker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        b = owner.invoke(null, this);
        return b;
    }
}
