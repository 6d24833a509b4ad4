/*
 * Continuation holding saved progress, state, spec and result fields for a suspending call, and
 * re-entering u14.e through t.
 */
package unnamed;

public final class SuspendContinuation9 extends ie0 {
    public float progress;
    public fh animationState;
    public r24 spec;
    public Object result;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering, while the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the other arguments are null or
        // zero.
        return u14.e(null, 0.0f, null, null, null, this);
    }

    public SuspendContinuation9(he0 continuation) {
        super(continuation);
    }
}
