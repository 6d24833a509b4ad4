/*
 * Holds the state a suspended fetchPage call needs in order to carry on, and re-enters that call
 * when resumed.
 */
package app.jmap.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for JmapClient.fetchPage.
 */
public final class FetchContinuation extends ContinuationImpl {
    public JmapClient client;
    public Object result;
    public int label;
    public final JmapClient owner;

    public FetchContinuation(JmapClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the frame as resumed. fetchPage is then re-entered with null
        // for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return JmapClient.fetchPage(this.owner, null, null, null, null, this);
    }
}
