/*
 * Resumption object for JmapSyncSource.fetchCollections. It holds only the resumed value and
 * label, which invokeSuspend sets before calling fetchCollections again.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation5(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit alone; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        // fetchCollections takes only this object, so no arguments are supplied again.
        b = owner.fetchCollections(this);
        return b;
    }
}
