/*
 * Stores the arguments of one DropdownPicker call and, when invoked with a Composer, calls
 * DropdownPicker again with them. Each field is cast back to its parameter type only at that
 * point, so a value of the wrong type fails there with a ClassCastException. The second invoke
 * argument is ignored.
 */
package app.lansalin.ui;

/** SettingsScreensKt's restart lambdas (DropdownPicker): one call back with updateChangedFlags(changed | 1). */
public final class DropdownPickerRestart implements kotlin.jvm.functions.Function2 {
    public final Object title;
    public final Object options;
    public final Object selected;
    public final Object optionLabel;
    public final Object onSelect;
    public final Object optionDetail;
    public final int changed;
    public final int defaults;

    public DropdownPickerRestart(Object title, Object options, Object selected, Object optionLabel, Object onSelect, Object optionDetail, int changed, int defaults) {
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
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The stored changed flags get bit 1 set before updateChangedFlags, and defaults is passed
        // through unchanged.
        app.lansalin.settings.SettingsScreensKt.DropdownPicker((String) title, (java.util.List) options, (Object) selected, (kotlin.jvm.functions.Function1) optionLabel, (kotlin.jvm.functions.Function1) onSelect, (kotlin.jvm.functions.Function1) optionDetail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
