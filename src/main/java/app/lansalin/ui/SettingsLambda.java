/*
 * Implements one Function2 whose behaviour is chosen by switchId each time invoke runs. Most ids
 * draw one piece of Compose UI, with first as the Composer and second as its change-flag int. Id
 * 25 instead takes a label and a color and passes a CreateLabelTask to a0_2.t. The untyped fields
 * state, callback and extra carry whatever each id needs and are cast back inside each case, so a
 * constructor's argument order must match the casts in the case it targets. Several ids forward to
 * a separate Function2 built from the same three values. The others call a composable directly,
 * caching handlers in the composer's remembered slots, and the default branch builds the lock
 * screen's column node by hand.
 */
package app.lansalin.ui;

import androidx.lifecycle.z0_2;

import app.lansalin.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import connect.AccountTypeEntry;
import connect.AccountTypeUi;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;
import java.util.Map;
import java.util.Set;


import labels.LabelColor;

import lists.ItemLists;

import lock.LockScreenSingletons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.IconKt;
import q0.i4_2;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.Unit;

import q8.a0_2;

import refs.NoArgReference;

import settings.AccountAction;
import app.lansalin.settings.AccountsViewModel;
import settings.CreateLabelTask;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;

import androidx.compose.ui.graphics.vector.VectorKt;

import theme.Dimens;
import app.theme.LansalinColors;
import theme.GridlinkMode;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.sync.o0_2;
import androidx.compose.runtime.MutableState;

import ui.Chips;
import ui.CommonUi;
import ui.ContactControls;
import ui.ContentLambda;
import ui.DrawerStyle;
import ui.Editors;
import ui.FocusChange;
import ui.FocusUi;
import ui.ModeSettingAction;
import ui.QueryAction;
import ui.ScheduledSendUi;
import ui.SortOrder;
import ui.StateToggleAction;
import ui.StateUpdateAction;
import ui.TripleAction;
import ui.TripleStateAction;

import androidx.compose.foundation.layout.RowKt;
import z.k0_2;

