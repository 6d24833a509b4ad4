/*
 * Lays out the accounts list page inside the scaffold padding. A full-size Box node is created on
 * first composition and reused afterwards. Inside it, a ThemedSurface renders the list content and
 * a SnackbarHost sits at the bottom centre. The list content is an AccountsListItems built from
 * the captured state and remembered until one of its checked inputs changes. invoke must run
 * inside a composition, because it casts the composer to ComposerImpl and opens and closes the Box
 * node itself.
 */
package app.lansalin.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * The accounts list page's content (ui/ScreenContent4 mode 1, moved here; the group delegates): a padded box
 * holding the list (AccountsListItems: pending imports, the account rows, the add-account button) with the
 * snackbar host at the bottom. Fields keep the group's names: items = the pending imported accounts,
 * folderState = the view model, onSelect = the page's coroutine scope, selectedIds = the context, stateHolder =
 * the accounts, theme = the current account id, extras = the account colours, onAction = done after switching
 * account, folderTitle = add an account, icon = the snackbar host, onOpen = open an account's settings.
 */
public final class AccountsListContent implements kotlin.jvm.functions.Function3 {
    public final Object items;
    public final Object folderState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Object selectedIds;
    public final Map extras;
    public final kotlinx.coroutines.CoroutineScope onSelect;
    public final Object theme;
    public final Function1 onOpen;
    public final Object folderTitle;
    public final Object icon;
    public final MutableState stateHolder;

    public AccountsListContent(MutableState items, Function1 onOpen, AccountsViewModel folderState, kotlinx.coroutines.CoroutineScope onSelect, Context selectedIds, MutableState stateHolder, androidx.compose.runtime.State theme, Map extras, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 folderTitle, androidx.compose.material3.SnackbarHostState icon) {
        this.items = items;
        this.onOpen = onOpen;
        this.folderState = folderState;
        this.onSelect = onSelect;
        this.selectedIds = selectedIds;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.extras = extras;
        this.onAction = onAction;
        this.folderTitle = folderTitle;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // These casts restore the types the constructor accepts, so they cannot fail for an
        // instance built through that constructor.
        androidx.compose.runtime.State items = (androidx.compose.runtime.State) this.items;
        AccountsViewModel folderState = (AccountsViewModel) this.folderState;
        Context context = (Context) this.selectedIds;
        androidx.compose.runtime.State theme = (androidx.compose.runtime.State) this.theme;
        kotlin.jvm.functions.Function0 folderTitle = (kotlin.jvm.functions.Function0) this.folderTitle;
        androidx.compose.material3.SnackbarHostState icon = (androidx.compose.material3.SnackbarHostState) this.icon;
        Intrinsics.checkNotNullParameter(padding, "padding");
        androidx.compose.runtime.ComposerImpl skipComposer;
        // When the caller has not compared padding, it is compared here: 4 if it changed, 2 if
        // not. Skipping needs (flags & 0x13) == 18. Example: with flags 16 and an equal padding,
        // 16|2 = 18 and 18 & 0x13 = 18, so the group skips if the composer allows it. With a new
        // padding, 16|4 = 20 and 20 & 0x13 = 16, so the page is recomposed.
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // The same unpadded fillMaxSize modifier is used twice: padded here for the Box, and
            // as is for the surface inside it.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, padding);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int boxKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // While inserting, on first composition, a new UI node is created; later compositions
            // reuse the existing node. The endNode call at the end must close what
            // startReusableNode opens.
            kotlin.jvm.functions.Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node, or when the remembered value
            // differs from the current hash, so unchanged recompositions do not repeat the update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxModifier, composer);
            // The checks are joined with | rather than ||, so every changed call runs and records
            // its value even after an earlier one reports a change. Short-circuiting would leave
            // later comparisons unrecorded for the next recomposition.
            boolean itemsChanged = composerImpl.changed(items);
            Function1 onOpen = this.onOpen;
            boolean openChanged = itemsChanged | composerImpl.changed(onOpen) | composerImpl.changedInstance(folderState);
            kotlinx.coroutines.CoroutineScope onSelect = this.onSelect;
            boolean contextChanged = openChanged | composerImpl.changedInstance(onSelect) | composerImpl.changedInstance(context);
            MutableState stateHolder = this.stateHolder;
            boolean themeChanged = contextChanged | composerImpl.changed(stateHolder) | composerImpl.changed(theme);
            Map extras = this.extras;
            boolean extrasChanged = themeChanged | composerImpl.changedInstance(extras);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            boolean inputsChanged = extrasChanged | composerImpl.changed(onAction) | composerImpl.changed(folderTitle);
            Object listContent = composerImpl.rememberedValue();
            // The list content is rebuilt when any checked input differs or when nothing has been
            // remembered yet. Otherwise the same AccountsListItems instance is handed to the
            // surface again.
            if (inputsChanged || listContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                listContent = new AccountsListItems(items, onOpen, folderState, onSelect, context, icon, stateHolder, extras, theme, onAction, folderTitle);
                composerImpl.updateRememberedValue(listContent);
            }
            // The surface gets the unpadded modifier, because the enclosing Box already applies
            // the scaffold padding, and it gets the remembered list content as its body.
            app.lansalin.util.BaseDataDecoder.ThemedSurface(fillMaxSize, null, null, null, null, null, false, (Function1) listContent, composer, 6, 254);
            androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // The SnackbarHost is emitted after the surface, so it is drawn above the list inside
            // the Box, aligned bottom-centre through BoxScopeInstance.
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(icon, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, bottomAlignment), null, composer, 6, 4);
            // Closes the Box node opened by startReusableNode above; the skip branch emits no node
            // and so needs no endNode.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
