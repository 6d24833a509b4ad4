package app.lansalin.ui2;

public final class ScreenContent implements e8.e_2 {
    public final LansalinMessage state;
    public final LansalinToolbarLayout menu;
    public final boolean enabled;
    public final e8.c_2 onSelect;
    public final e8.a_2 onSaved;
    public final e8.a_2 onDismiss;
    public final int flags;

    public ScreenContent(LansalinMessage state, LansalinToolbarLayout menu, boolean enabled, e8.c_2 onSelect, e8.a_2 onSaved, e8.a_2 onDismiss, int flags) {
        this.state = state;
        this.menu = menu;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onSaved = onSaved;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Re-invokes AccountOption.MessageToolbar with the captured arguments and bit 0 of flags set.
     * c2 must be an Integer and is otherwise ignored.
     */
    @Override
    public final Object g(Object c1, Object c2) {
        u0.m_2 composer = (u0.m_2) c1;
        ((Integer) c2).intValue();
        int flags = u0.d_2.a0(this.flags | 1);
        AccountOption.MessageToolbar(state, menu, enabled, onSelect, onSaved, onDismiss, composer, flags);
        return q7.c0_2.a;
    }
}
