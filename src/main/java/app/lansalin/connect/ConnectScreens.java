/*
 * Compose UI for adding a mail account. ConnectScreen resolves a ConnectViewModel and a
 * SettingsViewModel and collects their flows as state. It keeps the form's local fields in
 * saveable state, works out the sign-in method and whether connecting is allowed, and hands
 * everything to AddAccountContent inside LansalinTheme. The import composables take a SignInTarget
 * and choose between a code-entry step (OAuthCodeStep), an OAuth form and a password form, wiring
 * buttons to ConnectViewModel methods through remembered function references. DetailsList,
 * CredentialFields and SecurityOptions are smaller building blocks, and focusRelocation brings a
 * focused element into view. Every function reads remembered slots by position, so the order of
 * remember, changed and node calls must stay the same from one composition to the next.
 */
package app.lansalin.connect;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import account.ConnectionSecurity;
import account.LazyProvider;
import account.MailProtocol;

import actions.SubmitPasswordAction;

import app.lansalin.R;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.ImportSubmitLambda;
import app.lansalin.ui.PushScreenKt;
import app.lansalin.ui.ToggleLambda;
import app.mail.sync.SignInStep;
import app.mail.sync.OAuthProvider;
import app.theme.LansalinThemeKt;

import forms.BringIntoViewLambda;
import forms.Forms;

import reference.ViewModelFunctionReference;

import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SnackbarHostState;

/**
 * Composable entry points for the connect and import flows. Every function here has the same
 * shape. It builds a `dirty` mask from `changed` plus a probe per parameter. It skips the body
 * when the mask shows every parameter in its "same" branch and composerImpl.getSkipping() agrees. It ends by
 * storing a restart object that calls the function again with the original arguments and
 * `changed`.
 */
public abstract class ConnectScreens {
    /**
     * Saver for the PresetForm held in ConnectScreen's preset state. listSaver takes the save
     * function first, so PresetFormSaver turns a form into a list, and ImportFieldLambdas(18)
     * rebuilds a form from that list. Both halves must agree on the list's order and length, or a
     * restored form will not match the one that was saved.
     */
    public static final androidx.compose.runtime.saveable.Saver stateSaver = androidx.compose.runtime.saveable.ListSaverKt.listSaver(new PresetFormSaver(), new ImportFieldLambdas(18));

