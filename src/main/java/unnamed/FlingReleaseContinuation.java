/*
 * Continuation frame that, when resumed, stores the result, sets the sign bit of resultFlags and
 * calls owner.b1 again with 0.0f and itself.
 */
package unnamed;

public final class FlingReleaseContinuation extends ie0 {
    public float progress;
    public Object value;
    public final vy3 owner;
    public int resultFlags;

    public FlingReleaseContinuation(vy3 owner, ie0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.resultFlags |= Integer.MIN_VALUE;
        vy3 stretchOverscrollEffect = this.owner;
        return stretchOverscrollEffect.b1(0.0f, this);
    }
}
