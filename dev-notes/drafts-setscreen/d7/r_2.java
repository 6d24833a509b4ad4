package d7;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.IconSettingItem: composes it again with the captured arguments. */
public final class r_2 implements kotlin.jvm.functions.Function2 {
    private final androidx.compose.ui.graphics.vector.ImageVector icon;
    private final String title;
    private final String summary;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;

    public r_2(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String summary, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.summary = summary;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.IconSettingItem(icon, title, summary, onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
