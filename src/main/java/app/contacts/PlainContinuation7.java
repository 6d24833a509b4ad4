/*
 * A second resumption object for JmapSyncSource.fetchChanges, separate from PlainContinuation4. It
 * has its own result and label fields, which invokeSuspend sets before the call.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation7(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // Sets the sign bit only: label 1 becomes -2147483647 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchChanges with a null first argument, like PlainContinuation4.
        b = owner.fetchChanges(null, this);
        return b;
    }
}
