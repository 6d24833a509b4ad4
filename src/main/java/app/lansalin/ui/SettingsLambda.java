package app.lansalin.ui;

import androidx.lifecycle.z0_2;

import app.lansalin.R;

import bindings.SingleArgReference;

import connect.AccountTypeEntry;
import connect.AccountTypeUi;

import d2.f0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lansalin.ui3.x_2;

import labels.LabelColor;

import lists.ItemLists;

import lock.LockScreenSingletons;

import n1.v_2;
import n1.w0_2;

import o2.i0_2;

import q0.e3_2;
import q0.i4_2;
import q0.o2_2;
import q0.q0_2;
import q0.r5_2;
import q0.r6_2;
import q0.s0_2;
import q0.u6;
import q0.v6_2;

import q7.c0_2;

import q8.a0_2;

import refs.NoArgReference;

import settings.AccountAction;
import app.lansalin.settings.AccountsViewModel;
import settings.CreateLabelTask;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;

import t1.h0_2;

import theme.Dimens;
import app.theme.LansalinColors;
import theme.GridlinkMode;

import app.sync2.b1_2;
import app.sync2.d2_2;
import app.sync2.e1_2;
import app.sync2.e2_2;
import app.sync2.o0_2;
import app.sync2.t0_2;

import ui.Chips;
import ui.CommonUi;
import app.lansalin.ui2.Contact;
import ui.ContactControls;
import ui.ContentLambda;
import app.lansalin.ui2.Destination;
import ui.DrawerStyle;
import ui.Editors;
import ui.FocusChange;
import ui.FocusUi;
import app.lansalin.ui2.LansalinAttachment;
import app.lansalin.ui2.LansalinFolder;
import ui.ModeSettingAction;
import app.lansalin.ui2.MoveReceipt;
import app.lansalin.ui2.NavigationMenus;
import ui.QueryAction;
import app.lansalin.ui2.ScheduledSend;
import ui.ScheduledSendUi;
import app.lansalin.ui2.SearchUi;
import ui.SortOrder;
import ui.StateToggleAction;
import ui.StateUpdateAction;
import app.lansalin.ui2.SyncController;
import ui.TripleAction;
import ui.TripleStateAction;
import app.lansalin.ui2.UnifiedInboxState;

import z.d1_2;
import z.k0_2;

// Two-argument lambdas for the settings, mail and lock screens; switchId selects the body.
public final class SettingsLambda implements e8.e_2 {
    /**
     * What state, callback and extra hold depends on switchId. Each case casts them to the types
     * it expects, so a mismatched pairing fails with ClassCastException when g is called, not at
     * construction.
     */
    public final int switchId;
    public final Object state;
    public final Object callback;
    public final Object extra;

