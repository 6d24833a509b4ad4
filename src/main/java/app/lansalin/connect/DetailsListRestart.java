/*
 * Replays ConnectScreens.DetailsList with the entries and modifier captured from the pass that
 * registered it.
 */
package app.lansalin.connect;

import java.util.List;

/** Restart of ConnectScreens.DetailsList after a full pass: the same entries and modifier, the caller's changed bits. */
public final class DetailsListRestart implements kotlin.jvm.functions.Function2 {
    public final List entries;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's changed bits from that pass.
     */
    public final int changed;
    public final int kind;

    public DetailsListRestart(List entries, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.entries = entries;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is OR-ed into the captured bits before updateChangedFlags runs. The incoming
        // changedArg is not used.
        ConnectScreens.DetailsList(entries, modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
