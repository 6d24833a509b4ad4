/*
 * Lets AccountSyncRepository.checkAccountAccessible resume. It keeps only the resumed value and
 * label, and calls back with two nulls and itself.
 */
package app.contacts;

public final class PlainContinuation0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSyncRepository owner;
    public PlainContinuation0(AccountSyncRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Sets just the sign bit, so label 1 reads -2147483647.
        this.label |= Integer.MIN_VALUE;
        b = owner.checkAccountAccessible(null, null, this);
        return b;
    }
}