    /** Expandable list of "label: value" entries with a copy button; draws nothing when the list is empty. */
    public static final void DetailsList(List entries, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // The Composer is cast to ComposerImpl to reach the lower-level slot and node calls used
        // below; a composer of any other class makes this cast throw ClassCastException.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1369746543);
        // The entries probe yields 4 when the list differs from the stored slot and 2 when it
        // matches; 0x30 always marks the modifier slot. Example: an unchanged list with changed =
        // 0 gives 2 | 0x30 = 0x32, and 0x32 & 0x13 = 0x12 = 18, so the body may be skipped. A
        // changed list gives 0x34 & 0x13 = 0x10, so the body runs.
        int dirty = (composerImpl.changed(entries) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier resultModifier;
        androidx.compose.runtime.ScopeUpdateScope scope;
        kotlin.jvm.functions.Function2 restart;
        // Bit 0 of changed is carried into dirty and is part of the 0x13 mask, so a caller that
        // sets it forces the body to run even with an unchanged list.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // An empty list closes the restart group at once and emits no nodes or remembered
            // slots. endRestartGroup is still called so the group opened above stays balanced, and
            // the restart stored here carries only changed and the list.
            if (entries.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new DetailsListEmptyRestart(changed, entries);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The clipboard manager is read from the composition so the copy action further down
            // can be rebuilt whenever a different manager is provided.
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            Object[] expandedKeys = new Object[0];
            // The initializer for the expanded flag is remembered once: the slot holds
            // Composer.Empty only on the first composition, when LazyProvider(26) is stored, and
            // the same object is reused afterwards.
            Object rememberedExpanded = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = new LazyProvider(26);
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            // With an empty key array, expanded is never reset by changed inputs; rememberSaveable
            // keeps it across recomposition and lets it come back after the screen's saved state
            // is restored.
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(expandedKeys, null, (kotlin.jvm.functions.Function0) rememberedExpanded, composerImpl, 0, 6);
            Object rememberedCopied = composerImpl.rememberedValue();
            if (rememberedCopied == empty) {
                // copied is plain remembered state with structural equality that starts as false;
                // unlike expanded it goes through remember only, so it is not restored from saved
                // instance state.
                rememberedCopied = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedCopied);
            }
            androidx.compose.runtime.MutableState copied = (androidx.compose.runtime.MutableState) rememberedCopied;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer column fills the available width and stacks the header row above the
            // optional entry lines.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Node emission keeps a fixed sequence: startReusableNode, then createNode on first
            // insertion or useNode to reuse the existing node. The measure policy, composition
            // locals, compound hash and modifier are then set, and endNode closes the node.
            // Everything emitted before the matching endNode becomes a child of this column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, columnLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound hash is written on first insertion (composerImpl.getInserting()) or when the stored
            // value differs from columnHash.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnModifier, composerImpl);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The header row holds the expand button, a weighted spacer and the copy button, all
            // centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, rowLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, rowModifier, composerImpl);
            // The toggle handler captures the expanded holder and is rebuilt only when that holder
            // changes or on first composition, so it always acts on the same saveable state that
            // decides whether entry lines are listed.
            boolean expandedChanged = composerImpl.changed(expanded);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (expandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(expanded, 5);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) rememberedToggle;
            // The button label is a remembered composable lambda that receives expanded;
            // rememberComposableLambda with tracking on refreshes its captured values on each pass
            // without rebuilding the click handler.
            kotlin.jvm.functions.Function3 toggleContent = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1710608122, true, new ConnectButtonContent(expanded, 0), composerImpl, 0);
            androidx.compose.runtime.State expandedState = expanded;
            androidx.compose.material3.ButtonKt.TextButton(toggle, null, false, null, null, null, null, null, null, toggleContent, composerImpl, 805306368, 510);
            // The guard repeats the rule that a layout weight must be positive; with the constant
            // 1.0 it does not throw. The spacer gets weight 1 with fill true and takes the free
            // width, which pushes the copy button to the row's end.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composerImpl, 0);
            // Precedence reads this as changedInstance(clipboard) | ((dirty & 0xe) == 4). The copy
            // action is rebuilt when the clipboard instance changed or the entries slot reads 4.
            // With 2 in that slot and the same clipboard, the old DetailsCopyAction and the list
            // it captured are reused.
            boolean copyChanged = composerImpl.changedInstance(clipboard) | (dirty & 0xe) == 4;
            Object rememberedCopy = composerImpl.rememberedValue();
            if (copyChanged || rememberedCopy == empty) {
                // DetailsCopyAction captures the clipboard, the list and the copied holder; the
                // same copied holder is passed to the copy button's label lambda below.
                rememberedCopy = new DetailsCopyAction(clipboard, entries, copied, 0);
                composerImpl.updateRememberedValue(rememberedCopy);
            }
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedCopy, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1584495107, true, new ConnectButtonContent(copied, 1), composerImpl, 0), composerImpl, 805306368,
                    510);
            // Closes the header row; the entry lines that follow are children of the column, not
            // of the row.
            composerImpl.endNode();
            // Entry lines are emitted only while expanded is true. Both branches open a replace
            // group with its own key, so toggling swaps whole groups instead of misaligning
            // remembered slots.
            if ((Boolean) expandedState.getValue()) {
                composerImpl.startReplaceGroup(-612882092);
                // Each item is cast to SignInStep and shown as what, then ": ", then outcome, in
                // bodySmall with the onSurfaceVariant colour. Example: what "IMAP" and outcome
                // "ok" give the line "IMAP: ok". An item of another type makes this cast throw
                // ClassCastException.
                for (SignInStep entry : (List<SignInStep>) entries) {
                    String line = app.util.SharedOutlines.concat(entry.what, ": ", entry.outcome);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    app.theme.ComposeText.text(line, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, textStyle, composerImpl, 0, 0, 65530);
                }
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(-612596675);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        }
        // The skip path and the drawing path both end here; the restart object re-invokes
        // DetailsList with the same list and the original changed value.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DetailsListRestart(entries, resultModifier, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * Add-account screen. It checks both callbacks for null, builds dirty, resolves the view model
     * from the argument or from LocalViewModelStoreOwner, then sets up flows, saveable fields and
     * effects before composing AddAccountContent. embedded falls back to false when bit 4 of
     * defaults is set.
     */
    public static final void ConnectScreen(kotlin.jvm.functions.Function0 onConnected, kotlin.jvm.functions.Function0 onBack, boolean embedded,
            ConnectViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(445494667);
        // The callbacks are compared by instance: onConnected lands in bits 1 to 3 (4 changed, 2
        // same) and onBack in bits 4 to 6 (32 changed, 16 same).
        int dirty = (composerImpl.changedInstance(onConnected) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // Bit 4 of defaults means the caller omitted embedded. In that case 0x180 is written to
        // its slot instead of probing it, and the 128 bit inside it counts as unchanged for the
        // skip test. Otherwise embedded is probed only when the caller's bits for that slot are
        // zero.
        int embeddedDefault = defaults & 4;
        if (embeddedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(embedded) ? 256 : 128;
        }
        // 0x400 is always set in the view-model slot. Skip trace: unchanged callbacks and embedded
        // with changed = 0 give 2 | 16 | 128 | 0x400 = 1170, and 1170 & 0x493 = 1170, so the
        // screen skips if the composer allows it. A default embedded gives 2 | 16 | 0x180 | 0x400
        // = 1426, which also masks to 1170. A changed onBack puts 32 in place of 16, and the body
        // runs.
        int dirtyAll = dirty | 0x400;
        ConnectViewModel resultViewModel;
        if ((dirtyAll & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultViewModel = viewModel;
        } else {
            // Default arguments are resolved between startDefaults and endDefaults; the
            // getDefaultsInvalid check below decides whether an earlier resolution may be reused.
            composerImpl.startDefaults();
            int dirtyDefaults;
            ConnectViewModel currentViewModel;
            // If bit 0x01 of `changed` is set and composerImpl.getDefaultsInvalid() is false, the caller's
            // viewModel is kept as passed. Otherwise a ConnectViewModel comes from the current
            // ViewModelStoreOwner. Both paths clear the 0x1c00 bits.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirtyAll & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                // An omitted embedded becomes false only on this path, when defaults are
                // recalculated; on the reuse path the value passed in is kept.
                if (embeddedDefault != 0) {
                    embedded = false;
                }
                composerImpl.startReplaceableGroup(1729797275);
                // viewModel() returns the ConnectViewModel already held in this owner's store, or
                // creates one there, so compositions under the same owner share one instance. With
                // no owner provided, the screen throws IllegalStateException.
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply default creation extras have them passed to the factory;
                // every other owner gets CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectViewModel.class), owner, null, null, extras,
                        composerImpl, 0, 12);
                composerImpl.endReplaceableGroup();
                currentViewModel = (ConnectViewModel) created;
                dirtyDefaults = dirtyAll & ~0x1c00;
            }
            composerImpl.endDefaults();
            // connectState and accountsState mirror the view model's flows. Each new value
            // recomposes the screen and, through the LaunchedEffect keys below, restarts the
            // effects that read it.
            androidx.compose.runtime.MutableState connectState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(currentViewModel.connectState, null, composerImpl, 0, 1);
            androidx.compose.runtime.MutableState accountsState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(currentViewModel.accountsState, null, composerImpl, 0, 1);
            UiState connectValue = (UiState) connectState.getValue();
            boolean connectInputsChanged = composerImpl.changed(connectState) | composerImpl.changedInstance(currentViewModel);
            int onConnectedBits = dirtyDefaults & 0xe;
            // The connect effect is rebuilt when the connect holder changed, when the view model
            // instance changed, or when onConnected's bits read 4. Otherwise the remembered
            // ConnectEffects is kept, and on first composition the Empty slot forces a build.
            boolean connectChanged = connectInputsChanged | onConnectedBits == 4;
            Object rememberedConnect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (connectChanged || rememberedConnect == empty) {
                ConnectEffects connectEffect = new ConnectEffects(currentViewModel, onConnected, connectState,
                        null, 0);
                composerImpl.updateRememberedValue(connectEffect);
                rememberedConnect = connectEffect;
            }
            // Keyed on the current UiState: each distinct value cancels the running ConnectEffects
            // coroutine and launches the remembered one again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(connectValue, (kotlin.jvm.functions.Function2) rememberedConnect, composerImpl, 0);
            AccountsState accountsValue = (AccountsState) accountsState.getValue();
            // Same pattern for the accounts flow. ComposeEffectCoroutines captures onConnected and
            // the accounts holder and relaunches whenever the AccountsState value changes.
            boolean accountsChanged = composerImpl.changed(accountsState) | onConnectedBits == 4;
            Object rememberedAccounts = composerImpl.rememberedValue();
            if (accountsChanged || rememberedAccounts == empty) {
                rememberedAccounts = new app.lansalin.ui.ComposeEffectCoroutines(onConnected, accountsState, null, 3);
                composerImpl.updateRememberedValue(rememberedAccounts);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(accountsValue, (kotlin.jvm.functions.Function2) rememberedAccounts, composerImpl, 0);
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object rememberedInit = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedInit == empty) {
                rememberedInit = new AccountListInit(currentViewModel, null);
                composerImpl.updateRememberedValue(rememberedInit);
            }
            // With Unit as the only key, AccountListInit is launched once when the screen enters
            // composition and keeps running until the screen leaves it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) rememberedInit, composerImpl, 6);
            // Each local field below has the same shape: an empty key array so inputs never reset
            // it, an initializer remembered once, and rememberSaveable so its value can come back
            // after saved state is restored. The relative order of these calls is part of the slot
            // layout and must stay fixed.
            Object[] protocolKeys = new Object[0];
            Object rememberedProtocol = composerImpl.rememberedValue();
            if (rememberedProtocol == empty) {
                rememberedProtocol = new LazyProvider(28);
                composerImpl.updateRememberedValue(rememberedProtocol);
            }
            androidx.compose.runtime.MutableState protocol = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(protocolKeys, null, (kotlin.jvm.functions.Function0) rememberedProtocol, composerImpl, 0, 6);
            Object[] tokenModeKeys = new Object[0];
            Object rememberedTokenMode = composerImpl.rememberedValue();
            if (rememberedTokenMode == empty) {
                rememberedTokenMode = new LazyProvider(29);
                composerImpl.updateRememberedValue(rememberedTokenMode);
            }
            androidx.compose.runtime.MutableState tokenMode = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(tokenModeKeys, null, (kotlin.jvm.functions.Function0) rememberedTokenMode, composerImpl, 0,
                    6);
            Object[] serverKeys = new Object[0];
            Object rememberedServer = composerImpl.rememberedValue();
            if (rememberedServer == empty) {
                rememberedServer = new MailProviderLambda(0);
                composerImpl.updateRememberedValue(rememberedServer);
            }
            androidx.compose.runtime.MutableState server = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(serverKeys, null, (kotlin.jvm.functions.Function0) rememberedServer, composerImpl, 0, 6);
            Object[] statusKeys = new Object[0];
            Object rememberedStatus = composerImpl.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = new MailProviderLambda(1);
                composerImpl.updateRememberedValue(rememberedStatus);
            }
            androidx.compose.runtime.MutableState connectStatus = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(statusKeys, null, (kotlin.jvm.functions.Function0) rememberedStatus, composerImpl, 0,
                    6);
            Object[] advancedKeys = new Object[0];
            Object rememberedAdvanced = composerImpl.rememberedValue();
            if (rememberedAdvanced == empty) {
                rememberedAdvanced = new MailProviderLambda(2);
                composerImpl.updateRememberedValue(rememberedAdvanced);
            }
            androidx.compose.runtime.MutableState advancedState = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(advancedKeys, null, (kotlin.jvm.functions.Function0) rememberedAdvanced, composerImpl,
                    0, 6);
            Object[] usernameKeys = new Object[0];
            Object rememberedUsername = composerImpl.rememberedValue();
            if (rememberedUsername == empty) {
                rememberedUsername = new MailProviderLambda(3);
                composerImpl.updateRememberedValue(rememberedUsername);
            }
            androidx.compose.runtime.MutableState username = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(usernameKeys, null, (kotlin.jvm.functions.Function0) rememberedUsername, composerImpl, 0,
                    6);
            // The password comes from viewModel.throttle.input. Username, protocol, server and the
            // flags are local holders with empty key arrays.
            androidx.compose.runtime.MutableState password = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) currentViewModel.throttle.input, null, composerImpl, 0, 1);
            // The status effect receives both the connect holder and connectStatus, is rebuilt
            // when either holder changes, and relaunches for each new UiState value.
            UiState connectValueForStatus = (UiState) connectState.getValue();
            boolean statusChanged = composerImpl.changed(connectState) | composerImpl.changed(connectStatus);
            Object rememberedStatusEffect = composerImpl.rememberedValue();
            if (statusChanged || rememberedStatusEffect == empty) {
                rememberedStatusEffect = new ImportPreviewLambda(connectState, connectStatus, null, 0);
                composerImpl.updateRememberedValue(rememberedStatusEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(connectValueForStatus, (kotlin.jvm.functions.Function2) rememberedStatusEffect, composerImpl, 0);
            Object[] presetKeys = new Object[0];
            Object rememberedPreset = composerImpl.rememberedValue();
            if (rememberedPreset == empty) {
                rememberedPreset = new MailProviderLambda(4);
                composerImpl.updateRememberedValue(rememberedPreset);
            }
            kotlin.jvm.functions.Function0 presetInit = (kotlin.jvm.functions.Function0) rememberedPreset;
            // preset is the only local field with a custom Saver: stateSaver turns the PresetForm
            // into a list and back. MailProviderLambda(4) supplies the first value.
            androidx.compose.runtime.MutableState preset = app.theme.ComposeWidgets.rememberSaveableState(presetKeys, stateSaver, presetInit, composerImpl);
            // pendingImport mirrors the view model's pending ImapSuggestion; together with
            // importNotice and preset it drives the second ConnectEffects further down.
            androidx.compose.runtime.MutableState pendingImport = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(currentViewModel.pendingImport, null, composerImpl, 0, 1);
            Object[] noticeKeys = new Object[0];
            Object rememberedNotice = composerImpl.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = new MailProviderLambda(5);
                composerImpl.updateRememberedValue(rememberedNotice);
            }
            androidx.compose.runtime.MutableState importNotice = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(noticeKeys, null, (kotlin.jvm.functions.Function0) rememberedNotice, composerImpl, 0, 6);
            String usernameValue = (String) username.getValue();
            MailProtocol protocolValue = (MailProtocol) protocol.getValue();
            boolean usernameChanged = composerImpl.changed(protocol) | composerImpl.changedInstance(currentViewModel)
                    | composerImpl.changed(username);
            Object rememberedUsernameEffect = composerImpl.rememberedValue();
            if (usernameChanged || rememberedUsernameEffect == empty) {
                rememberedUsernameEffect = new app.lansalin.settings.SettingsSaveCoroutines(currentViewModel, protocol, username, null, 2);
                composerImpl.updateRememberedValue(rememberedUsernameEffect);
            }
            // Two keys: a new username text or a new protocol cancels the running
            // SettingsSaveCoroutines and starts it again with the current view model and holders.
            // Each composition that sees a changed username or protocol causes one relaunch.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(usernameValue, protocolValue, (kotlin.jvm.functions.Function2) rememberedUsernameEffect, composerImpl, 0);
            ImapSuggestion importValue = (ImapSuggestion) pendingImport.getValue();
            boolean importChanged = composerImpl.changed(pendingImport) | composerImpl.changed(importNotice)
                    | composerImpl.changed(preset);
            Object rememberedImportEffect = composerImpl.rememberedValue();
            if (importChanged || rememberedImportEffect == empty) {
                // Index 1 of ConnectEffects captures pendingImport, importNotice and preset rather
                // than the view model. It is rebuilt when any of those holders changes and
                // relaunches for each new ImapSuggestion value.
                rememberedImportEffect = new ConnectEffects(pendingImport, (Object) importNotice, (Object) preset,
                        (kotlin.coroutines.Continuation) null, 1);
                composerImpl.updateRememberedValue(rememberedImportEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(importValue, (kotlin.jvm.functions.Function2) rememberedImportEffect, composerImpl, 0);
            Object[] showPasswordKeys = new Object[0];
            Object rememberedShowPassword = composerImpl.rememberedValue();
            if (rememberedShowPassword == empty) {
                rememberedShowPassword = new MailProviderLambda(6);
                composerImpl.updateRememberedValue(rememberedShowPassword);
            }
            androidx.compose.runtime.MutableState showPassword = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(showPasswordKeys, null, (kotlin.jvm.functions.Function0) rememberedShowPassword,
                    composerImpl, 0, 6);
            // The context and openUrl are passed to AddAccountContent; the context is also
            // captured by both document result handlers.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 openUrl = PushScreenKt.currentLifecycleObserver(composerImpl, 0);
            // A single FocusTarget is remembered for the life of the screen and shared by the
            // insets effect and the content; it is the same type that focusRelocation takes.
            Object rememberedFocusTarget = composerImpl.rememberedValue();
            if (rememberedFocusTarget == empty) {
                rememberedFocusTarget = new FocusTarget();
                composerImpl.updateRememberedValue(rememberedFocusTarget);
            }
            FocusTarget focusTarget = (FocusTarget) rememberedFocusTarget;
            WeakHashMap insetsCache = null;
            // IME insets and density are the keys of the insets effect, so a change in the
            // keyboard insets or the density relaunches it with the shared FocusTarget.
            androidx.compose.foundation.layout.AndroidWindowInsets imeInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0).getIme();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            boolean insetsChanged = composerImpl.changed(imeInsets) | composerImpl.changed(density) | composerImpl.changedInstance(focusTarget);
            Object rememberedInsetsEffect = composerImpl.rememberedValue();
            if (insetsChanged || rememberedInsetsEffect == empty) {
                rememberedInsetsEffect = new app.lansalin.settings.SettingsSaveCoroutines(imeInsets, density, focusTarget, null, 3);
                composerImpl.updateRememberedValue(rememberedInsetsEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(imeInsets, density, (kotlin.jvm.functions.Function2) rememberedInsetsEffect, composerImpl, 0);
            // SettingsViewModel comes from the same LocalViewModelStoreOwner lookup, but it runs
            // on every composition rather than only when defaults are recalculated. A missing
            // owner throws the same IllegalStateException.
            composerImpl.startReplaceableGroup(1729797275);
            androidx.lifecycle.ViewModelStoreOwner settingsOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            if (settingsOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras settingsExtras = settingsOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) settingsOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            androidx.lifecycle.ViewModel settingsCreated = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsOwner,
                    null, null, settingsExtras, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            SettingsViewModel settingsViewModel = (SettingsViewModel) settingsCreated;
            // The snackbar host state is remembered once and shared by both document handlers and
            // the content, so messages from either source reach the same host.
            Object rememberedSnackbar = composerImpl.rememberedValue();
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) rememberedSnackbar;
            // The coroutine scope is created on first composition and tied to it: it is cancelled
            // when this part of the composition is forgotten, so work launched through it stops
            // with the screen.
            Object rememberedScope = composerImpl.rememberedValue();
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedScope == empty
                    ? app.lansalin.AppOutlines.rememberScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl)
                    : rememberedScope)).getCoroutineScope();
            // Two OpenDocument launchers are registered. Each result handler is a UriHandler
            // rebuilt when the settings view model, the connect view model, the scope or the
            // context changes; the snackbar state is captured but not compared. The two
            // constructions pass the context and the connect view model in swapped positions.
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument firstContract = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            boolean firstChanged = composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(currentViewModel)
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context);
            Object rememberedFirstResult = composerImpl.rememberedValue();
            Object firstResult;
            if (!firstChanged && rememberedFirstResult != empty) {
                firstResult = rememberedFirstResult;
            } else {
                firstResult = new UriHandler(settingsViewModel, currentViewModel, context, coroutineScope,
                        snackbarState);
                composerImpl.updateRememberedValue(firstResult);
            }
            // rememberLauncherForActivityResult keeps the registration across recompositions and
            // calls the latest handler passed in. AddAccountContent receives secondLauncher before
            // firstLauncher.
            androidx.activity.compose.ManagedActivityResultLauncher firstLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(firstContract, (kotlin.jvm.functions.Function1) firstResult, composerImpl, 0);
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument secondContract = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            boolean secondChanged = composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(currentViewModel);
            Object rememberedSecondResult = composerImpl.rememberedValue();
            Object secondResult;
            if (!secondChanged && rememberedSecondResult != empty) {
                secondResult = rememberedSecondResult;
            } else {
                secondResult = new UriHandler(settingsViewModel, context, currentViewModel, coroutineScope,
                        snackbarState);
                composerImpl.updateRememberedValue(secondResult);
            }
            androidx.activity.compose.ManagedActivityResultLauncher secondLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(secondContract, (kotlin.jvm.functions.Function1) secondResult, composerImpl, 0);
            PresetForm presetValue = (PresetForm) preset.getValue();
            MailProtocol selectedProtocol = (MailProtocol) protocol.getValue();
            // unwrapFlag unboxes the token-mode flag; a null value there throws
            // NullPointerException.
            boolean useToken = unwrapFlag(tokenMode);
            String serverValue = (String) server.getValue();
            List providers = ProviderPresets.providers;
            // These checks fail fast with the parameter name before any value reaches the sign-in
            // decision.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presetValue, "preset");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedProtocol, "protocol");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverValue, "server");
            // Sign-in method follows from protocol, preset and server entry.
            MailProtocol imap = MailProtocol.IMAP;
            AuthType authType;
            // Example: IMAP with a preset whose oauth flag is true gives OUTLOOK_OAUTH, and IMAP
            // without it gives IMAP_PASSWORD. A non-IMAP protocol with token mode on gives
            // JMAP_TOKEN. With token mode off, a server of only spaces counts as blank and gives
            // JMAP_AUTODISCOVER, while any non-blank server gives JMAP_SERVER.
            if (selectedProtocol == imap && presetValue.oauth) {
                authType = AuthType.OUTLOOK_OAUTH;
            } else if (selectedProtocol == imap) {
                authType = AuthType.IMAP_PASSWORD;
            } else if (useToken) {
                authType = AuthType.JMAP_TOKEN;
            } else if (kotlin.text.StringsKt.isBlank(serverValue)) {
                authType = AuthType.JMAP_AUTODISCOVER;
            } else {
                authType = AuthType.JMAP_SERVER;
            }
            String usernameText = (String) username.getValue();
            String passwordText = (String) password.getValue();
            String imapHost = ((PresetForm) preset.getValue()).imapHost;
            String imapPort = ((PresetForm) preset.getValue()).imapPort;
            String smtpHost = ((PresetForm) preset.getValue()).smtpHost;
            String smtpPort = ((PresetForm) preset.getValue()).smtpPort;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usernameText, "username");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordText, "password");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imapHost, "imapHost");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imapPort, "imapPort");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smtpHost, "smtpHost");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smtpPort, "smtpPort");
            // Whether the fields required by the chosen sign-in method are filled in.
            int ordinal = authType.ordinal();
            boolean canConnect;
            // Ordinal 0 needs only a non-blank username. Ordinal 4 also needs a password, both
            // hosts, and ports that parse with toIntOrNull. Every other ordinal needs username and
            // password. Example for ordinal 4: imapPort "993" parses to 993, but "99x" gives null
            // and canConnect turns false.
            if (ordinal != 0) {
                if (ordinal != 4 ? kotlin.text.StringsKt.isBlank(usernameText) || kotlin.text.StringsKt.isBlank(passwordText)
                        : kotlin.text.StringsKt.isBlank(usernameText) || kotlin.text.StringsKt.isBlank(passwordText) || kotlin.text.StringsKt.isBlank(imapHost)
                                || kotlin.text.StringsKt.toIntOrNull(imapPort) == null || kotlin.text.StringsKt.isBlank(smtpHost) || kotlin.text.StringsKt.toIntOrNull(smtpPort) == null) {
                    canConnect = false;
                } else {
                    canConnect = true;
                }
            } else if (kotlin.text.StringsKt.isBlank(usernameText)) {
                canConnect = false;
            } else {
                canConnect = true;
            }
            // All holders, both launchers, the scope and the derived authType and canConnect go
            // into one AddAccountContent lambda under a fixed key. With tracking on,
            // rememberComposableLambda refreshes those captured values each time ConnectScreen
            // recomposes.
            LansalinThemeKt.LansalinTheme((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1991204868, true,
                    new AddAccountContent(onBack, snackbarState, currentViewModel, embedded, protocol, preset,
                            connectStatus, server, focusTarget, secondLauncher, firstLauncher, connectState,
                            accountsState, coroutineScope, context, tokenMode, username, openUrl, importNotice,
                            advancedState, authType, canConnect, password, showPassword),
                    composerImpl, 0), composerImpl, 6);
            // The view model resolved in this pass, not the argument, is what gets handed to the
            // restart object.
            resultViewModel = currentViewModel;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(onConnected, onBack, embedded, resultViewModel, changed, defaults));
        }
    }

    /**
     * Typed readers for MutableState values; each cast throws ClassCastException if the holder
     * contains another type.
     */
    public static final AccountsState unwrapUiState(androidx.compose.runtime.MutableState state) {
        return (AccountsState) state.getValue();
    }

    public static final PresetForm unwrapFormState(androidx.compose.runtime.MutableState state) {
        return (PresetForm) state.getValue();
    }

    /**
     * Unboxing throws NullPointerException if the flag's state holds null.
     */
    public static final boolean unwrapFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Launches PrefetchLambda with the snackbar state and message on the given scope with default
     * start and returns at once; the coroutine is cancelled together with that scope.
     */
    public static final void launchSignIn(kotlinx.coroutines.internal.ContextScope scope, SnackbarHostState snackbarState, String message) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrefetchLambda(snackbarState, message, null, 0));
    }

    /**
     * Shows an OAuth user code. The code row copies the code when clicked, a full-width button
     * opens the verification page through OpenInBrowserLambda, and a spinner sits next to a cancel
     * button that runs onCancel.
     */
    public static final void OAuthCodeStep(String code, String url, String directUrl, kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(685115006);
        int dirty;
        // Each parameter is probed only when the caller left its slot at zero; a caller that
        // already knows a slot's state passes those bits in changed, and that probe is skipped.
        // Example: changed = 0 with nothing new gives 2 | 16 | 128 | 1024 = 1170, which equals
        // dirty & 0x493, so the body may be skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(directUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The context, the clipboard, the copied message and openUrl are all read before
            // anything is drawn; the step text in bodyMedium is the first element shown.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            String copiedMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_oauth_code_copied, composerImpl, 0);
            kotlin.jvm.functions.Function1 openUrl = PushScreenKt.currentLifecycleObserver(composerImpl, 0);
            String stepText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_oauth_step1, composerImpl, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            app.theme.ComposeText.text(stepText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composerImpl.consume(localTypography)).getBodyMedium(), composerImpl, 0, 0, 65534);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean clipboardChanged = composerImpl.changedInstance(clipboard);
            int codeBits = dirty & 0xe;
            // Precedence groups this as clipboardChanged | (codeBits == 4) |
            // changedInstance(context) | changed(copiedMessage). The non-short-circuit | evaluates
            // every comparison on every pass, so the composer's slot reads stay in the same order.
            boolean copyChanged = clipboardChanged | codeBits == 4 | composerImpl.changedInstance(context)
                    | composerImpl.changed(copiedMessage);
            Object rememberedCopy = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (copyChanged || rememberedCopy == empty) {
                ClipboardCopy copyAction = new ClipboardCopy(clipboard, code, context, copiedMessage, 0);
                composerImpl.updateRememberedValue(copyAction);
                rememberedCopy = copyAction;
            }
            // The whole full-width row is clickable and runs the copy action; its children are the
            // code in headlineMedium, an 8 dp gap and a copy icon.
            androidx.compose.ui.Modifier clickableRow = app.theme.ComposeLayout.clickable(fillWidth, false, null, null,
                    (kotlin.jvm.functions.Function0) rememberedCopy, 7);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy codeRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composerImpl, 54);
            int codeRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap codeRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier codeRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableRow);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, codeRowPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, codeRowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), codeRowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(codeRowHash, composerImpl, codeRowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, codeRowModifier, composerImpl);
            // The code slot's bits are passed on as this text call's changed flags.
            app.theme.ComposeText.text(code, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(localTypography)).getHeadlineMedium(),
                    composerImpl, codeBits, 0, 65534);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(modifierCompanion, 8), composerImpl, 0);
            app.theme.ComposeLayout.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_oauth_copy_code, composerImpl, 0), null, 0L, composerImpl, 0,
                    12);
            composerImpl.endNode();
            // Opening the page depends on directUrl (bits 256), url (bits 32), openUrl and
            // context; OpenInBrowserLambda captures all four and is rebuilt when any of them
            // changes.
            boolean openChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composerImpl.changed(openUrl)
                    | composerImpl.changedInstance(context);
            Object rememberedOpen = composerImpl.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                OpenInBrowserLambda openAction = new OpenInBrowserLambda(directUrl, url, openUrl, context, 0);
                composerImpl.updateRememberedValue(openAction);
                rememberedOpen = openAction;
            }
            androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) rememberedOpen, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false,
                    null, null, null, null, null, null, ConnectComposableSingletons.openBrowserLabel, composerImpl,
                    805306416, 508);
            // Below the button come a waiting message in bodyMedium and a row holding a 20 dp
            // spinner and the cancel button, spaced 12 apart.
            String waitingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_oauth_waiting, composerImpl, 0);
            androidx.compose.ui.text.TextStyle waitingStyle = ((Typography) composerImpl.consume(localTypography)).getBodyMedium();
            app.theme.ComposeText.text(waitingText, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, waitingStyle, composerImpl, 0, 0, 65530);
            androidx.compose.ui.layout.MeasurePolicy waitingRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(12), centerVertically, composerImpl, 54);
            int waitingRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap waitingRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier waitingRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, waitingRowPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, waitingRowLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), waitingRowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(waitingRowHash, composerImpl, waitingRowHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, waitingRowModifier, composerImpl);
            float spinnerSize = 20;
            app.theme.ComposeWidgets.circularProgressIndicator(app.theme.ComposeLayout.width(
                    app.theme.ComposeLayout.height(modifierCompanion, spinnerSize), spinnerSize), 0L, 0.0F,
                    0L, 0, composerImpl, 6, 30);
            // dirty >> 9 & 0xe moves onCancel's bits from positions 10 to 12 down to TextButton's
            // first slot. Example: an unchanged onCancel gives 1024 >> 9 = 2, read there as the
            // same; a changed one gives 2048 >> 9 = 4.
            androidx.compose.material3.ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, ConnectComposableSingletons.cancelLabel, composerImpl,
                    dirty >> 9 & 0xe | 0x30000000, 510);
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OAuthCodeStepRestart(code, url, directUrl, onCancel, changed, 0));
        }
    }

    /**
     * Adds an 8 dp gap, then shows OAuthCodeStep for the approval's user code, verification URI
     * and complete verification URI.
     */
    public static final void OAuthCodeSection(AwaitingApprovalState approval, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1151587531);
        int dirty = (composerImpl.changed(approval) ? 4 : 2) | changed | (composerImpl.changedInstance(onCancel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(androidx.compose.ui.Modifier.Companion, 8), composerImpl, 0);
            // dirty << 6 & 0x1c00 moves onCancel's bits from positions 4 to 6 up to 10 to 12, its
            // slot in OAuthCodeStep. The three string slots stay zero, so OAuthCodeStep probes
            // them itself. Example: 16 << 6 = 1024 for an unchanged onCancel.
            OAuthCodeStep(approval.userCode, approval.verificationUri, approval.verificationUriComplete, onCancel, composerImpl,
                    dirty << 6 & 0x1c00);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectSectionRestart(approval, onCancel, changed, 5));
        }
    }

    /**
     * A host field and a 110 dp port field side by side, 8 dp apart. The host field takes the
     * remaining width with weight 1 and shows hostPlaceholder as its placeholder.
     */
    public static final void CredentialFields(String host, kotlin.jvm.functions.Function1 onHostChange, String port, kotlin.jvm.functions.Function1 onPortChange,
            String hostPlaceholder, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(489192059);
        // Five slots, one per parameter: 2 or 4, 16 or 32, 128 or 256, 1024 or 2048, 8192 or
        // 16384. All unchanged with changed = 0 adds up to 2 + 16 + 128 + 1024 + 8192 = 9362, the
        // value dirty & 0x2493 must equal for a skip.
        int dirty = changed | (composerImpl.changed(host) ? 4 : 2) | (composerImpl.changedInstance(onHostChange) ? 32 : 16)
                | (composerImpl.changed(port) ? 256 : 128) | (composerImpl.changedInstance(onPortChange) ? 2048 : 1024)
                | (composerImpl.changed(hostPlaceholder) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is capped at Float.MAX_VALUE; with 1.0 it stays 1.0 and fill is true.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            kotlin.jvm.functions.Function2 placeholder = (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-44647528, true, new CredentialsLambda(hostPlaceholder, 0), composerImpl, 0);
            // dirty & 0xe and dirty & 0x70 pass the host and onHostChange bits through unchanged,
            // because those parameters sit in the same two slots of the text field.
            OutlinedTextFieldKt.OutlinedTextField(host, onHostChange, element, false, false, null, ConnectComposableSingletons.hostLabel, placeholder,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl,
                    dirty & 0xe | 0xd80000 | dirty & 0x70, 12582912, 0, 8257336);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(0, 3, 0, 123);
            androidx.compose.ui.Modifier portModifier = app.theme.ComposeLayout.width(modifierCompanion, 110);
            // The handler that wraps onPortChange is rebuilt only when onPortChange's bits read
            // 2048 (changed) or on first composition.
            int portChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedPortChange = composerImpl.rememberedValue();
            if (portChanged != 0 || rememberedPortChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedPortChange = new ActionHandler(0, onPortChange);
                composerImpl.updateRememberedValue(rememberedPortChange);
            }
            // dirty >> 6 & 0xe moves the port bits from positions 7 to 9 down to the field's first
            // slot; an unchanged port gives 128 >> 6 = 2.
            OutlinedTextFieldKt.OutlinedTextField(port, (kotlin.jvm.functions.Function1) rememberedPortChange, portModifier, false, false, null,
                    ConnectComposableSingletons.portLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0,
                    0, null, null, null, composerImpl, dirty >> 6 & 0xe | 0x180180, 12779520, 0, 8224696);
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CredentialFieldsLambda(host, onHostChange, port, onPortChange, hostPlaceholder, changed));
        }
    }

    /**
     * Picks the import step for a SignInTarget. A pending approval shows OAuthCodeStep with cancel
     * wired to cancelImportOAuth. An OAUTH account that is not forced to password shows
     * ImportOAuthForm. Anything else shows ImportPasswordForm. Each branch has its own
     * replace-group key, so switching branches replaces the whole subtree.
     */
    public static final void ImportAccountContent(SignInTarget state, ConnectViewModel viewModel, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-2144403446);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Approval pending = state.approval;
            if (pending != null) {
                composerImpl.startReplaceGroup(-579324550);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(androidx.compose.ui.Modifier.Companion, 8), composerImpl, 0);
                // The complete verification URI is the one passed as directUrl, so OAuthCodeStep
                // hands both URIs to its open action.
                String pendingCode = pending.userCode;
                String pendingUrl = pending.verificationUri;
                String pendingDirectUrl = pending.verificationUriComplete;
                // Bits 32, or a true composerImpl.changedInstance(viewModel), rebuild the cancel reference, so
                // it never points at a replaced view model. The other references in these forms
                // follow the same rule.
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
                Object rememberedCancel = composerImpl.rememberedValue();
                if (viewModelChanged != 0 || rememberedCancel == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ViewModelFunctionReference cancelReference = new ViewModelFunctionReference(0, viewModel,
                            ConnectViewModel.class, "cancelImportOAuth", "cancelImportOAuth()V", 0, 0, 9);
                    composerImpl.updateRememberedValue(cancelReference);
                    rememberedCancel = cancelReference;
                }
                // OAuthCodeStep gets changed = 0 here and therefore probes all four parameters
                // itself.
                OAuthCodeStep(pendingCode, pendingUrl, pendingDirectUrl, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedCancel,
                        composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else if (state.account.authType == account.AuthType.OAUTH && !state.forcePassword) {
                composerImpl.startReplaceGroup(812606925);
                // The child receives this function's state and view-model bits, with 0x48 added.
                ImportOAuthForm(state, viewModel, composerImpl, dirty & 0x70 | (dirty & 0xe | 0x48));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(812608974);
                ImportPasswordForm(state, viewModel, composerImpl, dirty & 0x70 | (dirty & 0xe | 0x48));
                composerImpl.endReplaceableGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsActionLambda(state, viewModel, changed, 1));
        }
    }

    /**
     * OAuth import form. It shows a title, the read-only email, then either a start button when
     * the account has a provider or an unsupported message. After that come an optional error
     * line, an optional app-password fallback and a close button; every button is disabled while
     * state.verifying is true.
     */
    public static final void ImportOAuthForm(SignInTarget state, ConnectViewModel viewModel, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1835058182);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PendingAccount account = state.account;
            boolean busy = state.verifying;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, 8), composerImpl, 0);
            app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_signin_title, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getHeadlineSmall(), composerImpl, 0, 0, 65534);
            String accountUsername = account.email;
            OAuthProvider provider = account.provider;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The email field's autofill hints are email address and username; the handler from
            // ImportFieldLambdas(14) is created once and never rebuilt.
            List contentTypes = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.autofill.AutofillType[]{androidx.compose.ui.autofill.AutofillType.EmailAddress, androidx.compose.ui.autofill.AutofillType.Username});
            Object rememberedAutofill = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedAutofill == empty) {
                rememberedAutofill = new ImportFieldLambdas(14);
                composerImpl.updateRememberedValue(rememberedAutofill);
            }
            androidx.compose.ui.Modifier usernameModifier = Forms.withAutofill(fillWidth, contentTypes, (kotlin.jvm.functions.Function1) rememberedAutofill);
            Object rememberedUsernameChange = composerImpl.rememberedValue();
            if (rememberedUsernameChange == empty) {
                rememberedUsernameChange = new ImportFieldLambdas(15);
                composerImpl.updateRememberedValue(rememberedUsernameChange);
            }
            // The field shows account.email and is passed readOnly as true; its change handler,
            // ImportFieldLambdas(15), is remembered once.
            OutlinedTextFieldKt.OutlinedTextField(accountUsername, (kotlin.jvm.functions.Function1) rememberedUsernameChange, usernameModifier, false, true, null,
                    ConnectComposableSingletons.importEmailLabel, null, null, null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, null, composerImpl, 1597488, 12582912, 0, 8257448);
            if (provider != null) {
                composerImpl.startReplaceGroup(1875248861);
                String explainer = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_oauth_explainer, composerImpl, 0);
                androidx.compose.ui.text.TextStyle explainerStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
                app.theme.ComposeText.text(explainer, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        explainerStyle, composerImpl, 0, 0, 65530);
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
                Object rememberedStart = composerImpl.rememberedValue();
                if (viewModelChanged != 0 || rememberedStart == empty) {
                    rememberedStart = new ViewModelFunctionReference(0, viewModel, ConnectViewModel.class,
                            "startImportOAuth", "startImportOAuth()V", 0, 0, 10);
                    composerImpl.updateRememberedValue(rememberedStart);
                }
                kotlin.jvm.internal.FunctionReferenceImpl startReference = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedStart;
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The start button is enabled only while not verifying, and its label lambda
                // receives the whole SignInTarget.
                androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) startReference, buttonModifier, !busy, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1627410641, true, new ImportButtonContent(state, 0), composerImpl, 0), composerImpl, 805306416,
                        504);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(1875885229);
                String unsupported = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_oauth_unsupported, composerImpl, 0);
                androidx.compose.ui.text.TextStyle unsupportedStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
                app.theme.ComposeText.text(unsupported, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        unsupportedStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceableGroup();
            }
            String error = state.error;
            // The error line appears only when state.error is non-null, in bodySmall with the
            // scheme's error colour. Both branches open a replace group so later slots stay
            // aligned whichever branch ran before.
            if (error == null) {
                composerImpl.startReplaceGroup(1876112458);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(1876112459);
                androidx.compose.ui.text.TextStyle errorStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall();
                app.theme.ComposeText.text(error, null, app.theme.SchemeColors.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle,
                        composerImpl, 0, 0, 65530);
                composerImpl.endReplaceableGroup();
            }
            // The fallback is hidden only for a known provider with no fallback offered. Example:
            // a null provider shows it even with offerAppPasswordFallback false, and a known
            // provider with the offer true also shows it.
            if (!state.offerAppPasswordFallback && provider != null) {
                composerImpl.startReplaceGroup(1876788476);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(1876306054);
                String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_app_password_note, composerImpl, 0);
                androidx.compose.ui.text.TextStyle noteStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall();
                app.theme.ComposeText.text(note, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                        composerImpl, 0, 0, 65530);
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
                Object rememberedSwitch = composerImpl.rememberedValue();
                if (viewModelChanged != 0 || rememberedSwitch == empty) {
                    // Pressing this button calls switchImportToAppPassword on the current view
                    // model; it is disabled while verifying.
                    ViewModelFunctionReference switchReference = new ViewModelFunctionReference(0, viewModel,
                            ConnectViewModel.class, "switchImportToAppPassword", "switchImportToAppPassword()V", 0, 0,
                            11);
                    composerImpl.updateRememberedValue(switchReference);
                    rememberedSwitch = switchReference;
                }
                kotlin.jvm.internal.FunctionReferenceImpl switchAction = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedSwitch;
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) switchAction, buttonModifier, !busy, null, null, null, null, null, null,
                        ConnectComposableSingletons.useAppPasswordLabel, composerImpl, 805306416, 504);
                Forms.FormSpacer(0, composerImpl);
                composerImpl.endReplaceableGroup();
            }
            // The close button comes last in every branch; it calls closeImportAccount and is
            // disabled while verifying.
            int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object rememberedClose = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || rememberedClose == empty) {
                rememberedClose = new ViewModelFunctionReference(0, viewModel, ConnectViewModel.class,
                        "closeImportAccount", "closeImportAccount()V", 0, 0, 12);
                composerImpl.updateRememberedValue(rememberedClose);
            }
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedClose, null, !busy, null, null, null, null, null, null,
                    ConnectComposableSingletons.importCloseLabel, composerImpl, 805306368, 506);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsActionLambda(state, viewModel, changed, 0));
        }
    }

    /**
     * Password import form. It shows a title, the read-only email, an app-password note when
     * forcePassword is set, a password field with a visibility toggle, an optional error, a submit
     * button and a close button. The password text comes from the view model's throttle.events
     * pair, not from local state.
     */
    public static final void ImportPasswordForm(SignInTarget state, ConnectViewModel viewModel, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1419765865);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PendingAccount account = state.account;
            String accountId = account.id;
            String error = state.error;
            boolean busy = state.verifying;
            // throttle.events is collected as state; its value is either null or a Pair whose
            // first element is compared with this account's id and whose second is the text.
            kotlin.Pair saved = (kotlin.Pair) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.throttle.events, null, composerImpl, 0, 1).getValue();
            String savedPassword;
            if (saved != null) {
                // Only use the saved password when it belongs to this account.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(saved.getFirst(), accountId)) {
                    saved = null;
                }
                if (saved != null) {
                    savedPassword = (String) saved.getSecond();
                } else {
                    savedPassword = null;
                }
            } else {
                savedPassword = null;
            }
            // Example: an events pair ("a1", "pw") while this account's id is "a2" gives an empty
            // field, and the same pair for account "a1" shows "pw".
            String passwordText = savedPassword == null ? "" : savedPassword;
            // Keyed on accountId, the visibility flag goes back to its initializer's value when
            // another account is shown, and is otherwise kept across recomposition and saved-state
            // restore.
            Object[] visibilityKeys = {accountId};
            Object rememberedVisibility = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedVisibility == empty) {
                rememberedVisibility = new LazyProvider(27);
                composerImpl.updateRememberedValue(rememberedVisibility);
            }
            androidx.compose.runtime.MutableState passwordVisible = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(visibilityKeys, null, (kotlin.jvm.functions.Function0) rememberedVisibility,
                    composerImpl, 3072, 6);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, 8), composerImpl, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_signin_title, composerImpl, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(localTypography)).getHeadlineSmall(),
                    composerImpl, 0, 0, 65534);
            String accountUsername = account.email;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            List contentTypes = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.autofill.AutofillType[]{androidx.compose.ui.autofill.AutofillType.EmailAddress, androidx.compose.ui.autofill.AutofillType.Username});
            Object rememberedAutofill = composerImpl.rememberedValue();
            if (rememberedAutofill == empty) {
                rememberedAutofill = new ImportFieldLambdas(16);
                composerImpl.updateRememberedValue(rememberedAutofill);
            }
            androidx.compose.ui.Modifier usernameModifier = Forms.withAutofill(fillWidth, contentTypes, (kotlin.jvm.functions.Function1) rememberedAutofill);
            Object rememberedUsernameChange = composerImpl.rememberedValue();
            if (rememberedUsernameChange == empty) {
                rememberedUsernameChange = new ImportFieldLambdas(17);
                composerImpl.updateRememberedValue(rememberedUsernameChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(accountUsername, (kotlin.jvm.functions.Function1) rememberedUsernameChange, usernameModifier, false, true, null,
                    ConnectComposableSingletons.passwordImportEmailLabel, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, composerImpl, 1597488, 12582912, 0, 8257448);
            if (state.forcePassword) {
                composerImpl.startReplaceGroup(594659663);
                String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_app_password_note, composerImpl, 0);
                androidx.compose.ui.text.TextStyle noteStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
                app.theme.ComposeText.text(note, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        noteStyle, composerImpl, 0, 0, 65530);
                Forms.FormSpacer(0, composerImpl);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(594901835);
                composerImpl.endReplaceableGroup();
            }
            boolean hasError = error != null;
            boolean enabled = !busy;
            // When visible, no transformation is applied; otherwise a new
            // PasswordVisualTransformation masks the characters on each pass.
            androidx.compose.ui.text.input.VisualTransformation visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                    : new androidx.compose.ui.text.input.PasswordVisualTransformation();
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(0, 7, 7, 115);
            // passwordChanged is evaluated on its own line first, so the password text is compared
            // on every pass whatever the view-model check does.
            boolean passwordChanged = composerImpl.changed(passwordText);
            int viewModelBits = dirty & 0x70;
            boolean doneChanged = (viewModelBits == 32 || composerImpl.changedInstance(viewModel)) | passwordChanged;
            Object rememberedDone = composerImpl.rememberedValue();
            if (doneChanged || rememberedDone == empty) {
                rememberedDone = new SubmitPasswordAction(2, passwordText, viewModel);
                composerImpl.updateRememberedValue(rememberedDone);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) rememberedDone;
            // Only the first KeyboardActions slot, onDone, is filled, so the keyboard's done key
            // runs SubmitPasswordAction with the text captured when it was built.
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDone, null, null, null, null, null);
            androidx.compose.ui.Modifier passwordFillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            List passwordContentTypes = kotlin.collections.CollectionsKt.listOf(androidx.compose.ui.autofill.AutofillType.Password);
            boolean autofillChanged = (viewModelBits == 32 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(account);
            Object rememberedPasswordAutofill = composerImpl.rememberedValue();
            if (autofillChanged || rememberedPasswordAutofill == empty) {
                // The autofill handler and the value handler are both ImportPasswordLambda over
                // the view model and account, distinguished by 0 and 1; each is rebuilt when the
                // view model or the account instance changes.
                rememberedPasswordAutofill = new ImportPasswordLambda(viewModel, account, 0);
                composerImpl.updateRememberedValue(rememberedPasswordAutofill);
            }
            androidx.compose.ui.Modifier passwordModifier = Forms.withAutofill(passwordFillWidth, passwordContentTypes,
                    (kotlin.jvm.functions.Function1) rememberedPasswordAutofill);
            boolean valueChanged = (viewModelBits == 32 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(account);
            Object rememberedPasswordChange = composerImpl.rememberedValue();
            if (valueChanged || rememberedPasswordChange == empty) {
                rememberedPasswordChange = new ImportPasswordLambda(viewModel, account, 1);
                composerImpl.updateRememberedValue(rememberedPasswordChange);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) rememberedPasswordChange;
            kotlin.jvm.functions.Function2 visibilityToggle = (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1640664553, true, new PasswordVisibilityToggle(passwordVisible, 1),
                    composerImpl, 0);
            // The field is disabled while verifying and marked as an error whenever state.error is
            // set; it carries the visibility toggle as its trailing content and the done action
            // from the keyboard options.
            OutlinedTextFieldKt.OutlinedTextField(passwordText, onPasswordChange, passwordModifier, enabled, false, null,
                    ConnectComposableSingletons.passwordLabel, null, visibilityToggle, null, null, null, null, hasError,
                    visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composerImpl,
                    806879232, 12779520, 0, 8134064);
            if (error == null) {
                composerImpl.startReplaceGroup(596123513);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(596123514);
                androidx.compose.ui.text.TextStyle errorStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
                app.theme.ComposeText.text(error, null, app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        errorStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceableGroup();
            }
            // Submitting needs non-blank text and no verification in progress. Example: "   " is
            // blank, so the button stays disabled; "pw" with verifying false enables it.
            boolean canSubmit = !kotlin.text.StringsKt.isBlank(passwordText) && !busy;
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // ImportSubmitLambda captures the text shown in this pass, so it is rebuilt whenever
            // passwordText or the view model changes.
            boolean submitChanged = (viewModelBits == 32 || composerImpl.changedInstance(viewModel)) | composerImpl.changed(passwordText);
            Object rememberedSubmit = composerImpl.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new ImportSubmitLambda(3, viewModel, passwordText);
                composerImpl.updateRememberedValue(rememberedSubmit);
            }
            androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) rememberedSubmit, buttonModifier, canSubmit, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(311848359, true, new ImportButtonContent(state, 1), composerImpl, 0), composerImpl, 805306416,
                    504);
            int viewModelChanged = viewModelBits != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object rememberedClose = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || rememberedClose == empty) {
                ViewModelFunctionReference closeReference = new ViewModelFunctionReference(0, viewModel,
                        ConnectViewModel.class, "closeImportAccount", "closeImportAccount()V", 0, 0, 13);
                composerImpl.updateRememberedValue(closeReference);
                rememberedClose = closeReference;
            }
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedClose, null, enabled, null, null, null, null, null, null,
                    ConnectComposableSingletons.passwordCloseLabel, composerImpl, 805306368, 506);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsActionLambda(state, viewModel, changed, 2));
        }
    }

    /**
     * Two filter chips, TLS and STARTTLS, with the one matching security selected; a click goes
     * through SecurityOptionClick with index 0 or 1 and onSelect.
     */
    public static final void SecurityOptions(ConnectionSecurity security, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(275012663);
        // security is probed through its ordinal, an int, so only a switch to another enum
        // constant counts as changed.
        int dirty = (composerImpl.changed(security.ordinal()) ? 4 : 2) | changed | (composerImpl.changedInstance(onSelect) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, androidx.compose.ui.Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
            boolean tlsSelected;
            // For any value other than TLS and STARTTLS, neither chip is selected.
            if (security == ConnectionSecurity.TLS) {
                tlsSelected = true;
            } else {
                tlsSelected = false;
            }
            int onSelectBits = dirty & 0x70;
            // The click handlers are rebuilt only when onSelect's bits read 32 (changed) or on
            // first composition; onSelect is not compared again with changedInstance.
            int tlsChanged = onSelectBits == 32 ? 1 : 0;
            Object rememberedTls = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (tlsChanged != 0 || rememberedTls == empty) {
                rememberedTls = new SecurityOptionClick(0, onSelect);
                composerImpl.updateRememberedValue(rememberedTls);
            }
            androidx.compose.material3.ChipKt.FilterChip(tlsSelected, (kotlin.jvm.functions.Function0) rememberedTls, ConnectComposableSingletons.tlsLabel, null, false, null,
                    null, null, null, null, null, null, composerImpl, 384, 0, 4088);
            boolean starttlsSelected = security == ConnectionSecurity.STARTTLS;
            int starttlsChanged = onSelectBits == 32 ? 1 : 0;
            Object rememberedStarttls = composerImpl.rememberedValue();
            if (starttlsChanged != 0 || rememberedStarttls == empty) {
                rememberedStarttls = new SecurityOptionClick(1, onSelect);
                composerImpl.updateRememberedValue(rememberedStarttls);
            }
            androidx.compose.material3.ChipKt.FilterChip(starttlsSelected, (kotlin.jvm.functions.Function0) rememberedStarttls, ConnectComposableSingletons.starttlsLabel, null,
                    false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectSectionRestart(security, onSelect, changed, 4));
        }
    }

    /** Makes the modifier bring itself into view when focused. */
    public static final androidx.compose.ui.Modifier focusRelocation(androidx.compose.ui.Modifier modifier, FocusTarget focusTarget, androidx.compose.runtime.Composer composer) {
        // No restart group of its own: three remembered slots are read in a fixed order
        // (requester, scope, focus handler) inside the caller's group. Calling it only under a
        // condition would therefore shift the caller's later slots.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        Object rememberedRequester = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedRequester == empty) {
            // One BringIntoViewRequester per call site, created on first composition and kept
            // after that.
            rememberedRequester = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
            composerImpl.updateRememberedValue(rememberedRequester);
        }
        androidx.compose.foundation.relocation.BringIntoViewRequester requester = (androidx.compose.foundation.relocation.BringIntoViewRequester) rememberedRequester;
        Object rememberedScope = composerImpl.rememberedValue();
        // The scope is created the same way as in ConnectScreen and is cancelled when the caller's
        // composition forgets it.
        kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedScope == empty
                ? app.lansalin.AppOutlines.rememberScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl)
                : rememberedScope)).getCoroutineScope();
        // The requester is attached to this element's modifier chain, so requests made through it
        // refer to this element.
        androidx.compose.ui.Modifier relocatable = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester);
        // The focus handler captures focusTarget, the requester and the scope, and is rebuilt when
        // any of those instances changes.
        boolean inputsChanged = composerImpl.changedInstance(focusTarget) | composerImpl.changedInstance(requester) | composerImpl.changedInstance(coroutineScope);
        Object rememberedFocus = composerImpl.rememberedValue();
        if (inputsChanged || rememberedFocus == empty) {
            rememberedFocus = new BringIntoViewLambda(focusTarget, requester, coroutineScope, 1);
            composerImpl.updateRememberedValue(rememberedFocus);
        }
        // The returned modifier carries both the requester and the focus listener; the listener
        // runs BringIntoViewLambda on each focus change of the element.
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(relocatable, (kotlin.jvm.functions.Function1) rememberedFocus);
    }
}
