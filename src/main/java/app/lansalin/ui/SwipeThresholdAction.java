/*
 * A callback that reads a shared swipe offset and, once it reaches the threshold either way,
 * passes a direction flag to the handler currently held in a Compose state.
 */
package app.lansalin.ui;

/**
 * Reports the swipe direction once the offset passes the threshold.
 */
public final class SwipeThresholdAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.FloatRef offset;
    public final float threshold;
    public final androidx.compose.runtime.MutableState state;

    public SwipeThresholdAction(kotlin.jvm.internal.Ref.FloatRef offset, float threshold, androidx.compose.runtime.MutableState state) {
        this.offset = offset;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The offset is read from the shared FloatRef at call time, so it reflects drag updates
        // made after construction.
        float off = this.offset.element;
        float thr = this.threshold;
        androidx.compose.runtime.State stateValue = this.state;
        // With threshold 100, an offset of -120 calls the handler with true, 100 calls it with
        // false, and 50 calls nothing; the handler is taken from the state at each call, so the
        // newest one is used.
        if (off <= -thr) {
            ((kotlin.jvm.functions.Function1) stateValue.getValue()).invoke(Boolean.TRUE);
        } else if (off >= thr) {
            ((kotlin.jvm.functions.Function1) stateValue.getValue()).invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
