package app.lansalin.ui2;

public final class ForwardLambda implements e8.e_2 {
    public final g1.o_2 style;
    public final float width;
    public final float height;
    public final int flags;
    public final int key;

    public ForwardLambda(g1.o_2 style, float width, float height, int flags, int key) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.key = key;
    }

    /**
     * Replays loaderIndicator with the stored arguments. The second argument must be a non-null
     * Integer, and flags always gets its lowest bit set.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        u0.m_2 composer = (u0.m_2) obj;
        ((Integer) obj2).getClass();
        int changed = u0.d_2.a0(flags | 1);
        LoaderIcons.loaderIndicator(style, width, height, composer, changed, key);
        return q7.c0_2.a;
    }
}
