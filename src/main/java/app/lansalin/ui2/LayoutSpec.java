package app.lansalin.ui2;

public abstract class LayoutSpec {
    public static final float LargeSpacingPx = 3600;
    public static final float SmallSpacingPx = 80;

    /**
     * The FlingBehavior is rebuilt when density changes or nothing is remembered yet. Both
     * constants pass through density.D, so a cached instance must not outlive a density change.
     */
    public static final FlingBehavior rememberLayout(u0.m_2 composer) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        a3.b_2 density = (a3.b_2) composerImpl.k(g2.l1_2.f);
        boolean changed = composerImpl.f(density);
        Object rememberedValue = composerImpl.L();
        if (changed || rememberedValue == u0.l_2.a) {
            rememberedValue = new FlingBehavior(t.d_2.m(2), density.D(LargeSpacingPx), density.D(SmallSpacingPx));
            composerImpl.f0(rememberedValue);
        }
        return (FlingBehavior) rememberedValue;
    }
}
