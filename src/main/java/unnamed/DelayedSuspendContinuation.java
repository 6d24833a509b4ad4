/*
 * Continuation for a ProxyFactory.createProxy call that keeps the call's collector, values and
 * delay in fields across suspension.
 */
package unnamed;

public final class DelayedSuspendContinuation extends ContinuationImpl {
    public CompletionLatch flowCollector;
    public Object lastValue;
    public final ProxyFactory owner;
    public int stateBits;
    public Object firstValue;
    public long delayMillis;
    public Object secondValue;

    public DelayedSuspendContinuation(ProxyFactory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Records the resumed result and sets the top bit of stateBits before re-entering
        // createProxy with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.createProxy(null, 0L, null, this);
    }
}
