package app.contacts;

import w7.c_2;

public final class PlainContinuation8 extends c_2 {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation8(JmapSyncSource owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Same call as PlainContinuation5: fetchCalendars receives only this object.
        b = owner.fetchCalendars(this);
        return b;
    }
}
