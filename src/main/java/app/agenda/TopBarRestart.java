/*
 * Holds every argument of one MailScreens.renderTopBar call so the same call can run again. The
 * constructor stores the values unchanged, and each invoke passes them back in their original
 * order. Only the composer comes from the caller, together with the stored changed flags after
 * they are updated.
 */
package app.agenda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.lansalin.ui.Destination;
import app.lansalin.ui.PaneLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MailScreens.renderTopBar's restart lambda: one call back with the stored arguments. Comes in with MailScreens. */
public final class TopBarRestart implements Function2 {
    /**
     * The fields stay in renderTopBar's parameter order, and invoke reads them in that same order.
     */
    public final Destination destination;
    public final Function1 onDestinationSelected;
    public final Modifier modifier;
    public final boolean compact;
    public final Function1 onMenu;
    public final Function0 onBack;
    public final Function0 onSearch;
    public final ComposableLambda title;
    public final ComposableLambda actions;
    public final PaneLayout listMode;
    public final ComposableLambda bottomBar;
    public final ComposableLambda content;
    public final ComposableLambda overlay;
    /**
     * The changed flags of the call being stored. Invoke adds bit 1 to them before each rerun.
     */
    public final int changed;
    /**
     * The default-argument mask, passed back unchanged, so parameters that were defaulted stay
     * defaulted on the rerun.
     */
    public final int defaults;

    public TopBarRestart(Destination destination, Function1 onDestinationSelected, Modifier modifier, boolean compact,
            Function1 onMenu, Function0 onBack, Function0 onSearch, ComposableLambda title, ComposableLambda actions,
            PaneLayout listMode, ComposableLambda bottomBar, ComposableLambda content, ComposableLambda overlay,
            int changed, int defaults) {
        this.destination = destination;
        this.onDestinationSelected = onDestinationSelected;
        this.modifier = modifier;
        this.compact = compact;
        this.onMenu = onMenu;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.title = title;
        this.actions = actions;
        this.listMode = listMode;
        this.bottomBar = bottomBar;
        this.content = content;
        this.overlay = overlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored. The low bit set by changed | 1 goes through
        // RecomposeScopeImplKt.updateChangedFlags, which marks the restarted call as one that must
        // recompose.
        MailScreens.renderTopBar(destination, onDestinationSelected, modifier, compact, onMenu, onBack, onSearch, title,
                actions, listMode, bottomBar, content, overlay, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
