package app.lansalin.connect;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import account.AuthKind;
import account.ConnectionSecurity;
import account.LazyProvider;
import account.MailLambdas;
import account.MailProtocol;

import actions.SubmitPasswordAction;

import app.lansalin.R;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.ImportSubmitLambda;
import app.lansalin.ui.OAuthCodeSectionLambda;
import app.lansalin.ui.PushScreenKt;
import app.lansalin.ui.StateChangeTracker;
import app.lansalin.ui.ToggleLambda;
import app.mail.sync.DetailEntry;
import app.mail.sync.OAuthProvider;
import app.theme.LansalinThemeKt;

import forms.BringIntoViewLambda;
import forms.Forms;

import reference.ViewModelFunctionReference;

import java.util.List;
import java.util.WeakHashMap;

import q0.e3_2;
import q0.e4_2;
import q0.i4_2;
import q0.r5_2;
import q0.u6;
import q0.v3_2;
import q0.v6_2;
import q0.w4_2;

/**
 * Composable entry points for the connect and import flows. Every function here has the same
 * shape. It builds a `dirty` mask from `changed` plus a probe per parameter. It skips the body
 * when the mask shows every parameter in its "same" branch and composerImpl.C() agrees. It ends by
 * storing a restart object that calls the function again with the original arguments and
 * `changed`.
 */
public abstract class ConnectScreens {
    /**
     * Saver pair for the `preset` holder in ConnectScreen. That is the only holder there created
     * through t5.f_2.I with a saver; every other holder passes null to t5.f_2.H.
     */
    public static final t5.r_2 stateSaver = q9.g_2.F(new StateChangeTracker(22), new MailLambdas(18));

