package b7;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.MultiChoiceSettingItem: composes it again with the captured arguments. */
public final class j implements kotlin.jvm.functions.Function2 {
    private final String title;
    private final java.util.List options;
    private final java.util.Set checked;
    private final kotlin.jvm.functions.Function1 optionLabel;
    private final String noneLabel;
    private final kotlin.jvm.functions.Function2 onCheckedChange;
    private final String note;
    private final int changed;

    public j(String title, java.util.List options, java.util.Set checked, kotlin.jvm.functions.Function1 optionLabel, String noneLabel, kotlin.jvm.functions.Function2 onCheckedChange, String note, int changed) {
        this.title = title;
        this.options = options;
        this.checked = checked;
        this.optionLabel = optionLabel;
        this.noneLabel = noneLabel;
        this.onCheckedChange = onCheckedChange;
        this.note = note;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.MultiChoiceSettingItem(title, options, checked, optionLabel, noneLabel, onCheckedChange, note, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