    /**
     * The first int is not stored. Only switchId decides which body g runs.
     */
    public SettingsLambda(int ignored, int switchId, Object state, Object callback, Object extra) {
        this.switchId = switchId;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Every case returns unit. In case 25, first is a label String and second a LabelColor. In
     * every other case, first is the composer and second an Integer of flags.
     */
    @Override
    public final Object g(Object first, Object second) {
        int id = switchId;
        g1.l_2 baseModifier = g1.l_2.a;
        // When L() returns this same object by reference, the case builds a new action and stores
        // it through f0.
        o0_2 empty = u0.l_2.a;
        c0_2 unit = c0_2.a;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
        // Ids 0 to 25 have their own bodies. Any other value, negative ones included, falls
        // through to the lock-screen body in default.
        switch (id) {
            case 0:
                {
                    t0_2 dialogState = (t0_2) stateValue;
                    AccountViewModel viewModel = (AccountViewModel) extraValue;
                    // Declared as d2_2 but cast to t0_2, so callback must be a t0_2 at runtime
                    // even though only getValue is used.
                    d2_2 messageState = (t0_2) callbackValue;
                    u0.m_2 composer = (u0.m_2) first;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // Only a change in dialogState rebuilds the dismiss action. viewModel is
                    // checked separately through h for the refresh reference.
                    boolean dialogChanged = composerImpl.f(dialogState);
                    Object dismissAction = composerImpl.L();
                    if (dialogChanged || dismissAction == empty) {
                        dismissAction = new SetStateAction(dialogState, 2);
                        composerImpl.f0(dismissAction);
                    }
                    e8.a_2 onDismiss = (e8.a_2) dismissAction;
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object refreshAction = composerImpl.L();
                    if (viewModelChanged || refreshAction == empty) {
                        // Bound to refresh() of this viewModel. It is rebuilt only when h reports
                        // a change or the slot is empty.
                        refreshAction = new NoArgReference(0, viewModel, AccountViewModel.class, "refresh", "refresh()V", 0, 0, 5);
                        composerImpl.f0(refreshAction);
                    }
                    // The message text is read from messageState on every pass that is not
                    // skipped.
                    SettingsScreens.MessageBanner(onDismiss, (e8.a_2) (f8.n_2) refreshAction, (String) messageState.getValue(), null, null, composerImpl, 384);
                    return unit;
                }
            case 1:
                {
                    List items = (List) stateValue;
                    e8.c_2 onSelect = (e8.c_2) callbackValue;
                    e8.c_2 onRemove = (e8.c_2) extraValue;
                    // Here and in the other forwarding cases, second is cast to Integer only for
                    // the check. A null second throws NullPointerException and a non-Integer
                    // throws ClassCastException. Its value is otherwise unused, and the flags
                    // passed on come from a0.
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = u0.d_2.a0(1);
                    ItemLists.SelectableList(items, onSelect, onRemove, g1.l_2.a, composer, changedFlags);
                    return unit;
                }
            case 2:
                {
                    AccountTypeEntry type = (AccountTypeEntry) stateValue;
                    e8.c_2 onType = (e8.c_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    AccountTypeUi.AccountTypeOption(type, onType, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 3:
                {
                    e8.a_2 onClick = (e8.a_2) stateValue;
                    g1.o_2 modifier = (g1.o_2) callbackValue;
                    Destination tint = (Destination) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    SearchUi.ActionButton(onClick, modifier, tint, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 4:
                {
                    LansalinAttachment attachment = (LansalinAttachment) stateValue;
                    e8.a_2 onRemove = (e8.a_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    Chips.AttachmentChip(attachment, onRemove, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 5:
                {
                    Contact contact = (Contact) stateValue;
                    e8.a_2 onRemove = (e8.a_2) callbackValue;
                    g1.o_2 tokenModifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    // Unlike most forwarding cases, this one and case 8 pass a0(9) rather than
                    // a0(1).
                    Chips.ContactChip(contact, onRemove, tokenModifier, composer, u0.d_2.a0(9));
                    return unit;
                }
            case 6:
                {
                    SortOrder order = (SortOrder) stateValue;
                    e8.a_2 onToggle = (e8.a_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    ContactControls.SortOrderToggle(order, onToggle, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 7:
                {
                    Set letters = (Set) stateValue;
                    e8.c_2 onSelect = (e8.c_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    ContactControls.LetterIndex(letters, onSelect, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 8:
                {
                    LansalinFolder folder = (LansalinFolder) stateValue;
                    e8.a_2 onCreate = (e8.a_2) callbackValue;
                    e8.a_2 onDelete = (e8.a_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    CommonUi.FolderRow(folder, onCreate, onDelete, composer, u0.d_2.a0(9));
                    return unit;
                }
            case 9:
                {
                    String text = (String) stateValue;
                    e8.c_2 onTextChange = (e8.c_2) callbackValue;
                    e8.a_2 onDone = (e8.a_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    Editors.TextEditor(text, onTextChange, onDone, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 10:
                {
                    UnifiedInboxState unified = (UnifiedInboxState) stateValue;
                    List folders = (List) callbackValue;
                    e8.c_2 onSelect = (e8.c_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    NavigationMenus.UnifiedInboxSection(unified, folders, onSelect, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 11:
                {
                    t0_2 queryState = (t0_2) stateValue;
                    e8.c_2 onSearch = (e8.c_2) extraValue;
                    t0_2 expanded = (t0_2) callbackValue;
                    u0.m_2 composer = (u0.m_2) first;
                    // Only the low two bits of second decide the skip check. 6 & 3 is 2, so that
                    // pass may skip. 3 & 3 is 3, so that pass always composes.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    String query = (String) queryState.getValue();
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // The single | makes both f calls run on every pass. With ||, a true first
                    // result would leave the second call out.
                    boolean searchChanged = composerImpl.f(queryState) | composerImpl.f(onSearch);
                    Object queryAction = composerImpl.L();
                    if (searchChanged || queryAction == empty) {
                        queryAction = new QueryAction(onSearch, queryState, 0);
                        composerImpl.f0(queryAction);
                    }
                    e8.c_2 onQuery = (e8.c_2) queryAction;
                    Object expandAction = composerImpl.L();
                    // No input is tracked for this action. Once stored, it is reused on later
                    // passes whatever expanded refers to.
                    if (expandAction == empty) {
                        expandAction = new StateUpdateAction(expanded, 4);
                        composerImpl.f0(expandAction);
                    }
                    SearchUi.SearchBar(query, onQuery, null, (e8.c_2) expandAction, composerImpl, 24576);
                    return unit;
                }
            case 12:
                {
                    MoveReceipt receipt = (MoveReceipt) stateValue;
                    g1.o_2 modifier = (g1.o_2) callbackValue;
                    e8.a_2 onDismiss = (e8.a_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    CommonUi.MoveUndoBar(receipt, modifier, onDismiss, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 13:
                {
                    SyncController syncController = (SyncController) callbackValue;
                    // modeState is read twice below, once for the mode and once for
                    // usesDefaultMode.
                    b1_2 modeState = syncController.onSyncCallbackState;
                    DrawerStyle drawerStyle = (DrawerStyle) extraValue;
                    t0_2 menuState = (t0_2) stateValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    String accountName = syncController.getUiState().accountName;
                    int unreadCount = syncController.getUiState().unreadCount;
                    Long lastSyncTime = (Long) syncController.lastSyncTimeState.getValue();
                    GridlinkMode selectedMode = (GridlinkMode) modeState.getValue();
                    // A null selection falls back to defaultMode. With modeState null, the drawer
                    // gets defaultMode and usesDefaultMode is true. With a chosen mode, it gets
                    // that mode and usesDefaultMode is false.
                    GridlinkMode mode = selectedMode == null ? syncController.defaultMode : selectedMode;
                    boolean usesDefaultMode = (GridlinkMode) modeState.getValue() == null;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    boolean controllerChanged = composerImpl.f(syncController);
                    Object selectModeAction = composerImpl.L();
                    // Rebuilt only when syncController changes, so a new menuState alone keeps the
                    // stored selectMode reference.
                    if (controllerChanged || selectModeAction == empty) {
                        selectModeAction = new SingleArgReference(1, syncController, SyncController.class, "selectMode",
                                "selectMode(Lapp/lansalin/ui/theme/GridlinkMode;)V", 0, 0, 4);
                        composerImpl.f0(selectModeAction);
                    }
                    f8.n_2 selectModeReference = (f8.n_2) selectModeAction;
                    Map folderCounts = syncController.getUiState().folderCounts;
                    List themes = (List) syncController.themeState.getValue();
                    UnifiedInboxState unifiedInbox = syncController.getUiState().unifiedInbox;
                    e8.c_2 onSelectMode = (e8.c_2) selectModeReference;
                    // ModeSettingAction is built three times, with indices 0, 1 and 2. Each has
                    // its own L()/f0 check and goes to a different Drawer parameter: onFirst,
                    // onSecond and the last callback.
                    boolean firstChanged = composerImpl.f(menuState) | composerImpl.f(syncController);
                    Object firstAction = composerImpl.L();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new ModeSettingAction(syncController, menuState, 0);
                        composerImpl.f0(firstAction);
                    }
                    e8.c_2 onFirst = (e8.c_2) firstAction;
                    // This toggle depends only on menuState, so a new syncController alone keeps
                    // the stored action.
                    boolean menuChanged = composerImpl.f(menuState);
                    Object toggleAction = composerImpl.L();
                    if (menuChanged || toggleAction == empty) {
                        toggleAction = new StateToggleAction(menuState, 5);
                        composerImpl.f0(toggleAction);
                    }
                    e8.a_2 onToggle = (e8.a_2) toggleAction;
                    boolean secondChanged = composerImpl.f(menuState) | composerImpl.f(syncController);
                    Object secondAction = composerImpl.L();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ModeSettingAction(syncController, menuState, 1);
                        composerImpl.f0(secondAction);
                    }
                    e8.c_2 onSecond = (e8.c_2) secondAction;
                    boolean pairChanged = composerImpl.f(menuState) | composerImpl.f(syncController);
                    Object pairAction = composerImpl.L();
                    if (pairChanged || pairAction == empty) {
                        // PairAction gets tag 22 with syncController and menuState, and is rebuilt
                        // on a change to either.
                        pairAction = new PairAction(22, syncController, menuState);
                        composerImpl.f0(pairAction);
                    }
                    e8.a_2 onPair = (e8.a_2) pairAction;
                    boolean thirdChanged = composerImpl.f(menuState) | composerImpl.f(syncController);
                    Object thirdAction = composerImpl.L();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new ModeSettingAction(syncController, menuState, 2);
                        composerImpl.f0(thirdAction);
                    }
                    // onSecond, onPair and the third ModeSettingAction sit after themes in this
                    // call, not next to onFirst. Keep the positions when editing.
                    NavigationMenus.Drawer(accountName, drawerStyle, mode, usesDefaultMode, onSelectMode, onFirst, onToggle, null, lastSyncTime,
                            folderCounts, unreadCount, themes, onSecond, onPair, unifiedInbox, (e8.c_2) thirdAction, composerImpl, 0);
                    return unit;
                }
            case 14:
                {
                    ScheduledSend scheduledSend = (ScheduledSend) stateValue;
                    e8.a_2 onCancelSend = (e8.a_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    ScheduledSendUi.ScheduledSendCard(scheduledSend, onCancelSend, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 15:
                {
                    FocusChange summary = (FocusChange) stateValue;
                    e8.a_2 onFocus = (e8.a_2) callbackValue;
                    g1.o_2 modifier = (g1.o_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    FocusUi.FocusSummaryCard(summary, onFocus, modifier, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 16:
                {
                    String title = (String) stateValue;
                    String summary = (String) callbackValue;
                    e8.a_2 onClick = (e8.a_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    SettingsScreensKt.LinkRow(title, summary, onClick, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 17:
                {
                    String title = (String) stateValue;
                    e8.a_2 onClick = (e8.a_2) callbackValue;
                    c1.b_2 content = (c1.b_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    // content is wrapped in ContentLambda with tag 2 before being passed.
                    // SettingsItem gets null or false for the optional parameters in between.
                    CommonUi.SettingsItem(title, onClick, null, false, null, null, null, false,
                            c1.g_2.b(-1150699276, new ContentLambda(content, 2), composer), composer, 100687872, 236);
                    return unit;
                }
            case 18:
                {
                    LansalinColors colors = (LansalinColors) stateValue;
                    f0.d_2 shape = (f0.d_2) callbackValue;
                    e8.a_2 onSupport = (e8.a_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    // Builds, in order, an outer node padded by paddingLarge, a header row with
                    // the heart badge and the support title, the body text, and a row whose
                    // modifier carries onSupport with the coffee icon and summary.
                    float paddingLarge = Dimens.paddingLarge;
                    g1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, paddingLarge);
                    z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int columnKey = composerImpl.P;
                    e1_2 columnLocals = composerImpl.m();
                    g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 nodeFactory = f2.j.b;
                    // This Z()/O/W/p sequence repeats for headerPolicy, boxPolicy and
                    // buttonPolicy. Each repetition reads its own key, locals and materialized
                    // modifier just before its Z().
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j.f;
                    u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
                    f2.h_2 setLocals = f2.j.e;
                    u0.d_2.W(setLocals, columnLocals, composer);
                    f2.h_2 setKeyHash = f2.j.g;
                    // m0.a_2.p runs when O is set or when L() differs from columnKey. Otherwise it
                    // is not called.
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnKey)) {
                        m0.a_2.p(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j.d;
                    u0.d_2.W(setModifier, columnMaterialized, composer);
                    g1.f_2 centerVertically = g1.b_2.q;
                    k0_2 startArrangement = z.i_2.a;
                    z.e1_2 headerPolicy = d1_2.b(startArrangement, centerVertically, composer, 48);
                    int headerKey = composerImpl.P;
                    e1_2 headerLocals = composerImpl.m();
                    g1.o_2 headerMaterialized = g1.a_2.c(baseModifier, composer);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(setMeasurePolicy, headerPolicy, composer);
                    u0.d_2.W(setLocals, headerLocals, composer);
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), headerKey)) {
                        m0.a_2.p(headerKey, composerImpl, headerKey, setKeyHash);
                    }
                    u0.d_2.W(setModifier, headerMaterialized, composer);
                    // The badge is sized to Dimens.badgeSize and given colors.badgeBackground
                    // before the heart is placed on it.
                    g1.o_2 badgeModifier = q9.g_2.l(androidx.compose.foundation.layout.d_2.n(baseModifier, Dimens.badgeSize), f0.e_2.a);
                    long badgeBackground = colors.badgeBackground;
                    a4.l_2 rectangleShape = n1.o0_2.a;
                    g1.o_2 badgeWithBackground = androidx.compose.foundation.a_2.b(badgeModifier, badgeBackground, rectangleShape);
                    f0_2 boxPolicy = z.n_2.e(g1.b_2.k, false);
                    int boxKey = composerImpl.P;
                    e1_2 boxLocals = composerImpl.m();
                    g1.o_2 boxMaterialized = g1.a_2.c(badgeWithBackground, composer);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
                    u0.d_2.W(setLocals, boxLocals, composer);
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), boxKey)) {
                        m0.a_2.p(boxKey, composerImpl, boxKey, setKeyHash);
                    }
                    u0.d_2.W(setModifier, boxMaterialized, composer);
                    // Heart icon, built once and cached.
                    t1.f_2 favoriteIcon = x_2.e;
                    if (favoriteIcon == null) {
                        // Path coordinates stay within the 24.0F sizes given here: the heart spans
                        // x 2 to 22 and y 3 to 21.35.
                        t1.e_2 iconBuilder = new t1.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = h0_2.a;
                        w0_2 fill = new w0_2(v_2.b);
                        f6.h0_2 path = new f6.h0_2(4);
                        path.n(12.0F, 21.35F);
                        path.m(-1.45F, -1.32F);
                        path.h(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                        path.h(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                        path.i(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                        path.h(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                        path.h(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                        path.i(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                        path.l(12.0F, 21.35F);
                        path.g();
                        t1.e_2.a(iconBuilder, path.g, fill, null, 1.0F, 0, 2, 14336);
                        favoriteIcon = iconBuilder.b();
                        // Stored in the static x_2.e, so later passes and every SettingsLambda
                        // instance reuse the same icon instead of rebuilding the path.
                        x_2.e = favoriteIcon;
                    }
                    e3_2.b(favoriteIcon, null, androidx.compose.foundation.layout.d_2.n(baseModifier, paddingLarge), colors.accent, composer, 48, 0);
                    // The four p(true) calls in this case match its four Z() calls one for one.
                    // This one follows the badge content, the next follows the title, and the last
                    // two follow the button row and the outer column.
                    composerImpl.p(true);
                    float paddingMedium = Dimens.paddingMedium;
                    z.b_2.b(androidx.compose.foundation.layout.d_2.r(baseModifier, paddingMedium), composer);
                    String supportTitle = a.a_2.B0(R.string.settings_about_support, composer);
                    e2_2 typographyLocal = v6_2.a;
                    u0.p_2 localsComposer = (u0.p_2) composer;
                    r5_2.b(supportTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u6) localsComposer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    composerImpl.p(true);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, paddingMedium), composer);
                    // The body text alone uses colors.secondaryText. The title keeps the default
                    // colour.
                    String supportBody = a.a_2.B0(R.string.settings_support_card_body, composer);
                    i0_2 bodyStyle = ((u6) localsComposer.k(typographyLocal)).k;
                    r5_2.b(supportBody, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, paddingLarge), composer);
                    g1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(q9.g_2.l(baseModifier,
                            shape), colors.accent, rectangleShape), false, null, new m2.h_2(0), onSupport, 3), paddingLarge, paddingMedium);
                    z.e1_2 buttonPolicy = d1_2.b(startArrangement, centerVertically, composer, 48);
                    int buttonKey = composerImpl.P;
                    e1_2 buttonLocals = composerImpl.m();
                    g1.o_2 buttonMaterialized = g1.a_2.c(buttonModifier, composer);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(setMeasurePolicy, buttonPolicy, composer);
                    u0.d_2.W(setLocals, buttonLocals, composer);
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), buttonKey)) {
                        m0.a_2.p(buttonKey, composerImpl, buttonKey, setKeyHash);
                    }
                    u0.d_2.W(setModifier, buttonMaterialized, composer);
                    // Coffee cup icon, built once and cached.
                    t1.f_2 cafeIcon = x_2.f;
                    if (cafeIcon == null) {
                        t1.e_2 iconBuilder = new t1.e_2("Filled.LocalCafe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = h0_2.a;
                        w0_2 fill = new w0_2(v_2.b);
                        f6.h0_2 path = new f6.h0_2(4);
                        // Path coordinates stay within the 24.0F sizes: the cup spans x 2 to 22
                        // and y 3 to 21, with a second closed subpath for the handle.
                        path.n(20.0F, 3.0F);
                        path.l(4.0F, 3.0F);
                        path.t(10.0F);
                        path.i(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        path.k(6.0F);
                        path.i(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.t(-3.0F);
                        path.k(2.0F);
                        path.i(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(22.0F, 5.0F);
                        path.i(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.g();
                        path.n(20.0F, 8.0F);
                        path.k(-2.0F);
                        m0.a_2.w(path, 18.0F, 5.0F, 2.0F, 3.0F);
                        m0.a_2.y(path, 4.0F, 19.0F, 16.0F, 2.0F);
                        path.l(4.0F, 21.0F);
                        path.g();
                        t1.e_2.a(iconBuilder, path.g, fill, null, 1.0F, 0, 2, 14336);
                        cafeIcon = iconBuilder.b();
                        x_2.f = cafeIcon;
                    }
                    // The icon and summary use colors.onAccent because the row behind them is
                    // filled with colors.accent.
                    e3_2.b(cafeIcon, null, androidx.compose.foundation.layout.d_2.n(baseModifier, paddingLarge), colors.onAccent, composer, 48, 0);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.r(baseModifier, Dimens.paddingSmall), composer);
                    String supportSummary = a.a_2.B0(R.string.settings_about_support_summary, composer);
                    i0_2 summaryStyle = ((u6) localsComposer.k(typographyLocal)).m;
                    r5_2.b(supportSummary, null, colors.onAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                    composerImpl.p(true);
                    composerImpl.p(true);
                    return unit;
                }
            case 19:
                {
                    e8.c_2 onConfirm = (e8.c_2) callbackValue;
                    r6_2 pickerState = (r6_2) extraValue;
                    t0_2 dialogState = (t0_2) stateValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // pickerState is tracked through h here but through f in case 20. The two
                    // confirm actions otherwise differ in tag (15 here, 14 there) and label.
                    // dialogState is not tracked, so a new dialogState alone keeps the stored
                    // action.
                    boolean confirmChanged = composerImpl.f(onConfirm) | composerImpl.h(pickerState);
                    Object confirmAction = composerImpl.L();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new TripleAction(onConfirm, pickerState, dialogState, 15);
                        composerImpl.f0(confirmAction);
                    }
                    i4_2.h((e8.a_2) confirmAction, null, false, null, null, null, SettingsScreensKt.timeConfirmLabel, composerImpl, 805306368, 510);
                    return unit;
                }
            case 20:
                {
                    e8.c_2 onConfirm = (e8.c_2) callbackValue;
                    o2_2 pickerState = (o2_2) extraValue;
                    t0_2 dialogState = (t0_2) stateValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    boolean confirmChanged = composerImpl.f(onConfirm) | composerImpl.f(pickerState);
                    Object confirmAction = composerImpl.L();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new TripleAction(onConfirm, pickerState, dialogState, 14);
                        composerImpl.f0(confirmAction);
                    }
                    i4_2.h((e8.a_2) confirmAction, null, false, null, null, null, SettingsScreensKt.dateConfirmLabel, composerImpl, 805306368, 510);
                    return unit;
                }
            case 21:
                {
                    String label = (String) stateValue;
                    Long time = (Long) callbackValue;
                    e8.c_2 onChange = (e8.c_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    ((Integer) second).getClass();
                    SettingsScreens.DateTimeRow(label, time, onChange, composer, u0.d_2.a0(1));
                    return unit;
                }
            case 22:
                {
                    AccountsViewModel viewModel = (AccountsViewModel) stateValue;
                    String accountId = (String) callbackValue;
                    d2_2 pendingCount = (d2_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    // The count is narrowed with intValue before display. A value of 5 shows "5".
                    // A Long above Integer.MAX_VALUE would wrap.
                    SettingsScreens.InfoRow(a.a_2.B0(R.string.settings_cached_messages, composer),
                            String.valueOf(((Number) pendingCount.getValue()).intValue()), composer, 0);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // viewModel is tracked with h and accountId with f. A change in either builds
                    // a new AccountAction with tag 1.
                    boolean accountChanged = composerImpl.h(viewModel) | composerImpl.f(accountId);
                    Object accountAction = composerImpl.L();
                    if (accountChanged || accountAction == empty) {
                        accountAction = new AccountAction(viewModel, accountId, 1);
                        composerImpl.f0(accountAction);
                    }
                    i4_2.f((e8.a_2) accountAction,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F),
                            16, 8), false, null, null, null, null, SettingsScreensKt.clearCacheLabel, composerImpl, 805306416, 508);
                    return unit;
                }
            case 23:
                {
                    t0_2 displayName = (t0_2) stateValue;
                    t0_2 email = (t0_2) callbackValue;
                    t0_2 password = (t0_2) extraValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    String label = a.a_2.B0(R.string.settings_display_name_label, composer);
                    String name = (String) displayName.getValue();
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // All three fields are tracked even though only the value of displayName is
                    // shown, because the change action also holds email and password.
                    boolean fieldsChanged = composerImpl.f(displayName) | composerImpl.f(email) | composerImpl.f(password);
                    Object changeAction = composerImpl.L();
                    if (fieldsChanged || changeAction == empty) {
                        changeAction = new TripleStateAction(displayName, email, password, 7);
                        composerImpl.f0(changeAction);
                    }
                    SettingsScreensKt.TextFieldRow(label, name, (e8.c_2) changeAction, 0, false, composerImpl, 0, 24);
                    return unit;
                }
            case 24:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) extraValue;
                    d2_2 nameState = (t0_2) stateValue;
                    t0_2 dialogState = (t0_2) callbackValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // Only viewModel is tracked, so a new nameState or dialogState alone keeps the
                    // stored save action.
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object saveAction = composerImpl.L();
                    if (viewModelChanged || saveAction == empty) {
                        saveAction = new TripleAction(viewModel, nameState, dialogState, 12);
                        composerImpl.f0(saveAction);
                    }
                    // Enabled only while the name is not blank.
                    i4_2.h((e8.a_2) saveAction, null, !n8.m_2.n0((String) nameState.getValue()), null, null, null, SettingsScreensKt.saveLabel, composerImpl,
                            805306368, 506);
                    return unit;
                }
            case 25:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) callbackValue;
                    String accountId = (String) extraValue;
                    t0_2 dialogState = (t0_2) stateValue;
                    // This case takes no composer. It starts CreateLabelTask on z0_2.j(viewModel)
                    // and then clears the dialog.
                    String label = (String) first;
                    LabelColor color = (LabelColor) second;
                    f8.q_2.f(label, "label");
                    f8.q_2.f(color, "color");
                    // Throws NullPointerException before any task is created if callback was null.
                    viewModel.getClass();
                    // accountId comes from construction. label and color come from this call.
                    a0_2.t(z0_2.j(viewModel), null, null, new CreateLabelTask(viewModel, accountId, label, color, null, 0), 3);
                    // Cleared in the same call, right after the task is handed to a0_2.t. Nothing
                    // here reads the result of the task.
                    dialogState.setValue(null);
                    return unit;
                }
            default:
                {
                    // Reached by every switchId outside 0 to 25. It builds a padded, horizontally
                    // centred column holding a glyph, title, subtitle and unlock button, with gaps
                    // of 16, 8 and 24 between them.
                    i.i_2 activity = (i.i_2) callbackValue;
                    e8.a_2 onUnlock = (e8.a_2) extraValue;
                    t0_2 lockState = (t0_2) stateValue;
                    u0.m_2 composer = (u0.m_2) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    g1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, 32);
                    g1.e_2 centerHorizontally = g1.b_2.t;
                    z.s_2 columnPolicy = z.r_2.a(z.i_2.d, centerHorizontally, composer, 54);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int columnKey = composerImpl.P;
                    e1_2 columnLocals = composerImpl.m();
                    g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 nodeFactory = f2.j.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(f2.j.f, columnPolicy, composer);
                    u0.d_2.W(f2.j.e, columnLocals, composer);
                    f2.h_2 setKeyHash = f2.j.g;
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnKey)) {
                        m0.a_2.p(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    u0.d_2.W(f2.j.d, columnMaterialized, composer);
                    e2_2 typographyLocal = v6_2.a;
                    u0.p_2 localsComposer = (u0.p_2) composer;
                    r5_2.b("\ud83d\udd12", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u6) localsComposer.k(typographyLocal)).b, composer, 6,
                            0, 65534);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 16), composer);
                    r5_2.b(a.a_2.B0(R.string.lock_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((u6) localsComposer.k(typographyLocal)).f, composer, 0, 0, 65534);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 8), composer);
                    String subtitle = a.a_2.B0(R.string.lock_subtitle, composer);
                    i0_2 subtitleStyle = ((u6) localsComposer.k(typographyLocal)).k;
                    r5_2.b(subtitle, null, ((q0_2) localsComposer.k(s0_2.a)).s, 0L, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                            0, 65018);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 24), composer);
                    // lockState is not tracked. The stored unlock action keeps the lockState it
                    // was built with until activity or onUnlock changes.
                    boolean unlockChanged = composerImpl.h(activity) | composerImpl.f(onUnlock);
                    Object unlockAction = composerImpl.L();
                    if (unlockChanged || unlockAction == empty) {
                        unlockAction = new TripleAction(activity, lockState, onUnlock, 22);
                        composerImpl.f0(unlockAction);
                    }
                    i4_2.b((e8.a_2) unlockAction, null, false, null, null, null, null, null, LockScreenSingletons.unlockLabel, composer, 805306368, 510);
                    // This single p(true) matches the single Z() in this case.
                    composerImpl.p(true);
                    return unit;
                }
        }
    }

    /**
     * Fixed to case 24. viewModel goes to extra, nameState to state and dialogState to callback,
     * matching the casts there.
     */
    public SettingsLambda(SettingsViewModel viewModel, t0_2 nameState, t0_2 dialogState) {
        switchId = 24;
        this.extra = viewModel;
        state = nameState;
        callback = dialogState;
    }

    /**
     * Same field mapping as the five-argument form, without the unused int.
     */
    public SettingsLambda(Object state, Object callback, Object extra, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * The arguments come in a different order but land in the same fields. state must be typed
     * t0_2 at the call site.
     */
    public SettingsLambda(Object callback, Object extra, t0_2 state, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }

    /**
     * state and callback are both typed t0_2, matching cases such as 0, 11 and 23 that read both
     * as t0_2.
     */
    public SettingsLambda(t0_2 state, Object extra, t0_2 callback, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }
}