    /** Expandable list of "label: value" entries with a copy button; draws nothing when the list is empty. */
    public static final void DetailsList(List entries, g1.o_2 modifier, u0.m_2 composer, int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(1369746543);
        // `entries` adds 4 or 2, and 0x30 is always ORed in for the modifier slot, so bit 0x10 is
        // always set. The skip test below, (dirty & 0x13) == 18 (0x12), therefore holds only when
        // `entries` took the 2 branch and bit 0x01 of `changed` is clear.
        int dirty = (composerImpl.f(entries) ? 4 : 2) | changed | 0x30;
        g1.o_2 resultModifier;
        u0.i1_2 scope;
        e8.e_2 restart;
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
            resultModifier = modifier;
        } else {
            // An empty list returns before any layout node is emitted. It stores
            // DetailsListEmptyRestart, which carries no modifier, instead of the
            // DetailsListRestart stored at the end.
            if (entries.isEmpty()) {
                scope = composerImpl.u();
                if (scope != null) {
                    restart = new DetailsListEmptyRestart(changed, entries);
                    scope.d = restart;
                    return;
                }
                return;
            }
            g2.h1_2 clipboard = (g2.h1_2) composerImpl.k(g2.l1_2.d);
            Object[] expandedKeys = new Object[0];
            Object rememberedExpanded = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = new LazyProvider(26);
                composerImpl.f0(rememberedExpanded);
            }
            // The key array is empty, so a key change never resets this holder; only
            // LazyProvider(26) decides its first value.
            u0.t0_2 expanded = (u0.t0_2) t5.f_2.H(expandedKeys, null, (e8.a_2) rememberedExpanded, composerImpl, 0, 6);
            Object rememberedCopied = composerImpl.L();
            if (rememberedCopied == empty) {
                // The copied flag starts as FALSE. It has no keys, so it keeps its value until a
                // click handler sets it.
                rememberedCopied = u0.d_2.O(Boolean.FALSE, u0.o0_2.l);
                composerImpl.f0(rememberedCopied);
            }
            u0.t0_2 copied = (u0.t0_2) rememberedCopied;
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composerImpl, 0);
            int columnHash = composerImpl.P;
            u0.e1_2 columnLocals = composerImpl.m();
            g1.o_2 columnModifier = g1.a_2.c(fillWidth, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            // Same node set-up order as every layout in this file: measure policy, locals,
            // compound hash, then modifier. The hash check reads the current slot, so keep it
            // between the locals write and the modifier write.
            u0.d_2.W(setMeasurePolicy, columnPolicy, composerImpl);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, columnLocals, composerImpl);
            f2.h_2 setHash = f2.j.g;
            // The compound hash is written on first insertion (composerImpl.O) or when the stored
            // value differs from columnHash.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnHash)) {
                m0.a_2.p(columnHash, composerImpl, columnHash, setHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, columnModifier, composerImpl);
            g1.f_2 centerVertically = g1.b_2.q;
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, composerImpl, 48);
            int rowHash = composerImpl.P;
            u0.e1_2 rowLocals = composerImpl.m();
            g1.o_2 rowModifier = g1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, rowPolicy, composerImpl);
            u0.d_2.W(setLocals, rowLocals, composerImpl);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                m0.a_2.p(rowHash, composerImpl, rowHash, setHash);
            }
            u0.d_2.W(setModifier, rowModifier, composerImpl);
            boolean expandedChanged = composerImpl.f(expanded);
            Object rememberedToggle = composerImpl.L();
            if (expandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(expanded, 5);
                composerImpl.f0(rememberedToggle);
            }
            e8.a_2 toggle = (e8.a_2) rememberedToggle;
            c1.b_2 toggleContent = c1.g_2.b(-1710608122, new DetailsToggleContent(expanded, 0), composerImpl);
            u0.d2_2 expandedState = expanded;
            i4_2.h(toggle, null, false, null, null, null, toggleContent, composerImpl, 805306368, 510);
            // With the constant weight 1.0 this check never throws, and the clamp below keeps 1.0.
            // A weight of zero or less would throw IllegalArgumentException with the "invalid
            // weight" message.
            if (!(1.0F > 0.0)) {
                String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill true claims the row's leftover width between the expand
            // control and the copy control.
            z.b_2.b(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composerImpl);
            // (dirty & 0xe) == 4 means `entries` took its changed branch. The copy action is
            // rebuilt then, or when the clipboard changes, so it never copies a previous list.
            boolean copyChanged = composerImpl.h(clipboard) | (dirty & 0xe) == 4;
            Object rememberedCopy = composerImpl.L();
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new DetailsCopyAction(clipboard, entries, copied, 0);
                composerImpl.f0(rememberedCopy);
            }
            i4_2.h((e8.a_2) rememberedCopy, null, false, null, null, null,
                    c1.g_2.b(-1584495107, new DetailsToggleContent(copied, 1), composerImpl), composerImpl, 805306368,
                    510);
            composerImpl.p(true);
            // Entry lines are drawn only while the expanded flag is true. When collapsed, only the
            // header row with its two controls remains.
            if ((Boolean) expandedState.getValue()) {
                composerImpl.V(-612882092);
                for (DetailEntry entry : (List<DetailEntry>) entries) {
                    // Each entry becomes one text line. For example, label "Port" and value "993"
                    // give "Port: 993".
                    String line = m0.a_2.i(entry.label, ": ", entry.value);
                    o2.i0_2 textStyle = ((u6) composerImpl.k(v6_2.a)).l;
                    r5_2.b(line, null, ((q0.q0_2) composerImpl.k(q0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, textStyle, composerImpl, 0, 0, 65530);
                }
                composerImpl.p(false);
            } else {
                composerImpl.V(-612596675);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // After a full pass the restart receives the companion modifier; after a skip it
            // receives the caller's `modifier`.
            resultModifier = modifierCompanion;
        }
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        // The restart captures the caller's original `changed`, not `dirty`.
        restart = new DetailsListRestart(entries, resultModifier, changed, 0);
        scope.d = restart;
    }

    public static final void ConnectScreen(e8.a_2 onConnected, e8.a_2 onBack, boolean embedded,
            ConnectViewModel viewModel, u0.m_2 composer, int changed, int defaults) {
        f8.q_2.f(onConnected, "onConnected");
        f8.q_2.f(onBack, "onBack");
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(445494667);
        // onConnected takes the 0x0e slot (4 or 2) and onBack the 0x70 slot (32 or 16).
        int dirty = (composerImpl.h(onConnected) ? 4 : 2) | changed | (composerImpl.h(onBack) ? 32 : 16);
        // Bit 4 of `defaults` means the caller left out `embedded`. Its slot is then marked with
        // 0x180 and the value is forced to false further down.
        int embeddedDefault = defaults & 4;
        if (embeddedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(embedded) ? 256 : 128;
        }
        // 0x400 marks the viewModel slot. 0x493 is 1171 and 1170 is 0x492. So the body is skipped
        // only when onConnected, onBack and embedded all took their "same" branch (2, 16, 128),
        // 0x400 is set, and bit 0x01 is clear.
        int dirtyAll = dirty | 0x400;
        ConnectViewModel resultViewModel;
        if ((dirtyAll & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.P();
            resultViewModel = viewModel;
        } else {
            app.lansalin.R();
            int dirtyDefaults;
            ConnectViewModel currentViewModel;
            // If bit 0x01 of `changed` is set and composerImpl.A() is false, the caller's
            // viewModel is kept as passed. Otherwise a ConnectViewModel comes from the current
            // ViewModelStoreOwner. Both paths clear the 0x1c00 bits.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                dirtyDefaults = dirtyAll & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                if (embeddedDefault != 0) {
                    embedded = false;
                }
                composerImpl.W(1729797275);
                androidx.lifecycle.m1_2 owner = m4.b_2.a(composerImpl);
                // Throws IllegalStateException when no ViewModelStoreOwner is in scope. The
                // SettingsViewModel lookup below follows the same rule.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners of type androidx.lifecycle.j supply their own creation extras; any other
                // owner gets l4.a_2.c.
                l4.b_2 extras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : l4.a_2.c;
                androidx.lifecycle.g1_2 created = t5.f_2.P(f8.d0_2.a(ConnectViewModel.class), owner, extras,
                        composerImpl);
                composerImpl.p(false);
                currentViewModel = (ConnectViewModel) created;
                dirtyDefaults = dirtyAll & ~0x1c00;
            }
            composerImpl.q();
            u0.t0_2 connectState = l5.s_2.p(currentViewModel.connectState, composerImpl);
            u0.t0_2 accountsState = l5.s_2.p(currentViewModel.accountsState, composerImpl);
            ConnectUiState connectValue = (ConnectUiState) connectState.getValue();
            boolean connectInputsChanged = composerImpl.f(connectState) | composerImpl.h(currentViewModel);
            int onConnectedBits = dirtyDefaults & 0xe;
            boolean connectChanged = connectInputsChanged | onConnectedBits == 4;
            Object rememberedConnect = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            // The connect effect is rebuilt when the connect state, the view model or onConnected
            // (onConnectedBits == 4) changes. It is keyed on connectValue.
            if (connectChanged || rememberedConnect == empty) {
                SuspendActionLambda connectEffect = new SuspendActionLambda(currentViewModel, onConnected, connectState,
                        null, 0);
                composerImpl.f0(connectEffect);
                rememberedConnect = connectEffect;
            }
            u0.d_2.f((e8.e_2) rememberedConnect, connectValue, composerImpl);
            AccountsState accountsValue = (AccountsState) accountsState.getValue();
            // This effect is also rebuilt on a new onConnected, so it never holds a replaced
            // callback.
            boolean accountsChanged = composerImpl.f(accountsState) | onConnectedBits == 4;
            Object rememberedAccounts = composerImpl.L();
            if (accountsChanged || rememberedAccounts == empty) {
                rememberedAccounts = new androidx.lifecycle.p_2(onConnected, accountsState, null, 3);
                composerImpl.f0(rememberedAccounts);
            }
            u0.d_2.f((e8.e_2) rememberedAccounts, accountsValue, composerImpl);
            boolean viewModelChanged = composerImpl.h(currentViewModel);
            Object rememberedInit = composerImpl.L();
            if (viewModelChanged || rememberedInit == empty) {
                rememberedInit = new AccountActionLambda2(0, currentViewModel, null);
                composerImpl.f0(rememberedInit);
            }
            // Keyed on the constant q7.c0_2.a, so its key never changes between passes. The stored
            // lambda is still rebuilt when the view model changes.
            u0.d_2.f((e8.e_2) rememberedInit, q7.c0_2.a, composerImpl);
            Object[] protocolKeys = new Object[0];
            Object rememberedProtocol = composerImpl.L();
            if (rememberedProtocol == empty) {
                rememberedProtocol = new LazyProvider(28);
                composerImpl.f0(rememberedProtocol);
            }
            u0.t0_2 protocol = (u0.t0_2) t5.f_2.H(protocolKeys, null, (e8.a_2) rememberedProtocol, composerImpl, 0, 6);
            Object[] tokenModeKeys = new Object[0];
            Object rememberedTokenMode = composerImpl.L();
            if (rememberedTokenMode == empty) {
                rememberedTokenMode = new LazyProvider(29);
                composerImpl.f0(rememberedTokenMode);
            }
            u0.t0_2 tokenMode = (u0.t0_2) t5.f_2.H(tokenModeKeys, null, (e8.a_2) rememberedTokenMode, composerImpl, 0,
                    6);
            Object[] serverKeys = new Object[0];
            Object rememberedServer = composerImpl.L();
            if (rememberedServer == empty) {
                rememberedServer = new MailProviderLambda(0);
                composerImpl.f0(rememberedServer);
            }
            u0.t0_2 server = (u0.t0_2) t5.f_2.H(serverKeys, null, (e8.a_2) rememberedServer, composerImpl, 0, 6);
            Object[] statusKeys = new Object[0];
            Object rememberedStatus = composerImpl.L();
            if (rememberedStatus == empty) {
                rememberedStatus = new MailProviderLambda(1);
                composerImpl.f0(rememberedStatus);
            }
            u0.t0_2 connectStatus = (u0.t0_2) t5.f_2.H(statusKeys, null, (e8.a_2) rememberedStatus, composerImpl, 0,
                    6);
            Object[] advancedKeys = new Object[0];
            Object rememberedAdvanced = composerImpl.L();
            if (rememberedAdvanced == empty) {
                rememberedAdvanced = new MailProviderLambda(2);
                composerImpl.f0(rememberedAdvanced);
            }
            u0.t0_2 advancedState = (u0.t0_2) t5.f_2.H(advancedKeys, null, (e8.a_2) rememberedAdvanced, composerImpl,
                    0, 6);
            Object[] usernameKeys = new Object[0];
            Object rememberedUsername = composerImpl.L();
            if (rememberedUsername == empty) {
                rememberedUsername = new MailProviderLambda(3);
                composerImpl.f0(rememberedUsername);
            }
            u0.t0_2 username = (u0.t0_2) t5.f_2.H(usernameKeys, null, (e8.a_2) rememberedUsername, composerImpl, 0,
                    6);
            // The password comes from viewModel.form.password. Username, protocol, server and the
            // flags are local holders with empty key arrays.
            u0.t0_2 password = l5.s_2.p((t8.d0_2) currentViewModel.form.password, composerImpl);
            ConnectUiState connectValueForStatus = (ConnectUiState) connectState.getValue();
            boolean statusChanged = composerImpl.f(connectState) | composerImpl.f(connectStatus);
            Object rememberedStatusEffect = composerImpl.L();
            if (statusChanged || rememberedStatusEffect == empty) {
                rememberedStatusEffect = new ImportPreviewLambda(connectState, connectStatus, null, 0);
                composerImpl.f0(rememberedStatusEffect);
            }
            u0.d_2.f((e8.e_2) rememberedStatusEffect, connectValueForStatus, composerImpl);
            Object[] presetKeys = new Object[0];
            Object rememberedPreset = composerImpl.L();
            if (rememberedPreset == empty) {
                rememberedPreset = new MailProviderLambda(4);
                composerImpl.f0(rememberedPreset);
            }
            e8.a_2 presetInit = (e8.a_2) rememberedPreset;
            u0.t0_2 preset = t5.f_2.I(presetKeys, stateSaver, presetInit, composerImpl);
            u0.t0_2 pendingImport = l5.s_2.p(currentViewModel.pendingImport, composerImpl);
            Object[] noticeKeys = new Object[0];
            Object rememberedNotice = composerImpl.L();
            if (rememberedNotice == empty) {
                rememberedNotice = new MailProviderLambda(5);
                composerImpl.f0(rememberedNotice);
            }
            u0.t0_2 importNotice = (u0.t0_2) t5.f_2.H(noticeKeys, null, (e8.a_2) rememberedNotice, composerImpl, 0, 6);
            String usernameValue = (String) username.getValue();
            MailProtocol protocolValue = (MailProtocol) protocol.getValue();
            boolean usernameChanged = composerImpl.f(protocol) | composerImpl.h(currentViewModel)
                    | composerImpl.f(username);
            Object rememberedUsernameEffect = composerImpl.L();
            if (usernameChanged || rememberedUsernameEffect == empty) {
                rememberedUsernameEffect = new androidx.lifecycle.q0_2(currentViewModel, protocol, username, null, 2);
                composerImpl.f0(rememberedUsernameEffect);
            }
            // Keyed on both the username text and the protocol, so switching protocol runs it
            // again even when the username is unchanged.
            u0.d_2.g(usernameValue, protocolValue, (e8.e_2) rememberedUsernameEffect, composerImpl);
            BoolLambdaState importValue = (BoolLambdaState) pendingImport.getValue();
            boolean importChanged = composerImpl.f(pendingImport) | composerImpl.f(importNotice)
                    | composerImpl.f(preset);
            Object rememberedImportEffect = composerImpl.L();
            if (importChanged || rememberedImportEffect == empty) {
                rememberedImportEffect = new SuspendActionLambda(pendingImport, (Object) importNotice, (Object) preset,
                        (u7.c_2) null, 1);
                composerImpl.f0(rememberedImportEffect);
            }
            u0.d_2.f((e8.e_2) rememberedImportEffect, importValue, composerImpl);
            Object[] showPasswordKeys = new Object[0];
            Object rememberedShowPassword = composerImpl.L();
            if (rememberedShowPassword == empty) {
                rememberedShowPassword = new MailProviderLambda(6);
                composerImpl.f0(rememberedShowPassword);
            }
            u0.t0_2 showPassword = (u0.t0_2) t5.f_2.H(showPasswordKeys, null, (e8.a_2) rememberedShowPassword,
                    composerImpl, 0, 6);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            e8.c_2 openUrl = PushScreenKt.currentLifecycleObserver(composerImpl);
            Object rememberedFocusTarget = composerImpl.L();
            if (rememberedFocusTarget == empty) {
                rememberedFocusTarget = new FocusTarget();
                composerImpl.f0(rememberedFocusTarget);
            }
            FocusTarget focusTarget = (FocusTarget) rememberedFocusTarget;
            WeakHashMap insetsCache = z.m1_2.u;
            z.a_2 imeInsets = z.k0_2.e(composerImpl).c;
            a3.b_2 density = (a3.b_2) composerImpl.k(g2.l1_2.f);
            boolean insetsChanged = composerImpl.f(imeInsets) | composerImpl.f(density) | composerImpl.h(focusTarget);
            Object rememberedInsetsEffect = composerImpl.L();
            if (insetsChanged || rememberedInsetsEffect == empty) {
                // Rebuilt when the IME insets, the density or the focus target changes; keyed on
                // insets and density.
                rememberedInsetsEffect = new androidx.lifecycle.q0_2(imeInsets, density, focusTarget, null, 3);
                composerImpl.f0(rememberedInsetsEffect);
            }
            u0.d_2.g(imeInsets, density, (e8.e_2) rememberedInsetsEffect, composerImpl);
            composerImpl.W(1729797275);
            androidx.lifecycle.m1_2 settingsOwner = m4.b_2.a(composerImpl);
            if (settingsOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            l4.b_2 settingsExtras = settingsOwner instanceof androidx.lifecycle.j
                    ? ((androidx.lifecycle.j) settingsOwner).e() : l4.a_2.c;
            androidx.lifecycle.g1_2 settingsCreated = t5.f_2.P(f8.d0_2.a(SettingsViewModel.class), settingsOwner,
                    settingsExtras, composerImpl);
            composerImpl.p(false);
            SettingsViewModel settingsViewModel = (SettingsViewModel) settingsCreated;
            Object rememberedSnackbar = composerImpl.L();
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new w4_2();
                composerImpl.f0(rememberedSnackbar);
            }
            w4_2 snackbarState = (w4_2) rememberedSnackbar;
            Object rememberedScope = composerImpl.L();
            v8.d_2 coroutineScope = ((u0.w_2) (rememberedScope == empty
                    ? androidx.datastore.preferences.protobuf.m0_2.q(u0.d_2.B(composerImpl), composerImpl)
                    : rememberedScope)).g;
            // Both launchers use the contract f.b_2(1) and a UriHandler. The handlers differ only
            // in argument order: view model before context here, context before view model below.
            // The argument types differ, so this selects two different constructors. Swapping the
            // arguments swaps what the two launchers do.
            f.b_2 firstContract = new f.b_2(1);
            boolean firstChanged = composerImpl.h(settingsViewModel) | composerImpl.h(currentViewModel)
                    | composerImpl.h(coroutineScope) | composerImpl.h(context);
            Object rememberedFirstResult = composerImpl.L();
            Object firstResult;
            if (!firstChanged && rememberedFirstResult != empty) {
                firstResult = rememberedFirstResult;
            } else {
                firstResult = new UriHandler(settingsViewModel, currentViewModel, context, coroutineScope,
                        snackbarState);
                composerImpl.f0(firstResult);
            }
            c.l_2 firstLauncher = l5.s_2.H(firstContract, (e8.c_2) firstResult, composerImpl, 0);
            f.b_2 secondContract = new f.b_2(1);
            boolean secondChanged = composerImpl.h(settingsViewModel) | composerImpl.h(context)
                    | composerImpl.h(coroutineScope) | composerImpl.h(currentViewModel);
            Object rememberedSecondResult = composerImpl.L();
            Object secondResult;
            if (!secondChanged && rememberedSecondResult != empty) {
                secondResult = rememberedSecondResult;
            } else {
                secondResult = new UriHandler(settingsViewModel, context, currentViewModel, coroutineScope,
                        snackbarState);
                composerImpl.f0(secondResult);
            }
            c.l_2 secondLauncher = l5.s_2.H(secondContract, (e8.c_2) secondResult, composerImpl, 0);
            PresetForm presetValue = (PresetForm) preset.getValue();
            MailProtocol selectedProtocol = (MailProtocol) protocol.getValue();
            boolean useToken = unwrapFlag(tokenMode);
            String serverValue = (String) server.getValue();
            List providers = ProviderPresets.providers;
            f8.q_2.f(presetValue, "preset");
            f8.q_2.f(selectedProtocol, "protocol");
            f8.q_2.f(serverValue, "server");
            // Sign-in method follows from protocol, preset and server entry.
            MailProtocol imap = MailProtocol.IMAP;
            AuthType authType;
            // The order of these tests decides ties. IMAP with an OAuth preset wins over
            // everything. Any other IMAP choice is password sign-in, whatever the token mode or
            // server. For other protocols, token mode wins over the server test, and autodiscovery
            // is chosen only when n8.m_2.n0(serverValue) holds.
            if (selectedProtocol == imap && presetValue.oauth) {
                authType = AuthType.OUTLOOK_OAUTH;
            } else if (selectedProtocol == imap) {
                authType = AuthType.IMAP_PASSWORD;
            } else if (useToken) {
                authType = AuthType.JMAP_TOKEN;
            } else if (n8.m_2.n0(serverValue)) {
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
            f8.q_2.f(usernameText, "username");
            f8.q_2.f(passwordText, "password");
            f8.q_2.f(imapHost, "imapHost");
            f8.q_2.f(imapPort, "imapPort");
            f8.q_2.f(smtpHost, "smtpHost");
            f8.q_2.f(smtpPort, "smtpPort");
            // Whether the fields required by the chosen sign-in method are filled in.
            int ordinal = authType.ordinal();
            boolean canConnect;
            // This test uses AuthType ordinals 0 and 4, so reordering the enum changes which
            // method gets which rule. Ordinal 0 needs only the username. Ordinal 4 also needs the
            // password, both hosts, and both ports with n8.t_2.Q not returning null. Every other
            // method needs username and password.
            if (ordinal != 0) {
                if (ordinal != 4 ? n8.m_2.n0(usernameText) || n8.m_2.n0(passwordText)
                        : n8.m_2.n0(usernameText) || n8.m_2.n0(passwordText) || n8.m_2.n0(imapHost)
                                || n8.t_2.Q(imapPort) == null || n8.m_2.n0(smtpHost) || n8.t_2.Q(smtpPort) == null) {
                    canConnect = false;
                } else {
                    canConnect = true;
                }
            } else if (n8.m_2.n0(usernameText)) {
                canConnect = false;
            } else {
                canConnect = true;
            }
            LansalinThemeKt.LansalinTheme(c1.g_2.b(-1991204868,
                    new ConnectScreenContent(onBack, snackbarState, currentViewModel, embedded, protocol, preset,
                            connectStatus, server, focusTarget, secondLauncher, firstLauncher, connectState,
                            accountsState, coroutineScope, context, tokenMode, username, openUrl, importNotice,
                            advancedState, authType, canConnect, password, showPassword),
                    composerImpl), composerImpl, 6);
            resultViewModel = currentViewModel;
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            // `embedded` may already be forced to false here. `defaults` still carries bit 4, so a
            // restart applies the same default again.
            scope.d = new ConnectScreenRestart(onConnected, onBack, embedded, resultViewModel, changed, defaults);
        }
    }

    /**
     * Unchecked cast: a holder whose value has another type throws ClassCastException here.
     */
    public static final AccountsState unwrapUiState(u0.t0_2 state) {
        return (AccountsState) state.getValue();
    }

    /**
     * Unchecked cast, as in unwrapUiState.
     */
    public static final PresetForm unwrapFormState(u0.t0_2 state) {
        return (PresetForm) state.getValue();
    }

    /**
     * Unboxes the Boolean, so a holder containing null throws NullPointerException.
     */
    public static final boolean unwrapFlag(u0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void launchSignIn(v8.d_2 scope, w4_2 snackbarState, String message) {
        q8.a0_2.t(scope, null, null, new PrefetchLambda(snackbarState, message, null, 0), 3);
    }

    public static final void OAuthCodeStep(String code, String url, String directUrl, e8.a_2 onCancel,
            u0.m_2 composer, int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(685115006);
        int dirty;
        // A parameter is probed only when the caller left its bits at zero (6, 0x30, 0x180,
        // 0xc00). Nonzero caller bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(directUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onCancel) ? 2048 : 1024;
        }
        // 0x493 is 1171. 1170 requires all four parameters in their "same" branch (2, 16, 128,
        // 1024) with bit 0x01 clear.
        if ((dirty & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.P();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            g2.h1_2 clipboard = (g2.h1_2) composerImpl.k(g2.l1_2.d);
            String copiedMessage = a.a_2.B0(R.string.connect_oauth_code_copied, composerImpl);
            e8.c_2 openUrl = PushScreenKt.currentLifecycleObserver(composerImpl);
            String stepText = a.a_2.B0(R.string.connect_oauth_step1, composerImpl);
            u0.e2_2 localTypography = v6_2.a;
            r5_2.b(stepText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((u6) composerImpl.k(localTypography)).k, composerImpl, 0, 0, 65534);
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            boolean clipboardChanged = composerImpl.h(clipboard);
            int codeBits = dirty & 0xe;
            // The copy action is rebuilt when the clipboard, the code (codeBits == 4), the context
            // or the copied-message text changes, so a tap always copies the current code.
            boolean copyChanged = clipboardChanged | codeBits == 4 | composerImpl.h(context)
                    | composerImpl.f(copiedMessage);
            Object rememberedCopy = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (copyChanged || rememberedCopy == empty) {
                ClipboardCopy copyAction = new ClipboardCopy(clipboard, code, context, copiedMessage, 0);
                composerImpl.f0(copyAction);
                rememberedCopy = copyAction;
            }
            // The whole full-width code row is the click target for copying, not only the code
            // text.
            g1.o_2 clickableRow = androidx.compose.foundation.a_2.e(fillWidth, false, null, null,
                    (e8.a_2) rememberedCopy, 7);
            z.d_2 centerArrangement = z.i_2.d;
            g1.f_2 centerVertically = g1.b_2.q;
            z.e1_2 codeRowPolicy = z.d1_2.b(centerArrangement, centerVertically, composerImpl, 54);
            int codeRowHash = composerImpl.P;
            u0.e1_2 codeRowLocals = composerImpl.m();
            g1.o_2 codeRowModifier = g1.a_2.c(clickableRow, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            u0.d_2.W(setMeasurePolicy, codeRowPolicy, composerImpl);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, codeRowLocals, composerImpl);
            f2.h_2 setHash = f2.j.g;
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), codeRowHash)) {
                m0.a_2.p(codeRowHash, composerImpl, codeRowHash, setHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, codeRowModifier, composerImpl);
            r5_2.b(code, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u6) composerImpl.k(localTypography)).e,
                    composerImpl, codeBits, 0, 65534);
            z.b_2.b(androidx.compose.foundation.layout.d_2.r(modifierCompanion, 8), composerImpl);
            e3_2.b(l5.s_2.v(), a.a_2.B0(R.string.connect_oauth_copy_code, composerImpl), null, 0L, composerImpl, 0,
                    12);
            composerImpl.p(true);
            // (dirty & 0x380) == 256 is directUrl changing and (dirty & 0x70) == 32 is url
            // changing. Either one rebuilds the open action, which receives both URLs.
            boolean openChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composerImpl.f(openUrl)
                    | composerImpl.h(context);
            Object rememberedOpen = composerImpl.L();
            if (openChanged || rememberedOpen == empty) {
                OpenInBrowserLambda openAction = new OpenInBrowserLambda(directUrl, url, openUrl, context, 0);
                composerImpl.f0(openAction);
                rememberedOpen = openAction;
            }
            i4_2.b((e8.a_2) rememberedOpen, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), false,
                    null, null, null, null, null, ConnectComposableSingletons.openBrowserLabel, composerImpl,
                    805306416, 508);
            String waitingText = a.a_2.B0(R.string.connect_oauth_waiting, composerImpl);
            o2.i0_2 waitingStyle = ((u6) composerImpl.k(localTypography)).k;
            r5_2.b(waitingText, null, ((q0.q0_2) composerImpl.k(q0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, waitingStyle, composerImpl, 0, 0, 65530);
            z.e1_2 waitingRowPolicy = z.d1_2.b(z.i_2.g(12), centerVertically, composerImpl, 54);
            int waitingRowHash = composerImpl.P;
            u0.e1_2 waitingRowLocals = composerImpl.m();
            g1.o_2 waitingRowModifier = g1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, waitingRowPolicy, composerImpl);
            u0.d_2.W(setLocals, waitingRowLocals, composerImpl);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), waitingRowHash)) {
                m0.a_2.p(waitingRowHash, composerImpl, waitingRowHash, setHash);
            }
            u0.d_2.W(setModifier, waitingRowModifier, composerImpl);
            float spinnerSize = 20;
            e4_2.a(androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, spinnerSize), spinnerSize), 0L, 0.0F,
                    0L, 0, composerImpl, 6, 30);
            i4_2.h(onCancel, null, false, null, null, null, ConnectComposableSingletons.cancelLabel, composerImpl,
                    dirty >> 9 & 0xe | 0x30000000, 510);
            composerImpl.p(true);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new OAuthCodeLambda(code, url, directUrl, onCancel, changed, 0);
        }
    }

    public static final void OAuthCodeSection(AwaitingApproval2 approval, e8.a_2 onCancel, u0.m_2 composer,
            int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(1151587531);
        int dirty = (composerImpl.f(approval) ? 4 : 2) | changed | (composerImpl.h(onCancel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            z.b_2.b(androidx.compose.foundation.layout.d_2.f(g1.l_2.a, 8), composerImpl);
            OAuthCodeStep(approval.code, approval.url, approval.directUrl, onCancel, composerImpl,
                    dirty << 6 & 0x1c00);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            // OAuthCodeSectionLambda is shared. Index 5 restarts this function and index 4
            // restarts SecurityOptions.
            scope.d = new OAuthCodeSectionLambda(approval, onCancel, changed, 5);
        }
    }

    public static final void CredentialFields(String host, e8.c_2 onHostChange, String port, e8.c_2 onPortChange,
            String hostPlaceholder, u0.m_2 composer, int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(489192059);
        // Five parameters at 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. 0x2493 is 9363, and
        // 9362 means all five took their "same" branch with bit 0x01 clear.
        int dirty = changed | (composerImpl.f(host) ? 4 : 2) | (composerImpl.h(onHostChange) ? 32 : 16)
                | (composerImpl.f(port) ? 256 : 128) | (composerImpl.h(onPortChange) ? 2048 : 1024)
                | (composerImpl.f(hostPlaceholder) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.P();
        } else {
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(8), g1.b_2.p, composerImpl, 6);
            int rowHash = composerImpl.P;
            u0.e1_2 rowLocals = composerImpl.m();
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 rowModifier = g1.a_2.c(modifierCompanion, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(f2.j.f, rowPolicy, composerImpl);
            u0.d_2.W(f2.j.e, rowLocals, composerImpl);
            f2.h_2 setHash = f2.j.g;
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                m0.a_2.p(rowHash, composerImpl, rowHash, setHash);
            }
            u0.d_2.W(f2.j.d, rowModifier, composerImpl);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            c1.b_2 placeholder = c1.g_2.b(-44647528, new CredentialsLambda(hostPlaceholder, 0), composerImpl);
            v3_2.a(host, onHostChange, element, false, false, null, ConnectComposableSingletons.hostLabel, placeholder,
                    null, null, false, null, null, null, true, 0, 0, null, null, composerImpl,
                    dirty & 0xe | 0xd80000 | dirty & 0x70, 12582912, 8257336);
            g0.y0_2 keyboardOptions = new g0.y0_2(0, 3, 0, 123);
            g1.o_2 portModifier = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 110);
            // Only the port callback is wrapped, in an ActionHandler. The wrapper is rebuilt just
            // when onPortChange took its 2048 branch.
            int portChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedPortChange = composerImpl.L();
            if (portChanged != 0 || rememberedPortChange == u0.l_2.a) {
                rememberedPortChange = new ActionHandler(0, onPortChange);
                composerImpl.f0(rememberedPortChange);
            }
            v3_2.a(port, (e8.c_2) rememberedPortChange, portModifier, false, false, null,
                    ConnectComposableSingletons.portLabel, null, null, null, false, null, keyboardOptions, null, true, 0,
                    0, null, null, composerImpl, dirty >> 6 & 0xe | 0x180180, 12779520, 8224696);
            composerImpl.p(true);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new CredentialFieldsLambda(host, onHostChange, port, onPortChange, hostPlaceholder, changed);
        }
    }

    public static final void ImportAccountContent(ImportState state, ConnectViewModel viewModel, u0.m_2 composer,
            int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(-2144403446);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            // A pending OAuth approval takes precedence over the account's auth kind. Only without
            // one does OAUTH, with usingAppPassword false, choose the OAuth form. Everything else
            // falls to the password form.
            PendingOAuth pending = state.pendingOAuth;
            if (pending != null) {
                composerImpl.V(-579324550);
                z.b_2.b(androidx.compose.foundation.layout.d_2.f(g1.l_2.a, 8), composerImpl);
                String pendingCode = pending.code;
                String pendingUrl = pending.url;
                String pendingDirectUrl = pending.directUrl;
                // Bits 32, or a true composerImpl.h(viewModel), rebuild the cancel reference, so
                // it never points at a replaced view model. The other references in these forms
                // follow the same rule.
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.h(viewModel) ? 0 : 1;
                Object rememberedCancel = composerImpl.L();
                if (viewModelChanged != 0 || rememberedCancel == u0.l_2.a) {
                    ViewModelFunctionReference cancelReference = new ViewModelFunctionReference(0, viewModel,
                            ConnectViewModel.class, "cancelImportOAuth", "cancelImportOAuth()V", 0, 0, 9);
                    composerImpl.f0(cancelReference);
                    rememberedCancel = cancelReference;
                }
                OAuthCodeStep(pendingCode, pendingUrl, pendingDirectUrl, (e8.a_2) (f8.n_2) rememberedCancel,
                        composerImpl, 0);
                composerImpl.p(false);
            } else if (state.account.authKind == AuthKind.OAUTH && !state.usingAppPassword) {
                composerImpl.V(812606925);
                ImportOAuthForm(state, viewModel, composerImpl, dirty & 0x70 | (dirty & 0xe | 0x48));
                composerImpl.p(false);
            } else {
                composerImpl.V(812608974);
                ImportPasswordForm(state, viewModel, composerImpl, dirty & 0x70 | (dirty & 0xe | 0x48));
                composerImpl.p(false);
            }
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ImportContentRestart(state, viewModel, changed, 1);
        }
    }

    public static final void ImportOAuthForm(ImportState state, ConnectViewModel viewModel, u0.m_2 composer,
            int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(1835058182);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            ImportedAccount account = state.account;
            boolean busy = state.busy;
            g1.l_2 modifierCompanion = g1.l_2.a;
            z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 8), composerImpl);
            r5_2.b(a.a_2.B0(R.string.connect_import_signin_title, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, i4_2.l(composerImpl).f, composerImpl, 0, 0, 65534);
            String accountUsername = account.username;
            OAuthProvider provider = account.oauthProvider;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            List contentTypes = r7.l_2.E(new h1.i_2[]{h1.i_2.EmailAddress, h1.i_2.Username});
            Object rememberedAutofill = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (rememberedAutofill == empty) {
                rememberedAutofill = new MailLambdas(14);
                composerImpl.f0(rememberedAutofill);
            }
            g1.o_2 usernameModifier = Forms.withAutofill(fillWidth, contentTypes, (e8.c_2) rememberedAutofill);
            Object rememberedUsernameChange = composerImpl.L();
            if (rememberedUsernameChange == empty) {
                rememberedUsernameChange = new MailLambdas(15);
                composerImpl.f0(rememberedUsernameChange);
            }
            v3_2.a(accountUsername, (e8.c_2) rememberedUsernameChange, usernameModifier, false, true, null,
                    ConnectComposableSingletons.importEmailLabel, null, null, null, false, null, null, null, true, 0,
                    0, null, null, composerImpl, 1597488, 12582912, 8257448);
            // Without an OAuth provider there is no start button, only the unsupported message.
            if (provider != null) {
                composerImpl.V(1875248861);
                String explainer = a.a_2.B0(R.string.connect_import_oauth_explainer, composerImpl);
                o2.i0_2 explainerStyle = i4_2.l(composerImpl).k;
                r5_2.b(explainer, null, i4_2.k(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        explainerStyle, composerImpl, 0, 0, 65530);
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.h(viewModel) ? 0 : 1;
                Object rememberedStart = composerImpl.L();
                if (viewModelChanged != 0 || rememberedStart == empty) {
                    rememberedStart = new ViewModelFunctionReference(0, viewModel, ConnectViewModel.class,
                            "startImportOAuth", "startImportOAuth()V", 0, 0, 10);
                    composerImpl.f0(rememberedStart);
                }
                f8.n_2 startReference = (f8.n_2) rememberedStart;
                g1.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                // Start is disabled while state.busy is true.
                i4_2.b((e8.a_2) startReference, buttonModifier, !busy, null, null, null, null, null,
                        c1.g_2.b(1627410641, new ImportButtonContent(state, 0), composerImpl), composerImpl, 805306416,
                        504);
                composerImpl.p(false);
            } else {
                composerImpl.V(1875885229);
                String unsupported = a.a_2.B0(R.string.connect_import_oauth_unsupported, composerImpl);
                o2.i0_2 unsupportedStyle = i4_2.l(composerImpl).k;
                r5_2.b(unsupported, null, i4_2.k(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        unsupportedStyle, composerImpl, 0, 0, 65530);
                composerImpl.p(false);
            }
            String error = state.error;
            if (error == null) {
                composerImpl.V(1876112458);
                composerImpl.p(false);
            } else {
                composerImpl.V(1876112459);
                o2.i0_2 errorStyle = i4_2.l(composerImpl).l;
                r5_2.b(error, null, i4_2.k(composerImpl).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle,
                        composerImpl, 0, 0, 65530);
                composerImpl.p(false);
            }
            // The app-password offer is hidden only when offerAppPassword is false and a provider
            // exists. With no provider it is always shown.
            if (!state.offerAppPassword && provider != null) {
                composerImpl.V(1876788476);
                composerImpl.p(false);
            } else {
                composerImpl.V(1876306054);
                String note = a.a_2.B0(R.string.connect_import_app_password_note, composerImpl);
                o2.i0_2 noteStyle = i4_2.l(composerImpl).l;
                r5_2.b(note, null, i4_2.k(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                        composerImpl, 0, 0, 65530);
                int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.h(viewModel) ? 0 : 1;
                Object rememberedSwitch = composerImpl.L();
                if (viewModelChanged != 0 || rememberedSwitch == empty) {
                    ViewModelFunctionReference switchReference = new ViewModelFunctionReference(0, viewModel,
                            ConnectViewModel.class, "switchImportToAppPassword", "switchImportToAppPassword()V", 0, 0,
                            11);
                    composerImpl.f0(switchReference);
                    rememberedSwitch = switchReference;
                }
                f8.n_2 switchAction = (f8.n_2) rememberedSwitch;
                g1.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                i4_2.f((e8.a_2) switchAction, buttonModifier, !busy, null, null, null, null,
                        ConnectComposableSingletons.useAppPasswordLabel, composerImpl, 805306416, 504);
                Forms.FormSpacer(0, composerImpl);
                composerImpl.p(false);
            }
            int viewModelChanged = (dirty & 0x70) != 32 && !composerImpl.h(viewModel) ? 0 : 1;
            Object rememberedClose = composerImpl.L();
            if (viewModelChanged != 0 || rememberedClose == empty) {
                rememberedClose = new ViewModelFunctionReference(0, viewModel, ConnectViewModel.class,
                        "closeImportAccount", "closeImportAccount()V", 0, 0, 12);
                composerImpl.f0(rememberedClose);
            }
            // Close is disabled while busy as well.
            i4_2.h((e8.a_2) (f8.n_2) rememberedClose, null, !busy, null, null, null,
                    ConnectComposableSingletons.importCloseLabel, composerImpl, 805306368, 506);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ImportContentRestart(state, viewModel, changed, 0);
        }
    }

    public static final void ImportPasswordForm(ImportState state, ConnectViewModel viewModel, u0.m_2 composer,
            int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(-1419765865);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            ImportedAccount account = state.account;
            String accountId = account.id;
            String error = state.error;
            boolean busy = state.busy;
            q7.i_2 saved = (q7.i_2) l5.s_2.p((t8.d0_2) viewModel.form.savedPassword, composerImpl).getValue();
            String savedPassword;
            if (saved != null) {
                // Only use the saved password when it belongs to this account.
                if (!f8.q_2.a(saved.g, accountId)) {
                    saved = null;
                }
                if (saved != null) {
                    savedPassword = (String) saved.h;
                } else {
                    savedPassword = null;
                }
            } else {
                savedPassword = null;
            }
            // With no saved password for this account id, the field shows an empty string. The
            // field's text comes only from savedPassword, so typed text appears only once the
            // change handler's effect reaches savedPassword under this id.
            String passwordText = savedPassword == null ? "" : savedPassword;
            // Keyed by accountId, so switching to another account resets visibility to the initial
            // value from LazyProvider(27).
            Object[] visibilityKeys = {accountId};
            Object rememberedVisibility = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (rememberedVisibility == empty) {
                rememberedVisibility = new LazyProvider(27);
                composerImpl.f0(rememberedVisibility);
            }
            u0.t0_2 passwordVisible = (u0.t0_2) t5.f_2.H(visibilityKeys, null, (e8.a_2) rememberedVisibility,
                    composerImpl, 3072, 6);
            g1.l_2 modifierCompanion = g1.l_2.a;
            z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 8), composerImpl);
            String title = a.a_2.B0(R.string.connect_import_signin_title, composerImpl);
            u0.e2_2 localTypography = v6_2.a;
            r5_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u6) composerImpl.k(localTypography)).f,
                    composerImpl, 0, 0, 65534);
            String accountUsername = account.username;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            List contentTypes = r7.l_2.E(new h1.i_2[]{h1.i_2.EmailAddress, h1.i_2.Username});
            Object rememberedAutofill = composerImpl.L();
            if (rememberedAutofill == empty) {
                rememberedAutofill = new MailLambdas(16);
                composerImpl.f0(rememberedAutofill);
            }
            g1.o_2 usernameModifier = Forms.withAutofill(fillWidth, contentTypes, (e8.c_2) rememberedAutofill);
            Object rememberedUsernameChange = composerImpl.L();
            if (rememberedUsernameChange == empty) {
                rememberedUsernameChange = new MailLambdas(17);
                composerImpl.f0(rememberedUsernameChange);
            }
            v3_2.a(accountUsername, (e8.c_2) rememberedUsernameChange, usernameModifier, false, true, null,
                    ConnectComposableSingletons.passwordImportEmailLabel, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composerImpl, 1597488, 12582912, 8257448);
            if (state.usingAppPassword) {
                composerImpl.V(594659663);
                String note = a.a_2.B0(R.string.connect_import_app_password_note, composerImpl);
                o2.i0_2 noteStyle = ((u6) composerImpl.k(localTypography)).l;
                r5_2.b(note, null, ((q0.q0_2) composerImpl.k(q0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        noteStyle, composerImpl, 0, 0, 65530);
                Forms.FormSpacer(0, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.V(594901835);
                composerImpl.p(false);
            }
            boolean hasError = error != null;
            boolean enabled = !busy;
            u2.i0_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? u2.h0_2.g
                    : new u2.t_2();
            g0.y0_2 keyboardOptions = new g0.y0_2(0, 7, 7, 115);
            boolean passwordChanged = composerImpl.f(passwordText);
            int viewModelBits = dirty & 0x70;
            // Rebuilt whenever passwordText changes, so keyboard Done submits the current text and
            // not text captured on an earlier pass.
            boolean doneChanged = (viewModelBits == 32 || composerImpl.h(viewModel)) | passwordChanged;
            Object rememberedDone = composerImpl.L();
            if (doneChanged || rememberedDone == empty) {
                rememberedDone = new SubmitPasswordAction(2, passwordText, viewModel);
                composerImpl.f0(rememberedDone);
            }
            e8.c_2 onDone = (e8.c_2) rememberedDone;
            g0.x0_2 keyboardActions = new g0.x0_2(onDone, null, 62);
            g1.o_2 passwordFillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            List passwordContentTypes = o0.e_2.r(h1.i_2.Password);
            // The autofill and change handlers share the same keys (view model and account) and
            // differ only by index, 0 and 1.
            boolean autofillChanged = (viewModelBits == 32 || composerImpl.h(viewModel)) | composerImpl.h(account);
            Object rememberedPasswordAutofill = composerImpl.L();
            if (autofillChanged || rememberedPasswordAutofill == empty) {
                rememberedPasswordAutofill = new ImportPasswordLambda(viewModel, account, 0);
                composerImpl.f0(rememberedPasswordAutofill);
            }
            g1.o_2 passwordModifier = Forms.withAutofill(passwordFillWidth, passwordContentTypes,
                    (e8.c_2) rememberedPasswordAutofill);
            boolean valueChanged = (viewModelBits == 32 || composerImpl.h(viewModel)) | composerImpl.h(account);
            Object rememberedPasswordChange = composerImpl.L();
            if (valueChanged || rememberedPasswordChange == empty) {
                rememberedPasswordChange = new ImportPasswordLambda(viewModel, account, 1);
                composerImpl.f0(rememberedPasswordChange);
            }
            e8.c_2 onPasswordChange = (e8.c_2) rememberedPasswordChange;
            c1.b_2 visibilityToggle = c1.g_2.b(1640664553, new PasswordVisibilityToggle(passwordVisible, 1),
                    composerImpl);
            v3_2.a(passwordText, onPasswordChange, passwordModifier, enabled, false, null,
                    ConnectComposableSingletons.passwordLabel, null, visibilityToggle, null, hasError,
                    visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, composerImpl,
                    806879232, 12779520, 8134064);
            if (error == null) {
                composerImpl.V(596123513);
                composerImpl.p(false);
            } else {
                composerImpl.V(596123514);
                o2.i0_2 errorStyle = ((u6) composerImpl.k(localTypography)).l;
                r5_2.b(error, null, ((q0.q0_2) composerImpl.k(q0.s0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        errorStyle, composerImpl, 0, 0, 65530);
                composerImpl.p(false);
            }
            // Submit needs n8.m_2.n0(passwordText) to be false and busy to be false. The close
            // button below needs only busy to be false.
            boolean canSubmit = !n8.m_2.n0(passwordText) && !busy;
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            // Like onDone, rebuilt whenever passwordText changes.
            boolean submitChanged = (viewModelBits == 32 || composerImpl.h(viewModel)) | composerImpl.f(passwordText);
            Object rememberedSubmit = composerImpl.L();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new ImportSubmitLambda(3, viewModel, passwordText);
                composerImpl.f0(rememberedSubmit);
            }
            i4_2.b((e8.a_2) rememberedSubmit, buttonModifier, canSubmit, null, null, null, null, null,
                    c1.g_2.b(311848359, new ImportButtonContent(state, 1), composerImpl), composerImpl, 805306416,
                    504);
            int viewModelChanged = viewModelBits != 32 && !composerImpl.h(viewModel) ? 0 : 1;
            Object rememberedClose = composerImpl.L();
            if (viewModelChanged != 0 || rememberedClose == empty) {
                ViewModelFunctionReference closeReference = new ViewModelFunctionReference(0, viewModel,
                        ConnectViewModel.class, "closeImportAccount", "closeImportAccount()V", 0, 0, 13);
                composerImpl.f0(closeReference);
                rememberedClose = closeReference;
            }
            i4_2.h((e8.a_2) (f8.n_2) rememberedClose, null, enabled, null, null, null,
                    ConnectComposableSingletons.passwordCloseLabel, composerImpl, 805306368, 506);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ImportContentRestart(state, viewModel, changed, 2);
        }
    }

    public static final void SecurityOptions(ConnectionSecurity security, e8.c_2 onSelect, u0.m_2 composer,
            int changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(275012663);
        // `security` is probed by its ordinal through composerImpl.d, not by reference.
        int dirty = (composerImpl.d(security.ordinal()) ? 4 : 2) | changed | (composerImpl.h(onSelect) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(8), g1.b_2.p, composerImpl, 6);
            int rowHash = composerImpl.P;
            u0.e1_2 rowLocals = composerImpl.m();
            g1.o_2 rowModifier = g1.a_2.c(g1.l_2.a, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(f2.j.f, rowPolicy, composerImpl);
            u0.d_2.W(f2.j.e, rowLocals, composerImpl);
            f2.h_2 setHash = f2.j.g;
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                m0.a_2.p(rowHash, composerImpl, rowHash, setHash);
            }
            u0.d_2.W(f2.j.d, rowModifier, composerImpl);
            boolean tlsSelected;
            // Any ConnectionSecurity value other than TLS and STARTTLS leaves both options
            // unselected.
            if (security == ConnectionSecurity.TLS) {
                tlsSelected = true;
            } else {
                tlsSelected = false;
            }
            int onSelectBits = dirty & 0x70;
            // The click lambdas are rebuilt only when onSelect took its 32 branch. They do not
            // capture `security`, so a change of security alone leaves them in place. Index 0 goes
            // with the TLS option and 1 with STARTTLS.
            int tlsChanged = onSelectBits == 32 ? 1 : 0;
            Object rememberedTls = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (tlsChanged != 0 || rememberedTls == empty) {
                rememberedTls = new SecurityOptionClick(0, onSelect);
                composerImpl.f0(rememberedTls);
            }
            q0.k0_2.a(tlsSelected, (e8.a_2) rememberedTls, ConnectComposableSingletons.tlsLabel, null, false, null,
                    null, null, null, composerImpl, 384);
            boolean starttlsSelected = security == ConnectionSecurity.STARTTLS;
            int starttlsChanged = onSelectBits == 32 ? 1 : 0;
            Object rememberedStarttls = composerImpl.L();
            if (starttlsChanged != 0 || rememberedStarttls == empty) {
                rememberedStarttls = new SecurityOptionClick(1, onSelect);
                composerImpl.f0(rememberedStarttls);
            }
            q0.k0_2.a(starttlsSelected, (e8.a_2) rememberedStarttls, ConnectComposableSingletons.starttlsLabel, null,
                    false, null, null, null, null, composerImpl, 384);
            composerImpl.p(true);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new OAuthCodeSectionLambda(security, onSelect, changed, 4);
        }
    }

    /** Makes the modifier bring itself into view when focused. */
    public static final g1.o_2 focusRelocation(g1.o_2 modifier, FocusTarget focusTarget, u0.m_2 composer) {
        // Reads and stores composition slots without opening a group of its own, so each caller
        // must reach this call at the same position on every pass.
        u0.p_2 composerImpl = (u0.p_2) composer;
        Object rememberedRequester = composerImpl.L();
        u0.o0_2 empty = u0.l_2.a;
        if (rememberedRequester == empty) {
            rememberedRequester = new d0.c_2();
            composerImpl.f0(rememberedRequester);
        }
        d0.c_2 requester = (d0.c_2) rememberedRequester;
        Object rememberedScope = composerImpl.L();
        v8.d_2 coroutineScope = ((u0.w_2) (rememberedScope == empty
                ? androidx.datastore.preferences.protobuf.m0_2.q(u0.d_2.B(composerImpl), composerImpl)
                : rememberedScope)).g;
        g1.o_2 relocatable = androidx.compose.foundation.relocation.a_2.a(modifier, requester);
        // The focus callback is rebuilt when the focus target, the requester or the scope changes.
        // The requester itself is created only on the first pass.
        boolean inputsChanged = composerImpl.h(focusTarget) | composerImpl.h(requester) | composerImpl.h(coroutineScope);
        Object rememberedFocus = composerImpl.L();
        if (inputsChanged || rememberedFocus == empty) {
            rememberedFocus = new BringIntoViewLambda(focusTarget, requester, coroutineScope, 1);
            composerImpl.f0(rememberedFocus);
        }
        return androidx.compose.ui.focus.a_2.d(relocatable, (e8.c_2) rememberedFocus);
    }
}
