/*
 * Re-runs FormComponents.RemovableChip with the label, action and modifier stored at construction.
 * invoke casts its first argument to Composer and checks that the second is an Integer without
 * using its value. The composable's flags are the stored changed value ORed with 1, then passed
 * through updateChangedFlags.
 */
package app.lansalin.ui;

/**
 * FormComponents.RemovableChip's restart.
 */
public final class RemovableChipUpdater implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public RemovableChipUpdater(String label, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int changed) {
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        FormComponents.RemovableChip(this.label, this.action, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
