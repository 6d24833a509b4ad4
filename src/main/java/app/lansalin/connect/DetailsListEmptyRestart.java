package app.lansalin.connect;

import java.util.List;

/** Restart of ConnectScreens.DetailsList after its empty-list return: it carries no modifier, so the restart passes Modifier. */
public final class DetailsListEmptyRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final List entries;

    public DetailsListEmptyRestart(int changed, List entries) {
        this.changed = changed;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ConnectScreens.DetailsList(entries, androidx.compose.ui.Modifier.Companion, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
