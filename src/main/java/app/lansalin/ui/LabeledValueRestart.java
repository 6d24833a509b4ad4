/*
 * Holds the arguments of one FormComponents.LabeledValue call so the composition can rerun that
 * call later with the same label, value, callback, modifier and editing and focus flags, passing
 * only a new composer.
 */
package app.lansalin.ui;

/**
 * FormComponents.LabeledValue's restart from its read-only row.
 */
public final class LabeledValueRestart implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEditing;
    public final boolean isFocused;
    /**
     * The caller's changed-parameter bits, reused on each rerun.
     */
    public final int changed;

    public LabeledValueRestart(String label, String value, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean isEditing, boolean isFocused, int changed) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isEditing = isEditing;
        this.isFocused = isFocused;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 forces the rerun to recompose instead of skipping.
        FormComponents.LabeledValue(this.label, this.value, this.onClick, this.modifier, this.isEditing, this.isFocused, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
