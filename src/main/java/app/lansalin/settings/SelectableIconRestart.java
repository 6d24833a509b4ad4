/*
 * Restart lambda that calls SettingsScreensKt.SelectableIcon again with the colour, selection
 * flag, click callback and changed flags it captured.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (SelectableIcon): one call back with updateChangedFlags(changed | 1). */
public final class SelectableIconRestart implements kotlin.jvm.functions.Function2 {
    public final Object color;
    public final Object selected;
    public final Object onClick;
    /**
     * The caller's changed flags. At each rerun the low bit (1) is forced on before
     * updateChangedFlags adjusts them.
     */
    public final int changed;

    public SelectableIconRestart(Object color, Object selected, Object onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The captured objects must be a Long, a Boolean and a Function0, or these casts throw.
        // They are unboxed again on each rerun.
        app.lansalin.settings.SettingsScreensKt.SelectableIcon(((Long) color).longValue(), ((Boolean) selected).booleanValue(), (kotlin.jvm.functions.Function0) onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
