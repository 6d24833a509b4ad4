package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.ClickableTextRow: composes it again with the captured arguments. */
public final class p4_2 implements kotlin.jvm.functions.Function2 {
    private final String title;
    private final long color;
    private final String subtitle;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;

    public p4_2(String title, long color, String subtitle, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.ClickableTextRow(title, color, subtitle, onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
