/*
 * Wraps a call to NavigationMenus.FolderList as a two-argument Compose function, so a caller can
 * hand it on and later supply only the composer and the change flags; the list, the enabled flag
 * and both callbacks are fixed at construction and read unchanged on every invoke.
 */
package app.lansalin.ui;

import java.util.List;

/**
 * Renders NavigationMenus.FolderList with the items, flag and callbacks captured at construction.
 * Every classId value leads to the same call.
 */
public final class DeferredListAction implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final List items;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * onDismiss is passed through to FolderList as given; nothing in this class calls it.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The changed argument is not stored, so each invoke rebuilds the flags from the constant 1
     * instead.
     */
    public DeferredListAction(List items, boolean enabled, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int changed, int classId) {
        this.classId = classId;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer or the cast throws ClassCastException; only the composer
        // argument is used.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) yields the flags passed to FolderList; they never depend
                // on obj2 or on any earlier pass.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationMenus.FolderList(this.items, this.enabled, this.onSelect, this.onDismiss, composer, updated);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationMenus.FolderList(this.items, this.enabled, this.onSelect, this.onDismiss, composer2, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
