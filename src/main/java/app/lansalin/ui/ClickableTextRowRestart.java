/*
 * Re-runs ClickableTextRow with its four captured arguments when Compose restarts this scope,
 * taking the Composer from the first argument and ignoring the second.
 */
package app.lansalin.ui;

/** SettingsScreensKt's restart lambdas (ClickableTextRow): one call back with updateChangedFlags(changed | 1). */
public final class ClickableTextRowRestart implements kotlin.jvm.functions.Function2 {
    public final Object title;
    public final Object color;
    public final Object subtitle;
    public final Object onClick;
    public final int changed;

    public ClickableTextRowRestart(Object title, Object color, Object subtitle, Object onClick, int changed) {
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // color must be a boxed Long, because it is cast and unboxed, so null or an Integer there
        // throws; changed | 1 forces the row to recompose instead of skipping.
        app.lansalin.settings.SettingsScreensKt.ClickableTextRow((String) title, ((Long) color).longValue(), (String) subtitle, (kotlin.jvm.functions.Function0) onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
