/*
 * Restart callback that stores the arguments of one FormComponents.ToggleRow call. When invoked
 * with a Composer and an Integer, it only casts the Integer, then repeats that call with the same
 * label, checked state, change callback, modifier and enabled flag, and returns Unit.
 */
package app.lansalin.ui;

import app.function.BlockAction;
import app.function.Function2;
import app.modifier.ContentFormat;
import androidx.compose.runtime.Composer;
import app.unit.Unit;

public final class ContentWrapper3 implements Function2
{
    public final String label;
    public final boolean checked;
    public final BlockAction onCheckedChange;
    public final ContentFormat modifier;
    public final boolean enabled;
    public final int $changed;
    public final int $changed1;

    /**
     * The parameter names differ from the fields: textArg becomes label, enabledArg becomes
     * checked and flag0 becomes enabled, matching the order ToggleRow receives them.
     */
    public ContentWrapper3(String textArg, boolean enabledArg, BlockAction onToggle, ContentFormat modifier, boolean flag0, int flag, int flag2)
    {
        this.label = textArg;
        this.checked = enabledArg;
        this.onCheckedChange = onToggle;
        this.modifier = modifier;
        this.enabled = flag0;
        this.$changed = flag;
        this.$changed1 = flag2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();

        // ORing 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts them
        // for the rerun.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        FormComponents.ToggleRow(this.label, this.checked, this.onCheckedChange, this.modifier, this.enabled, composer, changedFlags, this.$changed1);

        return Unit.INSTANCE;
    }
}
