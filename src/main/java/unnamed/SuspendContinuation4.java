/*
 * Resumes a suspended call on its owner: invokeSuspend stores the resumed value, marks labelBits
 * and re-enters owner.call with this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationFrame {
    public Object result;
    public final CallableBodyB owner;
    /**
     * OR with Integer.MIN_VALUE sets the sign bit, so labelBits is negative once the frame has
     * been resumed.
     */
    public int labelBits;

    public SuspendContinuation4(CallableBodyB callableBodyB, Resumable continuation) {
        super(continuation);
        this.owner = callableBodyB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the resume flag bit
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
