/*
 * Re-runs one navigation-menu composable when Compose restarts its scope. Each of the five
 * constructors fixes kind at 0 to 4 and spreads its captures over the shared subject, flag,
 * payload and extra fields. invoke switches on kind, casts those fields back and calls the
 * matching NavigationMenus function, passing the composer that arrives as the first argument.
 * Every path returns Unit, so callers see the same result whichever branch runs.
 */
package app.lansalin.ui;

import app.theme.ThemeMode;
import java.util.List;
import kotlin.Unit;

/**
 * The navigation menu's restart lambdas that stood in other groups, moved here so the menu builds without
 * the rest of those groups (each delegates here): connect.DialogActionLambda variant 1 (AppearanceSettings),
 * ui.ComposableBodyGroup kind 13 (SyncStatusHeader), ui.SettingsLambda case 10 (InboxFolders, called
 * UnifiedInboxSection there), InboxPanelContent kind 1 (MenuItem) and SwipeSettingsContent kind 0 (SyncMenuSection).
 * Each constructor keeps its group's shape.
 */
public final class MenuRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor that was used, not by its arguments: 0 to 4 in the order the
     * constructors are declared. invoke has no case for 3, so kind 3 goes to the default branch.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object payload;
    public final Object extra;
    /**
     * Only the default branch (kind 3) reads this. It is or-ed with 1 before updateChangedFlags,
     * so a stored 6 is passed as 7.
     */
    public final int flags;

    /**
     * Kind 0, for AppearanceSettings: the mode goes in subject, the auto flag in flag and the
     * selection callback in payload.
     */
    public MenuRestart(ThemeMode mode, boolean autoMode, kotlin.jvm.functions.Function1 onSelectMode, int changed, int variant) {
        this.kind = 0;
        this.subject = mode;
        this.flag = autoMode;
        this.payload = onSelectMode;
        this.extra = null;
        this.flags = changed;
    }

    public MenuRestart(Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = 1;
        this.subject = secondArg;
        this.flag = false;
        this.payload = thirdArg;
        this.extra = null;
        this.flags = flags;
    }

    /**
     * Kind 2, for InboxFolders: case 2 reads subject back as the UnifiedInboxState, payload (the
     * argument named callback) as the folder List and extra as the selection callback.
     */
    public MenuRestart(int ignored, int switchId, Object state, Object callback, Object extra) {
        this.kind = 2;
        this.subject = state;
        this.flag = false;
        this.payload = callback;
        this.extra = extra;
        this.flags = ignored;
    }

    public MenuRestart(String str, boolean z, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier contentFormat, int i) {
        this.kind = 3;
        this.subject = str;
        this.flag = z;
        this.payload = action;
        this.extra = contentFormat;
        this.flags = i;
    }

    /**
     * Kind 4 packs all six captures into one array, and case 4 unpacks them by index 0 to 5. The
     * array order and those casts must change together.
     */
    public MenuRestart(kotlin.jvm.functions.Function0 actions, SyncStatus swipeAction, androidx.compose.ui.Modifier swipeState, kotlin.jvm.functions.Function2 swipeLeftState, kotlin.jvm.functions.Function2 swipeLeftFarState, kotlin.jvm.functions.Function0 context, int kind) {
        this.kind = 4;
        this.subject = new Object[]{actions, swipeAction, swipeState, swipeLeftState, swipeLeftFarState, context};
        this.flag = false;
        this.payload = null;
        this.extra = null;
        this.flags = kind;
    }

    /**
     * The second argument is the changed mask. Only cases 2, 4 and default touch it, and they
     * throw if it is null or not an Integer (a Number in default).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ThemeMode themeChoice = (ThemeMode) this.subject;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.payload;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Cases 0, 1, 2 and 4 always pass updateChangedFlags(1) and do not read the stored
                // flags.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag2 = this.flag;
                NavigationMenus.AppearanceSettings(themeChoice, flag2, onChange, composer2, changed2);
                // break leads to the final return, so this case also yields Unit.
                break;
            case 1:
                NavigationMenus.SyncStatusHeader((SyncStatus) this.subject, (androidx.compose.ui.Modifier) this.payload, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                {
                    UnifiedInboxState unified = (UnifiedInboxState) this.subject;
                    List folders = (List) this.payload;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    NavigationMenus.InboxFolders(unified, folders, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Object[] captured = (Object[]) this.subject;
                    kotlin.jvm.functions.Function0 actions = (kotlin.jvm.functions.Function0) captured[0];
                    SyncStatus status = (SyncStatus) captured[1];
                    androidx.compose.ui.Modifier format = (androidx.compose.ui.Modifier) captured[2];
                    kotlin.jvm.functions.Function2 leftState = (kotlin.jvm.functions.Function2) captured[3];
                    kotlin.jvm.functions.Function2 leftFarState = (kotlin.jvm.functions.Function2) captured[4];
                    kotlin.jvm.functions.Function0 context = (kotlin.jvm.functions.Function0) captured[5];
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    NavigationMenus.SyncMenuSection(actions, status, format, leftState, leftFarState, context, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by kind 3, the constructor that takes the MenuItem label, and by any other
            // kind value.
            default:
                String str2 = (String) this.subject;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.ui.Modifier contentFormat = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                NavigationMenus.MenuItem(str2, this.flag, action, contentFormat, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
        return unit;
    }
}
