/*
 * Continuation that stores the resumed value, marks its label and calls the owner's f1 again,
 * passing itself.
 */
package unnamed;

public final class ReentrantContinuation extends ie0 {
    public Object result;
    public int label;
    public final cy0 owner;

    public ReentrantContinuation(cy0 cy0Var, ie0 continuation) {
        super(continuation);
        this.owner = cy0Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f1(this);
    }
}
