package app.lansalin.ui2;

/**
 * Calls TextInputField again with the arguments captured at construction.
 */
public final class ContentWrapper implements e8.e_2 {
    public final String label;
    public final boolean enabled;
    public final g1.o_2 modifier;
    public final e8.a_2 onClick;
    public final e8.e_2 content;
    public final c1.b_2 contentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(String label, boolean enabled, g1.o_2 modifier, e8.a_2 onClick, e8.e_2 content,
            c1.b_2 contentColor, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changedFlags, with bit 1 set, go through a0, so for example 6 becomes 7
        // before that call.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        FormComponents.TextInputField(this.label, this.enabled, this.modifier, this.onClick, this.content,
                this.contentColor, composer, updatedFlags, this.defaultFlags);
        return q7.c0_2.a;
    }
}
