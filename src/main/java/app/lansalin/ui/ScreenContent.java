/*
 * Restart lambda for AccountOption.MessageToolbar. It keeps the toolbar's six arguments and its
 * changed flags, so the composer can redraw the toolbar with the same inputs.
 */
package app.lansalin.ui;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final LansalinMessage state;
    public final LansalinToolbarLayout menu;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onSaved;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The changed bits from the original toolbar call, reused on every restart.
     */
    public final int flags;

    public ScreenContent(LansalinMessage state, LansalinToolbarLayout menu, boolean enabled, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onSaved, kotlin.jvm.functions.Function0 onDismiss, int flags) {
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
    public final Object invoke(Object c1, Object c2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c1;
        ((Integer) c2).intValue();
        // updateChangedFlags turns the stored bits into ones valid for a restart. Setting bit 0
        // forces the toolbar to recompose instead of skipping.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AccountOption.MessageToolbar(state, menu, enabled, onSelect, onSaved, onDismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
