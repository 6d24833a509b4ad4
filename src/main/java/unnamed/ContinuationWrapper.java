package unnamed;

/**
 * t stores the resumed value in result, then calls the body again with this wrapper as its
 * continuation.
 */
public final class ContinuationWrapper extends ie0 {
    public final CallableBodyB body;
    public Object result;
    public int label;

    public ContinuationWrapper(CallableBodyB callableBodyB, he0 continuation) {
        super(continuation);
        this.body = callableBodyB;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Set the sign bit to mark this call as a resumption before re-entering the body.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
