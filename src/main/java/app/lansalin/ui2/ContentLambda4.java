package app.lansalin.ui2;

/**
 * Restart block that calls AccountOption.Strip again with the captured arguments.
 */
public final class ContentLambda4 implements e8.e_2 {
    public final g1.o_2 $modifier;
    public final float $strip;
    public final int $$dirty;
    public final int $$dirty1;

    public ContentLambda4(g1.o_2 modifier, float f, int i, int i2) {
        this.$modifier = modifier;
        this.$strip = f;
        this.$$dirty = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u0.m_2 composer = (u0.m_2) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit on the captured dirty flags before passing them on.
        int a0 = u0.d_2.a0(this.$$dirty | 1);
        AccountOption.Strip(this.$modifier, this.$strip, composer, a0, this.$$dirty1);
        return q7.c0_2.a;
    }
}
