/*
 * Resumable frame that stores a resumed value and re-enters the owner's dispatch method, passing
 * itself as the continuation.
 */
package unnamed;

public final class HandlerContinuation extends CoroutineFrame {
    public Object value;
    public int label;
    public final EventDispatcher owner;

    public HandlerContinuation(EventDispatcher owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeFrame(Object value) {
        this.value = value;
        // Sets the sign bit of label before re-entering dispatch; the lower bits are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
