/*
 * Holds one of two composable bodies for the mail list, chosen by mode and fixed by which
 * constructor ran. Mode 0 shows an animated block that fades and scales in and out as the loading
 * flag changes, and hands it a set of MutableStates and a MessageDraft. Mode 1 draws the list area
 * itself: a spinner while loading, an empty or failure message with a retry action when the map of
 * items is empty, and otherwise a lazy list of the items. The two modes share the Object fields
 * but store different kinds of values in them, so each constructor must match the casts in its
 * branch. Both modes skip their work when Compose reports that no input has changed.
 */
package app.lansalin.ui;

import kotlin.Unit;
import common.Widgets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationSpecKt;
import theme.Dimens;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.Modifier;
import actions.RefreshAction;
import java.util.List;
import java.util.Map;

public final class MailListContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the animated wrapper, 1 for the list body; any value
     * other than 0 takes the default branch.
     */
    public final int mode;
    public final boolean loading;
    public final Function1 onOpen;
    public final MutableState selectedState;
    /**
     * The Object fields hold MutableStates in mode 0 and typed values (map, controller, scope,
     * folder and so on) in mode 1; the branch that runs decides the cast.
     */
    public final Object itemsById;
    public final Object state;
    public final Object scope;
    public final Object error;
    public final Object folder;
    public final Object title;
    public final Object content;
    public final Object messages;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) object;
                // Low bits equal to 2 mean the caller reports no changed inputs; only then, and
                // only if the composer allows skipping, is the whole body skipped.
                if ((((Integer) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Both directions use the same spring (damping 0.9, stiffness 300); entry fades in
                // while scaling up from 0.8, exit fades out while scaling down.
                EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(0.9f, 300.0f, null, 4), 2).plus(EnterExitTransitionKt.scaleIn(0.8f, AnimationSpecKt.spring(0.9f, 300.0f, null, 4)));
                ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(0.9f, 300.0f, null, 4), 2).plus(EnterExitTransitionKt.scaleOut(AnimationSpecKt.spring(0.9f, 300.0f, null, 4)));
                // These casts depend on the mode 0 constructor storing MutableStates and a
                // MessageDraft in these Object fields. A mismatch fails here with a
                // ClassCastException.
                ComposableLambda block = ComposableLambdaKt.composableLambda(620508319, new BoolArrayEquals6(this.onOpen, this.selectedState, (MutableState) this.itemsById, (MessageDraft) this.messages, (MutableState) this.state, (MutableState) this.scope, (MutableState) this.error, (MutableState) this.folder, (MutableState) this.title, (MutableState) this.content, 1), composer);
                // The loading flag, the two transitions and the wrapped block are passed on;
                // 1572864 and 18 are handed through as given.
                androidx.compose.animation.AnimatedVisibilityKt.c(this.loading, null, enterTransition, exitTransition, null, block, composer, 1572864, 18);
                break;
            default:
                // Mode 1 reads the Object fields back as the types its constructor stored, so
                // these casts hold only for objects built by that constructor.
                Map map = (Map) this.itemsById;
                SyncController syncController = (SyncController) this.state;
                CoroutineScope managedScope = (CoroutineScope) this.scope;
                OpenFolder openFolder = (OpenFolder) this.error;
                LansalinFolder lansalinFolder = (LansalinFolder) this.folder;
                String title = (String) this.title;
                Function2 content = (Function2) this.content;
                List messages = (List) this.messages;
                Composer composer2 = (Composer) object;
                if ((((Integer) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // Loading wins over everything else: even a map that already has items shows only
                // the spinner until loading is false.
                if (this.loading) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    composerImpl3.startReplaceGroup(1528836807);
                    LoadingSpinner.Spinner(null, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                } else {
                    boolean empty = map.isEmpty();
                    EmptyValue emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (empty) {
                        ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                        composerImpl3.startReplaceGroup(1528943478);
                        SyncStatus status = (SyncStatus) syncController.syncStatus.getValue();
                        Long lastSynced = (Long) syncController.lastSyncedAt.getValue();
                        // The retry action is rebuilt only when the scope instance or the
                        // controller changes, or on first composition when nothing is stored yet;
                        // otherwise the stored one is reused.
                        boolean changed = composerImpl3.changedInstance(managedScope) | composerImpl3.changed(syncController);
                        Object retry = composerImpl3.rememberedValue();
                        if (changed || retry == emptyValue) {
                            retry = new RefreshAction(13, managedScope, syncController);
                            composerImpl3.updateRememberedValue(retry);
                        }
                        Function0 onRetry = (Function0) retry;
                        String folderName;
                        String prefix;
                        // The failure wording needs a non-null open folder with failed set; a null
                        // open folder counts as merely empty. Both branches read
                        // lansalinFolder.name, so the folder must be non-null here.
                        if (openFolder != null && openFolder.failed) {
                            folderName = lansalinFolder.name;
                            prefix = "Couldn't load ";
                        } else {
                            folderName = lansalinFolder.name;
                            prefix = "Nothing in ";
                        }
                        // The message is the chosen prefix joined to the folder name, so a failed
                        // load and an empty folder differ only in that prefix.
                        EmptyState.EmptyView(status, lastSynced, onRetry, null, app.lansalin.AppOutlines.concat(prefix, folderName), composerImpl3, 0, 8);
                        composerImpl3.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                        composerImpl3.startReplaceGroup(1530049992);
                        // The list fills all available space; the listModifier helper receives
                        // true as given.
                        Modifier listModifier = ListModifiers.listModifier(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), true);
                        ListState listState = ListStates.rememberListState(composerImpl3);
                        float padding = Dimens.listPadding;
                        // Only the top and bottom take the list padding; start and end stay at
                        // zero.
                        PaddingValues contentPadding = androidx.compose.foundation.layout.PaddingKt.c(0.0f, padding, 0.0f, padding, 5);
                        boolean changed = composerImpl3.changedInstance(map);
                        Function1 onOpen = this.onOpen;
                        // The item builder is keyed on the map, the open callback, title, content,
                        // selection state and message list, so a change to any of them rebuilds it
                        // on the next pass.
                        boolean changed2 = changed | composerImpl3.changed(onOpen) | composerImpl3.changed(title) | composerImpl3.changed(content);
                        MutableState selectedState = this.selectedState;
                        boolean changed3 = changed2 | composerImpl3.changed(selectedState) | composerImpl3.changedInstance(messages);
                        Object items = composerImpl3.rememberedValue();
                        if (changed3 || items == emptyValue) {
                            MailListItems mailListItems = new MailListItems(map, onOpen, title, content, selectedState, messages);
                            composerImpl3.updateRememberedValue(mailListItems);
                            items = mailListItems;
                        }
                        // The stored MailListItems object is passed as the list's item callback,
                        // so the list draws whatever that object produces from the map.
                        Widgets.LazyList(listModifier, null, contentPadding, null, null, listState, false, (Function1) items, composerImpl3, 0, 186);
                        composerImpl3.endReplaceGroup();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds mode 1. Each typed argument goes into the Object field whose cast in the default
     * branch expects that type.
     */
    public MailListContent(boolean z4, Map map, SyncController syncController, CoroutineScope managedScope, OpenFolder openFolder, LansalinFolder lansalinFolder, Function1 blockAction, String str, Function2 function2, MutableState mutableState, List list) {
        this.mode = 1;
        this.loading = z4;
        this.itemsById = map;
        this.state = syncController;
        this.scope = managedScope;
        this.error = openFolder;
        this.folder = lansalinFolder;
        this.onOpen = blockAction;
        this.title = str;
        this.content = function2;
        this.selectedState = mutableState;
        this.messages = list;
    }

    /**
     * Builds mode 0. The Object fields receive MutableStates and a MessageDraft, matching the
     * casts in mode 0.
     */
    public MailListContent(boolean z4, Function1 blockAction, MutableState mutableState, MutableState mutableState2, MessageDraft composeDraft2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.mode = 0;
        this.loading = z4;
        this.onOpen = blockAction;
        this.selectedState = mutableState;
        this.itemsById = mutableState2;
        this.messages = composeDraft2;
        this.state = mutableState3;
        this.scope = mutableState4;
        this.error = mutableState5;
        this.folder = mutableState6;
        this.title = mutableState7;
        this.content = mutableState8;
    }
}
