/*
 * Resumes SingleValueFlow.collect: invokeSuspend records the result, sets label's top bit and
 * calls collect again with a null first argument and this frame.
 */
package unnamed;

/** CPS state-machine frame for SingleValueFlow.collect. */
public final class SuspendFrame4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SingleValueFlow body;
    public SuspendFrame4(SingleValueFlow b, Continuation c) { super(c); this.body = b; }
    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label |= 0x80000000;
        return body.collect(null, this);
    }
}
