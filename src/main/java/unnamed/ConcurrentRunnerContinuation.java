/*
 * State object for ConcurrentRunner.a: t stores the resumed value in result, sets the sign bit of
 * labelBits and calls owner.a again with null and this object.
 */
package unnamed;

public final class ConcurrentRunnerContinuation extends ie0 {
    public Object result;
    public int labelBits;
    public final ConcurrentRunner owner;

    public ConcurrentRunnerContinuation(ConcurrentRunner parent, he0 completion) {
        super(completion);
        this.owner = parent;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
