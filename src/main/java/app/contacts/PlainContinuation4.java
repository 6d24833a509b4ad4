/*
 * Resumption object for JmapSyncSource.fetchChanges with no saved locals besides the resumed value
 * and label. invokeSuspend records both and calls fetchChanges again.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation4(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        // The resumed value is kept in a field here, because fetchChanges receives it only through
        // this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchChanges is re-entered with a null first argument and this object.
        b = owner.fetchChanges(null, this);
        return b;
    }
}
