/*
 * Resumption object for JmapSyncSource.fetchIdPage. It keeps the resumed value and label, and
 * re-enters fetchIdPage with two zero ints and itself.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapSyncSource owner;
    public PlainContinuation6(JmapSyncSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object b;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both int arguments are 0 on this path, so fetchIdPage gets no page values from them.
        b = owner.fetchIdPage(0, 0, this);
        return b;
    }
}
