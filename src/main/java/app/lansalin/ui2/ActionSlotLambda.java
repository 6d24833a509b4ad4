package app.lansalin.ui2;

/**
 * Holds the arguments for one SwipeRow call.
 */
public final class ActionSlotLambda implements e8.e_2 {
    public final e8.c_2 content;
    public final g1.o_2 modifier;
    public final boolean enabled;
    public final float elevation;
    public final SwipeConfig colors;
    public final c1.b_2 shape;

    /**
     * The changed argument is dropped.
     */
    public ActionSlotLambda(e8.c_2 content, g1.o_2 modifier, boolean enabled, float elevation, SwipeConfig colors, c1.b_2 shape, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        u0.m_2 composerRef = (u0.m_2) composer;
        ((Integer) changed).getClass();
        // g always passes a0(1) rather than a stored change state.
        int updatedChanged = u0.d_2.a0(1);
        SwipeRowKt.SwipeRow(content, modifier, enabled, elevation, colors, shape, composerRef, updatedChanged);
        return q7.c0_2.a;
    }
}
