/*
 * Holds the suspended state of JmapClient.performServiceCall between suspensions, with label
 * recording where the call resumes.
 */
package app.jmap.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final JmapClient this$0;

    public ServiceCallContinuation(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells performServiceCall that it is being resumed, so it reuses this
        // object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performServiceCall(null, null, null, null, false, null, this);
    }
}
