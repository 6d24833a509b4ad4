/*
 * Holds the suspended state of JmapClient.executeCall. On resumption invokeSuspend hands the value
 * to u, which stores it in secondResult and flags secondState. u then re-enters executeCall with
 * this object as the continuation and null for every other argument.
 */
package app.jmap.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondContinuationState extends ContinuationImpl {
    public Object secondResult;
    public int secondState;
    public final JmapClient secondOwner;

    public SecondContinuationState(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        this.secondOwner = jmapClient;
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return u(obj);
    }

    public final Object u(Object obj) {
        this.secondResult = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.secondState |= Integer.MIN_VALUE;
        return this.secondOwner.executeCall(null, null, null, null, null, this);
    }
}
