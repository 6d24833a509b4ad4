/*
 * Lets AccountSyncRepository.lookupContactId resume. It keeps only the resumed value and label,
 * then re-enters lookupContactId with two nulls and itself.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSyncRepository owner;
    public PlainContinuation3(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Sets the sign bit so label 1 becomes -2147483647, leaving 1 in the low 31 bits.
        this.label |= Integer.MIN_VALUE;
        b = owner.lookupContactId(null, null, this);
        return b;
    }
}
