package app.lansalin.settings;

/** Restart lambda of SettingsScreensKt.TagEditDialog: composes it again with the captured arguments and defaults. */
public final class j3_2 implements kotlin.jvm.functions.Function2 {
    private final String title;
    private final String initialName;
    private final app.lansalin.sync2.TagColor initialColor;
    private final kotlin.jvm.functions.Function0 onDismiss;
    private final kotlin.jvm.functions.Function2 onConfirm;
    private final String serverName;
    private final kotlin.jvm.functions.Function0 onDelete;
    private final int changed;
    private final int defaults;

    public j3_2(String title, String initialName, app.lansalin.sync2.TagColor initialColor, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onConfirm, String serverName, kotlin.jvm.functions.Function0 onDelete, int changed, int defaults) {
        this.title = title;
        this.initialName = initialName;
        this.initialColor = initialColor;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.serverName = serverName;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.TagEditDialog(title, initialName, initialColor, onDismiss, onConfirm, serverName, onDelete, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
