package app.lansalin.ui2;

/**
 * Adapts TextWithIcon to a two-argument composable, forwarding every stored field unchanged.
 */
public final class TextIconContent implements e8.e_2 {
    public final String text;
    public final t1.f_2 icon;
    public final g1.o_2 modifier;
    public final String contentDescription;
    public final float elevation;
    public final e8.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TextIconContent(String text, t1.f_2 icon, g1.o_2 modifier, String contentDescription, float elevation, e8.a_2 onClick, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        u0.m_2 c = (u0.m_2) composer;
        ((Integer) changedFlags).getClass();
        // Bit 1 is always set on the stored changed value before it passes through u0.d_2.a0.
        int updatedFlags = u0.d_2.a0(this.changed | 1);
        ComposableHelpers.TextWithIcon(this.text, this.icon, this.modifier, this.contentDescription, this.elevation, this.onClick, c, updatedFlags, this.defaults);
        return q7.c0_2.a;
    }
}
