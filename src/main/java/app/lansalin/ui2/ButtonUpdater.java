package app.lansalin.ui2;

/**
 * Holds every argument of one ConfirmDialog call so that g can repeat the call with a given
 * composer.
 */
public final class ButtonUpdater implements e8.e_2 {
    public final String $message;
    public final e8.a_2 $onConfirm;
    public final String $confirmText;
    public final e8.a_2 $onDismiss;
    public final boolean $destructive;
    public final g1.o_2 $modifier;
    public final e8.e_2 $actions;
    public final String $dismissText;
    public final boolean $enabled;
    public final c1.b_2 $content;
    public final int $changed;
    public final int $default;

    public ButtonUpdater(String message, e8.a_2 onConfirm, String confirmText, e8.a_2 onDismiss, boolean destructive,
            g1.o_2 modifier, e8.e_2 actions, String dismissText, boolean enabled, c1.b_2 content, int changed, int defaults) {
        this.$message = message;
        this.$onConfirm = onConfirm;
        this.$confirmText = confirmText;
        this.$onDismiss = onDismiss;
        this.$destructive = destructive;
        this.$modifier = modifier;
        this.$actions = actions;
        this.$dismissText = dismissText;
        this.$enabled = enabled;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        u0.m_2 composer2 = (u0.m_2) o1;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before a0. For example, $changed 6 becomes 7. $default is passed
        // through untouched.
        int flags = u0.d_2.a0(this.$changed | 1);
        FormComponents.ConfirmDialog(this.$message, this.$onConfirm, this.$confirmText, this.$onDismiss, this.$destructive, this.$modifier,
                this.$actions, this.$dismissText, this.$enabled, this.$content, composer2, flags, this.$default);
        return q7.c0_2.a;
    }
}
