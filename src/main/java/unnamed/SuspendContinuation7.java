/*
 * Continuation for SuspendOwner2.process: invokeSuspend stores the resumed result, sets the top
 * bit of state and calls process again with itself.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation2 {
    public final SuspendOwner2 owner;
    public int state;
    public Object result;

    public SuspendContinuation7(SuspendOwner2 suspendOwner, he continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
