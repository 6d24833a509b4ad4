package app.lansalin.ui2;

public final class TitledSectionContent implements e8.e_2 {
    public final String title;
    public final String subtitle;
    public final e8.a_2 onClick;
    public final g1.o_2 modifier;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;

    public TitledSectionContent(final String title, final String subtitle, final e8.a_2 onClick, final g1.o_2 modifier, final boolean enabled, final int startIndex, final int endIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * changed is only cast and then ignored, and a null value throws. startIndex reaches a0 with
     * bit 1 always set, and endIndex is passed unchanged.
     */
    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer)changed).getClass();
        ComposeHelpers.SettingRow(this.title, this.subtitle, this.onClick, this.modifier, this.enabled, (u0.m_2)composer, u0.d_2.a0(this.startIndex | 1), this.endIndex);
        return q7.c0_2.a;
    }
}
