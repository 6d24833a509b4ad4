/*
 * Same resume pattern for CallableBodyB.call: the result is stored, label's top bit is set, and
 * call runs again with this frame.
 */
package unnamed;

public final class SuspendFrame4b extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallableBodyB body;
    public SuspendFrame4b(CallableBodyB b, Continuation c) { super(c); this.body = b; }
    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label |= 0x80000000;
        return body.call(null, this);
    }
}
