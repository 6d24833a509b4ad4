package app.contacts;

import w7.c_2;

public final class PlainContinuation6 extends c_2 {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation6(JmapSyncSource owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both int arguments are passed as 0; this object is the only thing carried over.
        b = owner.fetchPageOfItems(0, 0, this);
        return b;
    }
}
