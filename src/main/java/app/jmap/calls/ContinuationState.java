/*
 * Carries the suspended state of JmapClient.sendRequest. u stores the value it is resumed with in
 * result and flags state. It then re-enters sendRequest with this object as the continuation and
 * null for every other argument.
 */
package app.jmap.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public String savedValue;
    public Object result;
    public int state;
    public final JmapClient owner;

    public ContinuationState(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jmapClient;
    }

    @Override
    public final Object u(Object obj) throws RequestException {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, null, this);
    }
}
