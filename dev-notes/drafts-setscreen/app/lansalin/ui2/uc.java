package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;

/** Restart lambda of SettingsScreensKt.DropdownPicker: composes it again with the captured arguments and defaults. */
public final class uc implements kotlin.jvm.functions.Function2 {
    private final String title;
    private final java.util.List options;
    private final Object selected;
    private final kotlin.jvm.functions.Function1 optionLabel;
    private final kotlin.jvm.functions.Function1 onSelect;
    private final kotlin.jvm.functions.Function1 optionDetail;
    private final int changed;
    private final int defaults;

    public uc(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function1 optionLabel, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 optionDetail, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.optionLabel = optionLabel;
        this.onSelect = onSelect;
        this.optionDetail = optionDetail;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreensKt.DropdownPicker(title, options, selected, optionLabel, onSelect, optionDetail, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
