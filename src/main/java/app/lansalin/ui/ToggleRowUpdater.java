/*
 * Redraws FormComponents.ToggleRow with every captured argument, including the caller's modifier,
 * when Compose restarts that row. ToggleRowEditUpdater makes the same call with Modifier.Companion
 * in place of the modifier.
 */
package app.lansalin.ui;

/**
 * FormComponents.ToggleRow's restart from its row.
 */
public final class ToggleRowUpdater implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEditing;
    public final int changed;
    public final int defaults;

    public ToggleRowUpdater(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle, androidx.compose.ui.Modifier modifier, boolean isEditing, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.isEditing = isEditing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the force bit before updateChangedFlags, so the row recomposes rather
        // than skips.
        FormComponents.ToggleRow(this.label, this.checked, this.onToggle, this.modifier, this.isEditing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
