/*
 * Resume state for ForwardingFlow.collect: when resumed, invokeSuspend keeps the incoming value in
 * result, flags stateBits, and calls collect again with this continuation so that call can read
 * both fields.
 */
package app.agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ForwardingFlow delegate;

    public DelegateContinuation(ForwardingFlow forwardingFlow, Continuation completion) {
        super(completion);
        this.delegate = forwardingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
