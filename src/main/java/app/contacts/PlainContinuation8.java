/*
 * A second resumption object for JmapSyncSource.fetchCollections, separate from
 * PlainContinuation5. It has its own result and label fields, which are filled before the call
 * below.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation8(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE turns label 2 into -2147483646, leaving the low bits at 2.
        this.label |= Integer.MIN_VALUE;
        // Same call as PlainContinuation5: fetchCollections receives only this object.
        b = owner.fetchCollections(this);
        return b;
    }
}
