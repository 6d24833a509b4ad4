/*
 * Continuation frame that keeps the suspended locals of awaitGesture between resumptions. On
 * resume it stores the result, sets the sign bit of label and calls awaitGesture again with this
 * frame.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public DensityScope state;
    public Owner node;
    public GestureScope density;
    public Collector measurer;
    public float fraction;
    public Result2 callbacks;

    public ContinuationState3(Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit of label flags the call as a resume of this frame.
        label |= Integer.MIN_VALUE;
        return app.mail.sync.Errors.awaitGesture(null, 0L, null, this);
    }
}
