/*
 * Redraws FormComponents.ToggleRow when Compose restarts that row, using the captured label,
 * checked state, toggle callback, editing flag and defaults, and always Modifier.Companion as the
 * modifier.
 */
package app.lansalin.ui;

/**
 * FormComponents.ToggleRow's restart from its editing branch (the modifier is the default there).
 */
public final class ToggleRowEditUpdater implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean isEditing;
    public final int changed;
    public final int defaults;

    public ToggleRowEditUpdater(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle, boolean isEditing, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
        this.isEditing = isEditing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 of changed forces the row to recompose instead of skipping.
        FormComponents.ToggleRow(this.label, this.checked, this.onToggle, androidx.compose.ui.Modifier.Companion, this.isEditing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
