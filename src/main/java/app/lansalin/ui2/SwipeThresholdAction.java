package app.lansalin.ui2;

/**
 * Reports the swipe direction once the offset passes the threshold.
 */
public final class SwipeThresholdAction implements e8.a_2 {
    public final f8.z_2 offset;
    public final float threshold;
    public final u0.t0_2 state;

    public SwipeThresholdAction(f8.z_2 offset, float threshold, u0.t0_2 state) {
        this.offset = offset;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object a() {
        float off = this.offset.g;
        float thr = this.threshold;
        u0.d2_2 stateValue = this.state;
        // Both bounds are inclusive. With threshold 40, offset -40 reports TRUE, 40 reports FALSE,
        // and anything strictly between reports nothing.
        if (off <= -thr) {
            ((e8.c_2) stateValue.getValue()).j(Boolean.TRUE);
        } else if (off >= thr) {
            ((e8.c_2) stateValue.getValue()).j(Boolean.FALSE);
        }
        return q7.c0_2.a;
    }
}
