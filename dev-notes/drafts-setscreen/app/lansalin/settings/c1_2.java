package app.lansalin.settings;

/** Restart lambda of SettingsScreensKt.SettingsTextField: composes it again with the captured arguments and defaults. */
public final class c1_2 implements kotlin.jvm.functions.Function2 {
    private final String label;
    private final String value;
    private final kotlin.jvm.functions.Function1 onValueChange;
    private final int keyboardType;
    private final boolean isPassword;
    private final int changed;
    private final int defaults;

    public c1_2(String label, String value, kotlin.jvm.functions.Function1 onValueChange, int keyboardType, boolean isPassword, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.keyboardType = keyboardType;
        this.isPassword = isPassword;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.SettingsTextField(label, value, onValueChange, keyboardType, isPassword, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
