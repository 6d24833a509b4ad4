package unnamed;

/**
 * Continuation that stores the value it is resumed with, marks the call as
 * resumed and re-enters {@link SuspendingOperation#execute}.
 */
public final class SuspendResultContinuation
  extends ie0 {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendResultContinuation(SuspendingOperation owner, he0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The sign bit marks a resumed call while the lower bits keep the suspension point, e.g.
        // label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
