/*
 * Acts as a restart lambda that calls ConnectScreens.ConnectScreen again with the same two
 * actions, welcome flag, view model and flags it captured, whenever Compose recomposes that scope.
 * The incoming integer is read and then ignored.
 */
package app.lansalin.connect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final ConnectViewModel accountService;
    public final boolean showWelcome;
    public final int changed;
    /**
     * flags is passed through unchanged, while changed is adjusted on each call.
     */
    public final int flags;

    public ComposableWrapper(Function0 primaryAction, Function0 secondaryAction, boolean z, ConnectViewModel accountService, int i, int i_2) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.showWelcome = z;
        this.accountService = accountService;
        this.changed = i;
        this.flags = i_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        ((Integer)obj_2).intValue();
        // Sets bit 1 in the stored changed mask before updateChangedFlags rewrites it, so each
        // restart passes freshly adjusted flags rather than the originals.
        ConnectScreens.ConnectScreen(this.primaryAction, this.secondaryAction, this.showWelcome, this.accountService, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
