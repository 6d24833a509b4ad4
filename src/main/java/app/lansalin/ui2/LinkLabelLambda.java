package app.lansalin.ui2;

/**
 * Replays SearchUi.UppercaseLabel with captured arguments. Bit 1 is ORed into flags before a0. The
 * Integer argument is only cast. flags and index are both ints, so swapping them still compiles.
 */
public final class LinkLabelLambda implements e8.e_2 {
    public final String text;
    public final g1.o_2 modifier;
    public final float weight;
    public final int flags;
    public final int index;


    public LinkLabelLambda(String text, g1.o_2 modifier, float weight, int flags, int index) {
        this.text = text;
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
        this.index = index;
    }


    @Override
    public final Object g(Object obj, Object obj2) {
        u0.m_2 composer = (u0.m_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = u0.d_2.a0(this.flags | 1);
        SearchUi.UppercaseLabel(this.text, this.modifier, this.weight, composer, updatedFlags, this.index);
        return q7.c0_2.a;
    }
}
