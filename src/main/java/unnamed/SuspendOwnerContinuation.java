/*
 * Continuation that, when resumed, stores the result, sets the sign bit of resultState and
 * re-enters owner.process with itself, so that call can read the stored result.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
