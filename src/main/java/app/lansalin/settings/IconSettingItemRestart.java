/*
 * Replays one IconSettingItem call when Compose restarts its scope. The constructor captures that
 * call's four arguments and its changed flags, and invoke casts them back and calls
 * IconSettingItem with the composer it is given.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (IconSettingItem): one call back with updateChangedFlags(changed | 1). */
public final class IconSettingItemRestart implements kotlin.jvm.functions.Function2 {
    public final Object icon;
    public final Object title;
    public final Object summary;
    public final Object onClick;
    public final int changed;

    public IconSettingItemRestart(Object icon, Object title, Object summary, Object onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.summary = summary;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // ORing in 1 sets the lowest changed bit, which marks the replayed call as forced so it
        // does not skip its body. The casts throw ClassCastException if a field holds another
        // type.
        app.lansalin.settings.SettingsScreensKt.IconSettingItem((androidx.compose.ui.graphics.vector.ImageVector) icon, (String) title, (String) summary, (kotlin.jvm.functions.Function0) onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
