/*
 * Reads the drawer's data from the captured SyncController on each composition and passes it, with
 * callbacks cached in the composer's remembered slots, to NavigationMenus.AccountModeSheet. The
 * theme mode shown is the one held in the controller's mode state, or the controller's autoMode
 * when that state is null. Each callback is built once and rebuilt only when the controller or the
 * menu state it captures changes, so the sheet gets the same lambda objects across recompositions.
 * The remembered slots are read in a fixed order, which the callbacks below depend on.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import app.theme.ThemeMode;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import app.agenda.PairAction;
import app.agenda.StateToggleAction;

/**
 * renderTopBar's overlay while its menu flag is on (kind 20 there): the navigation drawer. Its body is the named
 * build's ui.SettingsLambda case 13 (same captures: the menu flag, the screen's SyncController, the sync status),
 * moved here; SettingsLambda delegates here. The drawer is NavigationMenus.AccountModeSheet (called Drawer there).
 */
public final class BlurOverlayContent implements kotlin.jvm.functions.Function2 {
    public final SyncController sync;
    /**
     * Passed unchanged as the sheet's second argument, the drawer style.
     */
    public final SyncStatus layout;
    /**
     * Captured by every callback except the mode selector, so a new menu state rebuilds those
     * five.
     */
    public final MutableState menuState;
    public final byte kind;

    /**
     * menuState arrives as a State and is cast to MutableState, so a read-only State fails here.
     */
    public BlurOverlayContent(SyncController sync, SyncStatus layout, androidx.compose.runtime.State menuState, byte kind) {
        this.sync = sync;
        this.layout = layout;
        this.menuState = (MutableState) menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
                {
                    SyncController syncController = this.sync;
                    MutableState modeState = syncController.onSyncCallbackState;
                    SyncStatus drawerStyle = this.layout;
                    MutableState menuState = this.menuState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // When the low two bits of the flags are 2 and the composer is skipping, the
                    // sheet is left as it was and nothing is read.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    String accountName = syncController.getSettings().name;
                    int unreadCount = syncController.getSettings().count;
                    // The last sync time may be null and is passed on as is.
                    Long lastSyncTime = (Long) syncController.lastSyncTimeState.getValue();
                    ThemeMode selectedMode = (ThemeMode) modeState.getValue();
                    // A null mode means none was chosen: autoMode is shown and usesDefaultMode is
                    // true.
                    ThemeMode mode = selectedMode == null ? syncController.autoMode : selectedMode;
                    boolean usesDefaultMode = (ThemeMode) modeState.getValue() == null;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    boolean controllerChanged = composerImpl.changed(syncController);
                    Object selectModeAction = composerImpl.rememberedValue();
                    // Composer.Empty marks a slot that was never filled, so the first composition
                    // always builds the callback; this one captures only the controller.
                    if (controllerChanged || selectModeAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        selectModeAction = (kotlin.jvm.functions.Function1) chosen -> {
                            syncController.selectMode((ThemeMode) chosen);
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(selectModeAction);
                    }
                    kotlin.jvm.functions.Function1 selectModeReference = (kotlin.jvm.functions.Function1) selectModeAction;
                    Map folderCounts = syncController.getSettings().menuCounts;
                    List themes = (List) syncController.themeState.getValue();
                    UnifiedInboxState unifiedInbox = syncController.getSettings().style;
                    kotlin.jvm.functions.Function1 onSelectMode = (kotlin.jvm.functions.Function1) selectModeReference;
                    // The non-short-circuit | makes both changed() calls run, since each one reads
                    // and updates its own slot; skipping one would shift every later slot.
                    boolean firstChanged = composerImpl.changed(menuState) | composerImpl.changed(syncController);
                    Object firstAction = composerImpl.rememberedValue();
                    if (firstChanged || firstAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The three ComposeEventHandler callbacks differ only in kind 0, 1 and 2
                        // and feed onFirst, onSecond and the sheet's callback just before the
                        // composer.
                        firstAction = new ComposeEventHandler(syncController, menuState, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) firstAction;
                    boolean menuChanged = composerImpl.changed(menuState);
                    Object toggleAction = composerImpl.rememberedValue();
                    if (menuChanged || toggleAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The toggle captures only the menu state, so a new controller alone does
                        // not rebuild it.
                        toggleAction = new StateToggleAction(menuState, 5);
                        composerImpl.updateRememberedValue(toggleAction);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleAction;
                    boolean secondChanged = composerImpl.changed(menuState) | composerImpl.changed(syncController);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        secondAction = new ComposeEventHandler(syncController, menuState, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) secondAction;
                    boolean pairChanged = composerImpl.changed(menuState) | composerImpl.changed(syncController);
                    Object pairAction = composerImpl.rememberedValue();
                    if (pairChanged || pairAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // PairAction gets the same two captures in the opposite order from
                        // ComposeEventHandler.
                        pairAction = new PairAction(22, syncController, menuState);
                        composerImpl.updateRememberedValue(pairAction);
                    }
                    kotlin.jvm.functions.Function0 onPair = (kotlin.jvm.functions.Function0) pairAction;
                    boolean thirdChanged = composerImpl.changed(menuState) | composerImpl.changed(syncController);
                    Object thirdAction = composerImpl.rememberedValue();
                    if (thirdChanged || thirdAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        thirdAction = new ComposeEventHandler(syncController, menuState, 2);
                        composerImpl.updateRememberedValue(thirdAction);
                    }
                    // The eighth argument is null, and the trailing 0 gives the sheet no
                    // precomputed change flags for its arguments.
                    NavigationMenus.AccountModeSheet(accountName, drawerStyle, mode, usesDefaultMode, onSelectMode, onFirst, onToggle, null, lastSyncTime,
                            folderCounts, unreadCount, themes, onSecond, onPair, unifiedInbox, (kotlin.jvm.functions.Function1) thirdAction, composerImpl, 0);
                    return Unit.INSTANCE;
                }
    }
}
