package app.lansalin.ui2;

/**
 * FormComponents.LabeledValue's restart from its editing branch (the modifier is the default there).
 */
public final class LabeledValueUpdater implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean isEditing;
    public final boolean isFocused;
    public final int changed;

    public LabeledValueUpdater(String label, String value, kotlin.jvm.functions.Function0 onClick, boolean isEditing, boolean isFocused, int changed) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.isEditing = isEditing;
        this.isFocused = isFocused;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        FormComponents.LabeledValue(this.label, this.value, this.onClick, androidx.compose.ui.Modifier.Companion, this.isEditing, this.isFocused, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
