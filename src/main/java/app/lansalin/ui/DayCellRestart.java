/*
 * Carries a day cell's date, its selected and enabled flags, its click action and its modifier,
 * and calls showDayCell again with them and the given composer each time Compose restarts that
 * scope.
 */
package app.lansalin.ui;

import java.time.LocalDate;

/**
 * showDayCell's restart lambda: ComposeActionWrapper's kind 1, moved out so the picker builds without that
 * group's other kinds (FormComponents.LabeledValue, the settings identity row); the group delegates here.
 */
public final class DayCellRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onAction;
    public final boolean $selected;
    public final boolean $enabled;
    public final Object value;
    public final Object detail;

    /**
     * z goes to $selected, z2 to $enabled, and the modifier to detail.
     */
    public DayCellRestart(LocalDate localDate, boolean z, boolean z2, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i) {
        this.value = localDate;
        this.$selected = z;
        this.detail = modifier;
        this.$enabled = z2;
        this.$onAction = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        LocalDate localDate = (LocalDate) this.value;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.detail;
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow showDayCell's parameter order: date, selected, enabled, action,
        // modifier.
        DateTimePickersKt.showDayCell(localDate, this.$selected, this.$enabled, this.$onAction, modifier, $composer2, $changed2);
        return kotlin.Unit.INSTANCE;
    }
}
