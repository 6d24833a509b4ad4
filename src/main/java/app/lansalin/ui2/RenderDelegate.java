package app.lansalin.ui2;

/**
 * Both branches pass identical arguments, and index only selects IconAction or IconItem.
 */
public final class RenderDelegate implements e8.e_2 {
    public final int index;
    public final t1.f_2 icon;
    public final String label;
    public final e8.a_2 onClick;
    public final g1.o_2 modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    public RenderDelegate(t1.f_2 icon, String label, e8.a_2 onClick, g1.o_2 modifier, float size, int changed, int defaults, int index) {
        this.index = index;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    u0.m_2 composer = (u0.m_2) obj;
                    ((Integer) obj2).getClass();
                    // Adds bit 1 to the stored changed value before passing it on. defaults is
                    // passed through unchanged.
                    int updatedChanged = u0.d_2.a0(this.changed | 1);
                    ActionComponents.IconAction(this.icon, this.label, this.onClick, this.modifier, this.size, composer, updatedChanged, this.defaults);
                    break;
                }
            default:
                {
                    u0.m_2 composer = (u0.m_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = u0.d_2.a0(this.changed | 1);
                    SettingsComponents.IconItem(this.icon, this.label, this.onClick, this.modifier, this.size, composer, updatedChanged, this.defaults);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
