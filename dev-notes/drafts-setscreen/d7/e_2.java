package d7;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambdas by kind: 3 composes SettingsScreensKt.SettingsSwitchRow again. */
public final class e_2 implements kotlin.jvm.functions.Function2 {
    private final String label;
    private final boolean checked;
    private final kotlin.jvm.functions.Function1 onCheckedChange;
    private final int changed;
    private final int kind;

    public e_2(String label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 3:
                SettingsScreensKt.SettingsSwitchRow(label, checked, onCheckedChange, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("e_2: no restart for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
