/*
 * Continuation for StateCollector.collectState that keeps the call's block, delegate and latest
 * result in fields across suspension.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public SuspendLambdaBase block;
    public CoroutineStart2 delegate;
    public Object lastInput;
    public final StateCollector owner;
    public int stateBits;

    public SuspendCallContinuation3(StateCollector stateCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        // Each resume sets the top bit of stateBits and re-enters collectState with this
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectState(null, null, this);
    }
}
