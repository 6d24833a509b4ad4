/*
 * Replays one FormComponents.ConfirmDialog call with the values captured at construction. The
 * Compose runtime supplies a composer through invoke. invoke derives fresh changed flags from the
 * stored $changed, passes ten stored values, the composer, those flags and $default, and then
 * returns Unit. The fields are final, so each replay uses the same captured values.
 */
package app.lansalin.ui;

/**
 * Holds every argument of one ConfirmDialog call so that g can repeat the call with a given
 * composer.
 */
public final class ButtonUpdater implements kotlin.jvm.functions.Function2 {
    public final String $message;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final String $confirmText;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final boolean $destructive;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function2 $actions;
    public final String $dismissText;
    public final boolean $enabled;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    /**
     * Changed bits captured at construction. invoke uses them only after setting bit 0.
     */
    public final int $changed;
    public final int $default;

    /**
     * The last parameter is named defaults but is stored as $default. No argument is null-checked
     * here.
     */
    public ButtonUpdater(String message, kotlin.jvm.functions.Function0 onConfirm, String confirmText, kotlin.jvm.functions.Function0 onDismiss, boolean destructive,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 actions, String dismissText, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int defaults) {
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
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a Composer. o2 must be a non-null Integer, or the cast or getClass call
        // throws. Its value is never read.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before a0. For example, $changed 6 becomes 7. $default is passed
        // through untouched.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The stored values go in declaration order, from $message through $content. $changed
        // reaches the call only through flags.
        FormComponents.ConfirmDialog(this.$message, this.$onConfirm, this.$confirmText, this.$onDismiss, this.$destructive, this.$modifier,
                this.$actions, this.$dismissText, this.$enabled, this.$content, composer2, flags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
