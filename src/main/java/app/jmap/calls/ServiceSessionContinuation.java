/*
 * Holds the suspended state of JmapClient.openServiceSession between suspensions, with label
 * recording where the call resumes.
 */
package app.jmap.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JmapClient this$0;

    public ServiceSessionContinuation(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells openServiceSession that it is being resumed, so it reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openServiceSession(null, null, null, false, null, this);
    }
}