// Two-argument lambdas for the settings, mail and lock screens; switchId selects the body.
public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 25 falls to the default lock-screen
     * branch, so an unknown id draws that screen instead of throwing.
     */
    public final int switchId;
    /**
     * These are untyped payloads whose meaning depends on switchId. Each is cast to the type the
     * chosen case expects, so a wrong pairing fails with ClassCastException only when invoke runs,
     * not when the instance is built.
     */
    public final Object state;
    /**
     * Not always a function: case 16 reads it as a String, case 21 as a Long, case 25 as a
     * SettingsViewModel and the default branch as an AppCompatActivity.
     */
    public final Object callback;
    /**
     * Likewise varies by case: a Modifier for ids 2, 4, 5, 6, 7 and 14, a picker state for 19 and
     * 20, and the account id String for 25.
     */
    public final Object extra;

    /**
     * The leading int is discarded; only switchId and the three payloads are stored, each in the
     * field its parameter is named after.
     */
    public SettingsLambda(int ignored, int switchId, Object state, Object callback, Object extra) {
        this.switchId = switchId;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The fields are copied into locals once, so every branch reads the same values, and none
        // is reassigned during the call.
        int id = switchId;
        // Used only by the default branch, as the base for its spacer heights.
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        // Compose's empty sentinel marks a slot that has never been written, so comparing
        // rememberedValue() with it detects the first composition of a group.
        o0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
        switch (id) {
            // Draws the message banner: dialogState feeds the dismiss handler, viewModel the
            // refresh handler and messageState the text.
            case 0:
                {
                    MutableState dialogState = (MutableState) stateValue;
                    AccountViewModel viewModel = (AccountViewModel) extraValue;
                    State messageState = (MutableState) callbackValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Each changed() and rememberedValue() call consumes the next slot of this
                    // group. The calls must run in the same order on every composition, or cached
                    // values are read from the wrong slot.
                    boolean dialogChanged = composerImpl.changed(dialogState);
                    Object dismissAction = composerImpl.rememberedValue();
                    // The dismiss handler is rebuilt only on first composition or when a different
                    // dialogState arrives. Otherwise the remembered instance is reused, so
                    // MessageBanner receives the same handler object as before.
                    if (dialogChanged || dismissAction == empty) {
                        dismissAction = new SetStateAction(dialogState, 2);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                    // changedInstance compares by identity rather than equals, so a new view model
                    // object makes the refresh reference be rebuilt, even if it equals the old
                    // one.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object refreshAction = composerImpl.rememberedValue();
                    if (viewModelChanged || refreshAction == empty) {
                        // A bound reference to AccountViewModel.refresh(). The string arguments
                        // supply the reference's name and JVM signature.
                        refreshAction = new NoArgReference(0, viewModel, AccountViewModel.class, "refresh", "refresh()V", 0, 0, 5);
                        composerImpl.updateRememberedValue(refreshAction);
                    }
                    // Reading messageState during composition subscribes this group to it, so a
                    // new message recomposes the banner with the new text.
                    SettingsScreens.MessageBanner(onDismiss, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) refreshAction, (String) messageState.getValue(), null, null, composerImpl, 384);
                    return unit;
                }
            case 1:
                // Hands all three payloads and its own id to a fresh
                // PendingAccountListEmptyRestart and returns its result. A new instance is built
                // on every call.
                return new app.intent.PendingAccountListEmptyRestart(0, id, stateValue, callbackValue, extraValue).invoke(first, second);
            // Cases 2 to 9, 12, 14 to 16 and 21 share one shape: cast the payloads, call one
            // composable with them, and pass new flags instead of the incoming second.
            case 2:
                {
                    AccountTypeEntry type = (AccountTypeEntry) stateValue;
                    kotlin.jvm.functions.Function1 onType = (kotlin.jvm.functions.Function1) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // The flags come from updateChangedFlags(1) rather than from second, so the
                    // caller's change information is not passed on to AccountTypeOption.
                    AccountTypeUi.AccountTypeOption(type, onType, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) stateValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callbackValue;
                    Destination tint = (Destination) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    SearchUi.ActionButton(onClick, modifier, tint, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    LansalinAttachment attachment = (LansalinAttachment) stateValue;
                    kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    Chips.AttachmentChip(attachment, onRemove, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Contact contact = (Contact) stateValue;
                    kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.ui.Modifier tokenModifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // ContactChip is given updateChangedFlags(9) where most neighbouring cases use
                    // 1. Keep each value with its own call when editing.
                    Chips.ContactChip(contact, onRemove, tokenModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 6:
                {
                    SortOrder order = (SortOrder) stateValue;
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    ContactControls.SortOrderToggle(order, onToggle, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    Set letters = (Set) stateValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    ContactControls.LetterIndex(letters, onSelect, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    LansalinFolder folder = (LansalinFolder) stateValue;
                    kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) callbackValue;
                    // Both FolderRow callbacks come from callback and extra, so this case carries
                    // no Modifier at all.
                    kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // As in case 5, updateChangedFlags(9) is passed here rather than 1.
                    CommonUi.FolderRow(folder, onCreate, onDelete, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 9:
                {
                    // The text is a plain String held in a final field, so the editor shows the
                    // value this instance was built with. Showing new text needs a new
                    // SettingsLambda.
                    String text = (String) stateValue;
                    kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) callbackValue;
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    Editors.TextEditor(text, onTextChange, onDone, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                // Moved to ui.MenuRestart (the navigation menu builds without the rest of this group).
                return new app.lansalin.ui.MenuRestart(0, 10, stateValue, callbackValue, extraValue).invoke(first, second);
            case 11:
                {
                    // The payload roles here do not follow field order: the expanded flag comes
                    // from callback and onSearch from extra.
                    MutableState queryState = (MutableState) stateValue;
                    kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) extraValue;
                    MutableState expanded = (MutableState) callbackValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Reading queryState during composition subscribes this group, so each edit
                    // recomposes the bar with the new query.
                    String query = (String) queryState.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The non-short-circuit | makes both changed() calls run every time, keeping
                    // the slot order fixed. With ||, the second call would be skipped whenever the
                    // first returned true.
                    boolean searchChanged = composerImpl.changed(queryState) | composerImpl.changed(onSearch);
                    Object queryAction = composerImpl.rememberedValue();
                    if (searchChanged || queryAction == empty) {
                        queryAction = new QueryAction(onSearch, queryState, 0);
                        composerImpl.updateRememberedValue(queryAction);
                    }
                    kotlin.jvm.functions.Function1 onQuery = (kotlin.jvm.functions.Function1) queryAction;
                    Object expandAction = composerImpl.rememberedValue();
                    // The expand handler is keyed only on the empty sentinel. It is therefore
                    // built once per group and keeps the expanded state captured on first
                    // composition.
                    if (expandAction == empty) {
                        expandAction = new StateUpdateAction(expanded, 4);
                        composerImpl.updateRememberedValue(expandAction);
                    }
                    SearchUi.SearchBar(query, onQuery, null, (kotlin.jvm.functions.Function1) expandAction, composerImpl, 24576);
                    return unit;
                }
            case 12:
                {
                    // Here the Modifier sits in callback and onDismiss in extra, the reverse of
                    // cases 4 and 14.
                    MoveReceipt receipt = (MoveReceipt) stateValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callbackValue;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    CommonUi.MoveUndoBar(receipt, modifier, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                // Moved to app.lansalin.ui.BlurOverlayContent (renderTopBar's overlay: the drawer), built without the rest of this group.
                return new app.lansalin.ui.BlurOverlayContent((SyncController) callbackValue, (app.lansalin.ui.SyncStatus) extraValue, (MutableState) stateValue, (byte) 13).invoke(first, second);
            case 14:
                {
                    ScheduledSend scheduledSend = (ScheduledSend) stateValue;
                    kotlin.jvm.functions.Function0 onCancelSend = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    ScheduledSendUi.ScheduledSendCard(scheduledSend, onCancelSend, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    FocusChange summary = (FocusChange) stateValue;
                    kotlin.jvm.functions.Function0 onFocus = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    FocusUi.FocusSummaryCard(summary, onFocus, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    // Both strings are read from final fields, so the row keeps the title and
                    // summary it was built with.
                    String title = (String) stateValue;
                    String summary = (String) callbackValue;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    SettingsScreensKt.LinkRow(title, summary, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    String title = (String) stateValue;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callbackValue;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Unlike the shared-shape cases, this one honours second and skips when the
                    // composer allows it, because it creates remembered content below.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // rememberComposableLambda reuses one wrapper around ContentLambda across
                    // compositions, so SettingsItem receives a stable content argument. The fixed
                    // key ties the wrapper to this call site.
                    CommonUi.SettingsItem(title, onClick, null, false, null, null, null, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1150699276, true, new ContentLambda(content, 2), composer, 0), composer, 100687872, 236);
                    return unit;
                }
            case 18:
                // Builds a SupportCardContent from the payloads in field order (state, callback,
                // extra) and returns its result.
                return new app.lansalin.settings.SupportCardContent(stateValue, callbackValue, extraValue).invoke(first, second);
            case 19:
                {
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) callbackValue;
                    TimePickerState pickerState = (TimePickerState) extraValue;
                    MutableState dialogState = (MutableState) stateValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The keys are onConfirm and the picker state, the latter compared by
                    // identity. dialogState is captured but is not a key, so the cached action
                    // keeps the dialog state it was first built with until a key changes.
                    boolean confirmChanged = composerImpl.changed(onConfirm) | composerImpl.changedInstance(pickerState);
                    Object confirmAction = composerImpl.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        // TripleAction receives 15 here and 14 in the date case below; keep each
                        // number paired with its own picker.
                        confirmAction = new TripleAction(onConfirm, pickerState, dialogState, 15);
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    // The button runs the cached TripleAction, not onConfirm directly, and its
                    // label is the shared timeConfirmLabel content.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) confirmAction, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.timeConfirmLabel, composerImpl, 805306368, 510);
                    return unit;
                }
            case 20:
                {
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) callbackValue;
                    DatePickerState pickerState = (DatePickerState) extraValue;
                    MutableState dialogState = (MutableState) stateValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Unlike case 19, the date picker state is compared with changed(), which uses
                    // equals, rather than changedInstance(), which uses identity.
                    boolean confirmChanged = composerImpl.changed(onConfirm) | composerImpl.changed(pickerState);
                    Object confirmAction = composerImpl.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new TripleAction(onConfirm, pickerState, dialogState, 14);
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    // Mirrors case 19, with dateConfirmLabel as the button label.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) confirmAction, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.dateConfirmLabel, composerImpl, 805306368, 510);
                    return unit;
                }
            case 21:
                {
                    String label = (String) stateValue;
                    // time is a boxed Long and may be null. The cast of null succeeds, and the
                    // value is passed to DateTimeRow without unboxing.
                    Long time = (Long) callbackValue;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    SettingsScreens.DateTimeRow(label, time, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                // Moved to settings/AccountStorageSection (the account page's storage section).
                return new app.lansalin.settings.AccountStorageSection(stateValue, callbackValue, extraValue).invoke(first, second);
            case 23:
                // Moved to settings/AccountNameSection (the account page's display name field).
                return new app.lansalin.settings.AccountNameSection(stateValue, callbackValue, extraValue).invoke(first, second);
            case 24:
                // Passes the payloads as extra, state, callback. With the dedicated constructor
                // below, that is the view model, the name state and the dialog state, in that
                // order.
                return new app.lansalin.settings.ImageAllowlistAddButton(extraValue, stateValue, callbackValue).invoke(first, second);
            case 25:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) callbackValue;
                    String accountId = (String) extraValue;
                    MutableState dialogState = (MutableState) stateValue;
                    // This case is not a composable call: invoke's arguments are a label String
                    // and a LabelColor. An instance with id 25 therefore fits only where a
                    // two-argument label callback is expected.
                    String label = (String) first;
                    LabelColor color = (LabelColor) second;
                    // Both checks throw before any work starts if either argument is null, and the
                    // message names the parameter.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
                    // Dereferences the view model, so a null callback payload fails here with
                    // NullPointerException rather than inside the task.
                    viewModel.getClass();
                    // accountId is whatever String this instance was built with and is passed into
                    // the CreateLabelTask unchecked, together with the label and color.
                    a0_2.t(z0_2.j(viewModel), null, null, new CreateLabelTask(viewModel, accountId, label, color, null, 0), 3);
                    // dialogState is set to null in this same call, after the task has been handed
                    // over.
                    dialogState.setValue(null);
                    return unit;
                }
            // Draws the lock screen for any id not listed above: a full-size column, centred both
            // ways, holding a glyph, the title, the subtitle and an unlock control.
            default:
                {
                    androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) callbackValue;
                    kotlin.jvm.functions.Function0 onUnlock = (kotlin.jvm.functions.Function0) extraValue;
                    MutableState lockState = (MutableState) stateValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 32);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The measure policy stacks children with Arrangement.Center on the vertical
                    // axis and centres each child horizontally.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, and the setters below then apply them to the node.
                    int columnKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column's node group. Everything emitted until endNode becomes a
                    // child of this node, so the two calls must stay paired on every path.
                    composerImpl.startReusableNode();
                    // On first composition a new node is created from the factory. On later passes
                    // the existing node is reused, and only the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash update is made only when inserting or when the remembered hash
                    // differs, so recompositions with an unchanged hash skip the write.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
                    // Each text takes its style from the ambient Typography via consume, so the
                    // lock screen follows whatever theme is provided above it.
                    StaticProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    // The first child is the escaped string shown in the display-medium style.
                    app.theme.ComposeText.text("\ud83d\udd12", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) localsComposer.consume(typographyLocal)).getDisplayMedium(), composer, 6,
                            0, 65534);
                    // Spacers of 16, 8 and 24 separate the glyph, title, subtitle and unlock
                    // control.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, 16), composer, 0);
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lock_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) localsComposer.consume(typographyLocal)).getHeadlineSmall(), composer, 0, 0, 65534);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, 8), composer, 0);
                    // Title and subtitle come from string resources, looked up on each composition
                    // for the current configuration.
                    String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lock_subtitle, composer, 0);
                    TextStyle subtitleStyle = ((Typography) localsComposer.consume(typographyLocal)).getBodyMedium();
                    // Only the subtitle sets a color, taken from the current ColorScheme, and an
                    // explicit TextAlign.
                    app.theme.ComposeText.text(subtitle, null, ((ColorScheme) localsComposer.consume(ColorSchemeKt.getLocalColorScheme())).s, 0L, null, 0L, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                            0, 65018);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, 24), composer, 0);
                    // The unlock action is keyed on the activity (by identity) and onUnlock.
                    // lockState is captured but not compared, so only a change of activity or
                    // onUnlock rebuilds the action.
                    boolean unlockChanged = composerImpl.changedInstance(activity) | composerImpl.changed(onUnlock);
                    Object unlockAction = composerImpl.rememberedValue();
                    if (unlockChanged || unlockAction == empty) {
                        unlockAction = new TripleAction(activity, lockState, onUnlock, 22);
                        composerImpl.updateRememberedValue(unlockAction);
                    }
                    // i4_2.b receives the cached unlock action and the shared unlockLabel content.
                    i4_2.b((kotlin.jvm.functions.Function0) unlockAction, null, false, null, null, null, null, null, LockScreenSingletons.unlockLabel, composer, 805306368, 510);
                    // Closes the node opened by startReusableNode. The early return above happens
                    // before that call, so it never leaves the group open.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * Dedicated constructor for case 24: the view model goes to extra, nameState to state and
     * dialogState to callback, which case 24 passes to ImageAllowlistAddButton as (view model,
     * name state, dialog state).
     */
    public SettingsLambda(SettingsViewModel viewModel, MutableState nameState, MutableState dialogState) {
        switchId = 24;
        this.extra = viewModel;
        state = nameState;
        callback = dialogState;
    }

    /**
     * Field-order constructor: state, callback and extra, then the id.
     */
    public SettingsLambda(Object state, Object callback, Object extra, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Takes callback first and state third. When the third argument is statically a MutableState,
     * Java picks this overload over the one above, so the same argument order fills the fields
     * differently.
     */
    public SettingsLambda(Object callback, Object extra, MutableState state, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }

    /**
     * When both the first and third arguments are statically MutableState, this overload is the
     * most specific and wins over the two above: the first goes to state, the second to extra and
     * the third to callback.
     */
    public SettingsLambda(MutableState state, Object extra, MutableState callback, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }
}
