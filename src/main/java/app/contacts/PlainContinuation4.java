package app.contacts;

import w7.c_2;

public final class PlainContinuation4 extends c_2 {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation4(JmapSyncSource owner, c_2 completion) {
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
