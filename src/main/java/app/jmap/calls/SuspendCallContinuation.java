/*
 * Saved state of a suspended JmapClient.sendRequest call: the request body, URL, state and attempt
 * count are kept in these fields across each suspension. Resuming stores the result and re-enters
 * sendRequest with this object.
 */
package app.jmap.calls;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Tracks state for asynchronous (suspend/coroutine) function call resumption.
public final class SuspendCallContinuation extends ContinuationImpl {
    public kotlinx.serialization.json.JsonObject body;
    public String url;
    public String state;
    public int attempt;
    public Object result;
    public int suspendFlags;

    public final JmapClient client;

    public SuspendCallContinuation(JmapClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object u(Object result) {
        // Holds the value the awaited step produced, for sendRequest to pick up when it re-enters.
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        return client.sendRequest(null, null, null, this);
    }
}
