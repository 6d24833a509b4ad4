package h6;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.SelectableIcon: composes it again with the captured arguments. */
public final class x_2 implements kotlin.jvm.functions.Function2 {
    private final long color;
    private final boolean selected;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;

    public x_2(long color, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.SelectableIcon(color, selected, onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
