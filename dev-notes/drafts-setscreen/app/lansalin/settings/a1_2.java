package app.lansalin.settings;

/** Restart lambdas of the choice dialogs: kind 0 SettingsScreensKt.SingleChoiceDialog (selected, onSelect, optionDetail), 1 MultiChoiceDialog (checked set, onCheckedChange, note). */
public final class a1_2 implements kotlin.jvm.functions.Function2 {
    private final String title;
    private final java.util.List options;
    private final Object selected;
    private final kotlin.jvm.functions.Function1 optionLabel;
    private final Object onSelect;
    private final kotlin.jvm.functions.Function0 onDismiss;
    private final Object detail;
    private final int changed;
    private final int kind;

    public a1_2(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function1 optionLabel, Object onSelect, kotlin.jvm.functions.Function0 onDismiss, Object detail, int changed, int kind) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.optionLabel = optionLabel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.detail = detail;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                SettingsScreensKt.SingleChoiceDialog(title, options, selected, optionLabel, (kotlin.jvm.functions.Function1) onSelect, onDismiss, (kotlin.jvm.functions.Function1) detail, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                SettingsScreensKt.MultiChoiceDialog(title, options, (java.util.Set) selected, optionLabel, (kotlin.jvm.functions.Function2) onSelect, onDismiss, (String) detail, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("a1_2: no restart for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
