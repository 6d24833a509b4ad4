package app.lansalin.ui2;

public final class ScaledGraphicsLayer implements e8.c_2 {
    public final float $fraction;
    public final float $scale;

    public ScaledGraphicsLayer(float fraction, float scale) {
        this.$fraction = fraction;
        this.$scale = scale;
    }

    @Override
    public final Object j(Object var1) {
        n1.r0_2 $this$graphicsLayer = (n1.r0_2) var1;
        f8.q_2.f($this$graphicsLayer, "$this$graphicsLayer");
        float fraction = this.$fraction;
        float scale = this.$scale;
        // The value passed to t is fraction times scale minus the m1 term of v. For example,
        // fraction 0.5 and scale 2 give 1.0 minus that term.
        $this$graphicsLayer.t(fraction * scale - m1.f_2.b($this$graphicsLayer.v));
        $this$graphicsLayer.b(scale);
        return q7.c0_2.a;
    }
}
