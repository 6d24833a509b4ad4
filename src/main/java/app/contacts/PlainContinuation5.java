package app.contacts;

import w7.c_2;

public final class PlainContinuation5 extends c_2 {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation5(JmapSyncSource owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchCalendars takes only this object, so no arguments are supplied again.
        b = owner.fetchCalendars(this);
        return b;
    }
}
