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
    public final Object u(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchMailChanges is re-entered with a null first argument and this object.
        b = owner.fetchMailChanges(null, this);
        return b;
    }
}
