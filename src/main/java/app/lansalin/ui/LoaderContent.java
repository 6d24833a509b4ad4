/*
 * Restart lambda for a toggle row: it keeps the row's text, enabled flag, click action, selected
 * flag and Compose flags, and replays them into FormComponents.ToggleRow with an empty modifier.
 */
package app.lansalin.ui;

import app.base.Unit;
import app.functions.BlockAction;
import app.functions.Function2;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;

public final class LoaderContent implements Function2 {
    public final BlockAction $onClick;
    public final boolean $selected;
    public final String $text;
    public final boolean enabled;
    public final int $$changed;
    public final int $$default;

    public LoaderContent(final String text, final boolean enabled, final BlockAction onClick, final boolean selected, final int changed, final int defaults) {
        this.$text = text;
        this.enabled = enabled;
        this.$onClick = onClick;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // getClass throws if the second argument is null; bit 0 is OR-ed into the saved flags
        // before updateChangedFlags, so the row recomposes.
        changedArg.getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FormComponents.ToggleRow(this.$text, this.enabled, this.$onClick, ModifierCompanion.INSTANCE, this.$selected, (Composer) composer, changedFlags, this.$$default);

        return Unit.INSTANCE;
    }
}
