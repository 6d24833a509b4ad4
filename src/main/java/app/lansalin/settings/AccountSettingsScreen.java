package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;

import account.AuthType;
import app.lansalin.ui.SettingsLambda;
import app.intent.PendingImportKt;
import app.intent.SettingsSectionLambda;
import app.lansalin.connect.ConnectButtonContent;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.connect.SettingsTextLambda;
import app.lansalin.connect.SignInScreenLambda;
import app.lansalin.ui2.IdentitiesSettingsContent;
import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;

import q0.e4_2;
import q0.i4_2;
import q0.r5_2;
import q0.u6;
import q0.v6_2;

/** Content of the per-account settings screen. */
public final class AccountSettingsScreen implements e8.f_2 {
    public final boolean showSignIn;
    public final StoredAccount account;
    public final AccountViewModel viewModel;
    public final String accountLabel;
    public final u0.t0_2 connectionState;
    public final u0.t0_2 hostState;
    public final u0.t0_2 portState;
    public final u0.t0_2 userState;
    public final u0.t0_2 colourState;
    public final e8.a_2 colourPicker;
    public final u0.t0_2 notifyState;
    public final u0.t0_2 pollingState;
    public final boolean protocolSecure;
    public final u0.t0_2 tlsState;
    public final u0.t0_2 passwordState;
    public final Context context;
    public final u0.t0_2 usernameState;
    public final u0.t0_2 fingerprintState;
    public final u0.t0_2 timeoutState;
    public final u0.t0_2 retryState;
    public final u0.t0_2 identitiesState;
    public final u0.t0_2 storageState;
    public final u0.t0_2 syncEnabledState;
    public final u0.t0_2 folderState;
    public final u0.t0_2 profileState;
    public final u0.d2_2 storageFlag;
    public final u0.t0_2 syncState;
    public final u0.d2_2 pgpKeyState;
    public final boolean testable;
    public final u0.d2_2 testResult;
    public final e8.a_2 onRemove;

    public AccountSettingsScreen(boolean showSignIn, StoredAccount account, AccountViewModel viewModel,
            String accountLabel, u0.t0_2 connectionState, u0.t0_2 hostState, u0.t0_2 portState,
            u0.t0_2 userState, u0.t0_2 colourState, e8.a_2 colourPicker, u0.t0_2 notifyState,
            u0.t0_2 pollingState, boolean protocolSecure, u0.t0_2 tlsState, u0.t0_2 passwordState,
            Context context, u0.t0_2 usernameState, u0.t0_2 fingerprintState, u0.t0_2 timeoutState,
            u0.t0_2 retryState, u0.t0_2 identitiesState, u0.t0_2 storageState,
            u0.t0_2 syncEnabledState, u0.t0_2 folderState, u0.t0_2 profileState,
            u0.t0_2 storageFlag, u0.t0_2 syncState, u0.t0_2 pgpKeyState, boolean testable,
            u0.t0_2 testResult, e8.a_2 onRemove) {
        this.showSignIn = showSignIn;
        this.account = account;
        this.viewModel = viewModel;
        this.accountLabel = accountLabel;
        this.connectionState = connectionState;
        this.hostState = hostState;
        this.portState = portState;
        this.userState = userState;
        this.colourState = colourState;
        this.colourPicker = colourPicker;
        this.notifyState = notifyState;
        this.pollingState = pollingState;
        this.protocolSecure = protocolSecure;
        this.tlsState = tlsState;
        this.passwordState = passwordState;
        this.context = context;
        this.usernameState = usernameState;
        this.fingerprintState = fingerprintState;
        this.timeoutState = timeoutState;
        this.retryState = retryState;
        this.identitiesState = identitiesState;
        this.storageState = storageState;
        this.syncEnabledState = syncEnabledState;
        this.folderState = folderState;
        this.profileState = profileState;
        this.storageFlag = storageFlag;
        this.syncState = syncState;
        this.pgpKeyState = pgpKeyState;
        this.testable = testable;
        this.testResult = testResult;
        this.onRemove = onRemove;
    }

    /**
     * Builds the whole screen in one pass: the optional sign-in block, the sections in their
     * on-screen order, then the test, save and remove controls. Every path, including the skip
     * path, returns q7.c0_2.a.
     */
    @Override
    public final Object f(Object padding, Object composerRaw, Object changedRaw) {
        StoredAccount account = this.account;
        AuthType authType = account.authType;
        z.y0_2 paddingValues = (z.y0_2) padding;
        u0.m_2 composer = (u0.m_2) composerRaw;
        int changedFlags = (Integer) changedRaw;
        f8.q_2.f(paddingValues, "padding");
        // Worked mask: with changedFlags = 16 and f(paddingValues) false, 16 | 2 = 18 and 18 &
        // 0x13 = 18, so the skip path is taken if C() allows it. With f true, 16 | 4 = 20 and 20 &
        // 0x13 = 16, so the body runs. If a bit in 6 is already set, f is not called.
        u0.p_2 composerImpl;
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (((u0.p_2) composer).f(paddingValues) ? 4 : 2) : changedFlags)
                & 0x13) == 18
                && (composerImpl = (u0.p_2) composer).C()) {
            composerImpl.P();
        } else {
            g1.o_2 modifier = o0.g_2.W(z.b_2.h(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c,
                    paddingValues)), o0.g_2.K(composer));
            z.c_2 c2 = z.i_2.c;
            g1.e_2 alignment = g1.b_2.s;
            z.s_2 columnPolicy = z.r_2.a(c2, alignment, composer, 0);
            u0.p_2 impl = (u0.p_2) composer;
            int compositeKey = impl.P;
            u0.e1_2 localMap = impl.m();
            g1.o_2 modifierChain = g1.a_2.c(modifier, impl);
            f2.k_2.b.getClass();
            f2.i_2 createNode = f2.j.b;
            // The column setup order is Z, then l(createNode) when O is true or i0 otherwise, then
            // the W calls. The sign-in column, action column and status row repeat this order, and
            // each one ends with p(true).
            impl.Z();
            if (impl.O) {
                impl.l(createNode);
            } else {
                impl.i0();
            }
            u0.d_2.W(f2.j.f, columnPolicy, impl);
            u0.d_2.W(f2.j.e, localMap, impl);
            // The composite key is written only when O is true or when the stored value differs
            // from impl.P.
            if (impl.O || !f8.q_2.a(impl.L(), compositeKey)) {
                m0.a_2.p(compositeKey, impl, compositeKey, f2.j.g);
            }
            u0.d_2.W(f2.j.d, modifierChain, impl);
            boolean showSignIn = this.showSignIn;
            AccountViewModel viewModel = this.viewModel;
            String label = this.accountLabel;
            // Each cached action below is rebuilt and stored with f0 when one of its inputs
            // changed or when L() returns emptyPolicy. Otherwise the stored object is reused as
            // is.
            u0.o0_2 emptyPolicy = u0.l_2.a;
            g1.l_2 modifierCompanion = g1.l_2.a;
            // The sign-in block appears only when showSignIn is set. Otherwise only the V/p pair
            // with key 357950027 runs, which keeps the two branches paired the same way.
            if (showSignIn) {
                impl.V(354148311);
                AuthType oauthType = AuthType.OAUTH;
                OAuthProvider oauthProvider;
                // Only OAuth accounts look up a provider by host. For any other auth type the
                // provider stays null, and only the sign-in text and i4_2.d are drawn.
                if (authType == oauthType) {
                    OAuthProviderCompanion companion = OAuthProvider.Companion;
                    String host = account.host;
                    companion.getClass();
                    oauthProvider = companion.findByHost(host);
                } else {
                    oauthProvider = null;
                }
                g1.o_2 signInModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                        16);
                z.s_2 signInColumnPolicy = z.r_2.a(z.i_2.g(8), alignment, impl, 6);
                int signInKey = impl.P;
                u0.e1_2 signInLocalMap = impl.m();
                g1.o_2 signInChain = g1.a_2.c(signInModifier, impl);
                impl.Z();
                if (impl.O) {
                    impl.l(createNode);
                } else {
                    impl.i0();
                }
                u0.d_2.W(f2.j.f, signInColumnPolicy, impl);
                u0.d_2.W(f2.j.e, signInLocalMap, impl);
                if (impl.O || !f8.q_2.a(impl.L(), signInKey)) {
                    m0.a_2.p(signInKey, impl, signInKey, f2.j.g);
                }
                u0.d_2.W(f2.j.d, signInChain, impl);
                String signInText = a.a_2.B0(R.string.account_signin_required, impl);
                o2.i0_2 signInStyle = i4_2.l(impl).k;
                r5_2.b(signInText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, signInStyle, impl, 0, 0, 65530);
                // A null provider also skips the connect controls, even for an OAuth account.
                if (authType == oauthType && oauthProvider != null) {
                    impl.V(-457436578);
                    // connectionState must hold a CalendarEvent. CacheCreator and Attachment lead
                    // to the sign-in buttons, Block and AttachmentIds draw e4_2.a only,
                    // CalendarReader leads to OAuthConnect, and IdleEvent draws nothing. Any other
                    // value closes its V/p pair and then throws g5.c_2.
                    CalendarEvent value = (CalendarEvent) connectionState.getValue();
                    if (!f8.q_2.a(value, CacheCreator.INSTANCE) && !(value instanceof Attachment)) {
                        if (!f8.q_2.a(value, Block.INSTANCE) && !f8.q_2.a(value, AttachmentIds.INSTANCE)) {
                            if (value instanceof CalendarReader) {
                                impl.V(-1400146706);
                                CalendarReader reader = (CalendarReader) value;
                                String first = reader.first;
                                String second = reader.second;
                                String third = reader.third;
                                // The connect callback is cached per viewModel only. The three
                                // reader strings are passed fresh on every pass, so they need no
                                // cache check.
                                boolean changedViewModel = impl.h(viewModel);
                                Object nextValue = impl.L();
                                if (changedViewModel || nextValue == emptyPolicy) {
                                    nextValue = new AccountIdListProvider(viewModel, 1);
                                    impl.f0(nextValue);
                                }
                                SettingsScreens.OAuthConnect(first, second, third, (e8.a_2) nextValue, impl, 0);
                                impl.p(false);
                            } else {
                                if (!f8.q_2.a(value, IdleEvent.INSTANCE)) {
                                    impl.V(-1400229340);
                                    impl.p(false);
                                    throw new g5.c_2(0);
                                }
                                impl.V(-1400134134);
                                impl.p(false);
                            }
                        } else {
                            impl.V(-1400152471);
                            e4_2.a(androidx.compose.foundation.layout.d_2.n(modifierCompanion, 24), 0L, 2, 0L, 0, impl, 390, 26);
                            impl.p(false);
                        }
                    } else {
                        impl.V(-457297450);
                        // isImportValue is computed once and used twice: for the message and note
                        // above the sign-in button, and for the app-password button and import
                        // preview below it.
                        boolean isImportValue = value instanceof Attachment;
                        if (isImportValue) {
                            impl.V(-457256747);
                            String message = ((Attachment) value).message;
                            o2.i0_2 messageStyle = i4_2.l(impl).k;
                            r5_2.b(message, null, i4_2.k(impl).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, impl, 0, 0,
                                    65530);
                            // This inner V is closed by the first of the two p(false) calls below.
                            // The second closes the V with key -457256747.
                            impl.V(-456873618);
                            String noteText = a.a_2.B0(R.string.connect_import_app_password_note, impl);
                            o2.i0_2 noteStyle = i4_2.l(impl).l;
                            r5_2.b(noteText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, impl, 0, 0,
                                    65530);
                            impl.p(false);
                            impl.p(false);
                        } else {
                            impl.V(-456427776);
                            String explainerText = a.a_2.B0(R.string.connect_import_oauth_explainer, impl);
                            o2.i0_2 explainerStyle = i4_2.l(impl).l;
                            r5_2.b(explainerText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, explainerStyle, impl, 0, 0,
                                    65530);
                            impl.p(false);
                        }
                        // The action captures viewModel and label, so both feed the change check.
                        // AccountActionTask kind 2 backs the sign-in button, and kind 3 backs the
                        // app-password button.
                        boolean changedAction = impl.h(viewModel) | impl.f(label);
                        Object actionValue = impl.L();
                        if (changedAction || actionValue == emptyPolicy) {
                            actionValue = new AccountActionTask(viewModel, label, 2);
                            impl.f0(actionValue);
                        }
                        i4_2.b((e8.a_2) actionValue, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                null, null, SettingsScreensKt.signInButtonContent, impl, 805306416, 508);
                        if (isImportValue) {
                            impl.V(-455673329);
                            boolean changedFetch = impl.h(viewModel) | impl.f(label);
                            Object fetchValue = impl.L();
                            if (changedFetch || fetchValue == emptyPolicy) {
                                fetchValue = new AccountActionTask(viewModel, label, 3);
                                impl.f0(fetchValue);
                            }
                            i4_2.f((e8.a_2) fetchValue, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), false, null, null,
                                    null, null, SettingsScreensKt.appPasswordButtonContent, impl, 805306416, 508);
                            PendingImportKt.PendingImportPreview(0, impl);
                            impl.p(false);
                        } else {
                            impl.V(-455261060);
                            impl.p(false);
                        }
                        impl.p(false);
                    }
                    impl.p(false);
                } else {
                    impl.V(-454433732);
                    impl.p(false);
                }
                impl.p(true);
                i4_2.d(null, 0.0F, 0L, impl, 0, 7);
                impl.p(false);
            } else {
                impl.V(357950027);
                impl.p(false);
            }
            // The locals declared from here on are assigned inside the argument lists of the
            // SectionHeading calls and reused by later sections and by the test and save actions.
            // Moving a section above the call that assigns a local it reads will not compile.
            u0.t0_2 portRef;
            u0.t0_2 userRef;
            u0.t0_2 hostRef;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_section, impl),
                    c1.g_2.b(1537183489,
                    new SettingsLambda((Object) (hostRef = this.hostState), (Object) (portRef = this.portState),
                            (Object) (userRef = this.userState), 23), impl), impl, 48);
            AccountViewModel viewModelRef;
            String labelRef;
            e8.a_2 colourPickerRef;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_colour_section, impl),
                    c1.g_2.b(1781742826, new SettingsContentLambda(labelRef = label, this.colourState,
                            viewModelRef = viewModel, colourPickerRef = this.colourPicker, this.notifyState, 12), impl), impl, 48);
            String notificationsLabel;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_notifications_section, impl),
                    c1.g_2.b(-1740182519, new SettingsSectionLambda(account, viewModelRef, notificationsLabel = labelRef,
                            this.pollingState, 25), impl), impl, 48);
            String serverSettingsText = a.a_2.B0(R.string.settings_server_settings_section, impl);
            u0.t0_2 portRefState;
            u0.t0_2 userRefState;
            u0.t0_2 identitiesRef;
            u0.t0_2 storageRef;
            AccountFormContent formContent;
            u0.t0_2 syncEnabledRef;
            Context contextRef;
            boolean protocolRef;
            u0.t0_2 fingerprintRef;
            StoredAccount accountRef;
            u0.t0_2 tlsRef;
            u0.t0_2 passwordRef;
            u0.t0_2 usernameRef;
            u0.t0_2 timeoutRef;
            u0.t0_2 retryRef;
            // formContent receives the same portState, userState, viewModel and account references
            // as later sections. Edits made through this form and through the identities section
            // therefore act on the same state objects.
            formContent = new AccountFormContent(protocolRef = this.protocolSecure, tlsRef = this.tlsState,
                    portRefState = portRef, userRefState = userRef, viewModelRef, passwordRef = this.passwordState,
                    contextRef = this.context, usernameRef = this.usernameState, fingerprintRef = this.fingerprintState,
                    timeoutRef = this.timeoutState, retryRef = this.retryState, identitiesRef = this.identitiesState,
                    storageRef = this.storageState, accountRef = account, syncEnabledRef = this.syncEnabledState);
            SettingsScreensKt.SectionHeading(serverSettingsText, c1.g_2.b(-967140568, formContent, impl), impl, 48);
            // The protocol section gets only protocolSecure, as a plain boolean, so it does not
            // follow later state changes until the screen is rebuilt.
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_protocol_section, impl), c1.g_2.b(-194098617, new SettingsTextLambda(3, protocolRef), impl), impl,
                    48);
            String identitiesLabel;
            Context identitiesContext;
            u0.t0_2 identitiesPortRef;
            u0.t0_2 folderRef;
            u0.t0_2 profileRef;
            u0.t0_2 identitiesUserRef;
            // identitiesUserRef is this.userState and identitiesPortRef is this.portState under
            // other names. Both are read again below, for the unsaved-changes text, the save
            // button and its label content.
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_identities_section, impl),
                    c1.g_2.b(578943334,
                    new IdentitiesSettingsContent(accountRef, identitiesLabel = notificationsLabel, identitiesContext = contextRef,
                            folderRef = this.folderState, identitiesPortRef = portRefState, identitiesUserRef = userRefState,
                            profileRef = this.profileState, this.storageFlag), impl),
                    impl, 48);
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_sync_section, impl),
                    c1.g_2.b(1351985285, new SettingsContentLambda(identitiesContext, this.syncState, viewModelRef, identitiesLabel, colourPickerRef), impl), impl, 48);
            AccountViewModel pgpViewModel;
            String pgpLabel;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_pgp_section, impl),
                    c1.g_2.b(2125027236, new FiltersContentLambda(pgpLabel = identitiesLabel, accountRef, pgpViewModel = viewModelRef), impl), impl, 48);
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_storage_section, impl),
                    c1.g_2.b(-1396898109, new SettingsLambda(pgpViewModel, pgpLabel, this.pgpKeyState, 22), impl), impl, 48);
            g1.o_2 sectionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                    16);
            float spacing = 8;
            z.s_2 spacedPolicy = z.r_2.a(z.i_2.g(spacing), alignment, impl, 6);
            int spacedKey = impl.P;
            u0.e1_2 spacedLocalMap = impl.m();
            g1.o_2 spacedChain = g1.a_2.c(sectionModifier, impl);
            impl.Z();
            if (impl.O) {
                impl.l(createNode);
            } else {
                impl.i0();
            }
            u0.d_2.W(f2.j.f, spacedPolicy, impl);
            u0.d_2.W(f2.j.e, spacedLocalMap, impl);
            if (impl.O || !f8.q_2.a(impl.L(), spacedKey)) {
                m0.a_2.p(spacedKey, impl, spacedKey, f2.j.g);
            }
            u0.d_2.W(f2.j.d, spacedChain, impl);
            // The test button is disabled while the result is ConnectionTestConnecting, so a
            // second test cannot start before the first leaves that state. It is also disabled
            // whenever testable is false.
            boolean testingEnabled = testable;
            u0.d2_2 testingState = testResult;
            ConnectionTestConnecting connecting = ConnectionTestConnecting.INSTANCE;
            boolean showTesting;
            if (testingEnabled && !f8.q_2.a((ConnectionTestState) testingState.getValue(), connecting)) {
                showTesting = true;
            } else {
                showTesting = false;
            }
            g1.o_2 testModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            // The checks are joined with | rather than || so that every check runs on every pass.
            // Together they cover all twelve values captured by SubmitCredentialsTask. A captured
            // value left out of this list would keep an action holding a stale reference.
            boolean changedTest = impl.h(pgpViewModel) | impl.f(pgpLabel) | impl.f(identitiesRef) | impl.f(storageRef)
                    | impl.f(syncEnabledRef) | impl.g(protocolRef) | impl.f(tlsRef)
                    | impl.f(passwordRef) | impl.f(usernameRef) | impl.f(fingerprintRef) | impl.f(timeoutRef) | impl.f(retryRef);
            Object testAction = impl.L();
            Object testValue;
            AccountViewModel testViewModel;
            String testLabel;
            u0.t0_2 testSyncEnabledRef;
            u0.t0_2 testStorageRef;
            u0.t0_2 testIdentitiesRef;
            u0.t0_2 testFingerprintRef;
            if (!changedTest && testAction != emptyPolicy) {
                testValue = testAction;
                testViewModel = pgpViewModel;
                testFingerprintRef = fingerprintRef;
                testLabel = pgpLabel;
                testSyncEnabledRef = syncEnabledRef;
                testIdentitiesRef = identitiesRef;
                testStorageRef = storageRef;
            } else {
                testValue = new SubmitCredentialsTask(testViewModel = pgpViewModel, testLabel = pgpLabel, protocolRef,
                        testIdentitiesRef = identitiesRef, testStorageRef = storageRef, testSyncEnabledRef = syncEnabledRef,
                        tlsRef, passwordRef, usernameRef, testFingerprintRef = fingerprintRef, timeoutRef, retryRef);
                impl.f0(testValue);
            }
            i4_2.f((e8.a_2) testValue, testModifier, showTesting, null, null, null, null, SettingsScreensKt.testButtonContent, impl, 805306416, 504);
            // Status line: connecting shows e4_2.a at size 18 next to the connecting text, ok and
            // failed show a coloured message, and any other state shows nothing.
            ConnectionTestState testState = (ConnectionTestState) testingState.getValue();
            if (f8.q_2.a(testState, connecting)) {
                impl.V(-81826180);
                g1.o_2 connectingModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 1);
                g1.f_2 centerAlignment = g1.b_2.q;
                z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(spacing), centerAlignment, impl, 54);
                int rowKey = impl.P;
                u0.e1_2 rowLocalMap = impl.m();
                g1.o_2 rowChain = g1.a_2.c(connectingModifier, impl);
                impl.Z();
                if (impl.O) {
                    impl.l(createNode);
                } else {
                    impl.i0();
                }
                u0.d_2.W(f2.j.f, rowPolicy, impl);
                u0.d_2.W(f2.j.e, rowLocalMap, impl);
                if (impl.O || !f8.q_2.a(impl.L(), rowKey)) {
                    m0.a_2.p(rowKey, impl, rowKey, f2.j.g);
                }
                u0.d_2.W(f2.j.d, rowChain, impl);
                e4_2.a(androidx.compose.foundation.layout.d_2.n(modifierCompanion, 18), 0L, 2, 0L, 0, impl, 390, 26);
                r5_2.b(a.a_2.B0(R.string.settings_test_connecting, impl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, ((u6) impl.k(v6_2.a)).k, impl, 0, 0, 65534);
                impl.p(true);
                impl.p(false);
            } else if (f8.q_2.a(testState, ConnectionTestOk.INSTANCE)) {
                impl.V(-81297227);
                String okText = a.a_2.B0(R.string.settings_test_ok, impl);
                o2.i0_2 okStyle = ((u6) impl.k(v6_2.a)).k;
                long okColor = ((q0.q0_2) impl.k(q0.s0_2.a)).a;
                r5_2.b(okText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 1), okColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, okStyle, impl, 48, 0, 65528);
                impl.p(false);
            } else if (testState instanceof ConnectionTestFailed) {
                impl.V(-80938712);
                // The failure message is the only format argument of settings_test_failed.
                String failedText = a.a_2.C0(R.string.settings_test_failed, new Object[]{((ConnectionTestFailed) testState).message}, impl);
                o2.i0_2 failedStyle = ((u6) impl.k(v6_2.a)).k;
                long failedColor = ((q0.q0_2) impl.k(q0.s0_2.a)).w;
                r5_2.b(failedText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 1), failedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, failedStyle, impl, 48, 0, 65528);
                impl.p(false);
            } else {
                impl.V(274494373);
                impl.p(false);
            }
            // this.userState must hold a Boolean. Its value drives the unsaved-changes text and,
            // together with testable, whether the save button is enabled.
            if ((Boolean) identitiesUserRef.getValue()) {
                impl.V(-80351572);
                String unsavedText = a.a_2.B0(R.string.settings_unsaved_changes, impl);
                o2.i0_2 unsavedStyle = ((u6) impl.k(v6_2.a)).k;
                long unsavedColor = ((q0.q0_2) impl.k(q0.s0_2.a)).j;
                r5_2.b(unsavedText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 1), unsavedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, unsavedStyle, impl, 48, 0, 65528);
                impl.p(false);
            } else {
                impl.V(-80036767);
                impl.p(false);
            }
            // Save stays disabled when there is nothing unsaved, even if testable is true.
            boolean saveEnabled = testingEnabled && (Boolean) identitiesUserRef.getValue();
            g1.o_2 saveModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
            // This list covers all nineteen values captured by SaveAccountAction, including
            // colourPicker and hostState. Keep the two lists in step when either one changes.
            boolean changedSave = impl.f(folderRef) | impl.h(accountRef) | impl.f(profileRef) | impl.g(protocolRef)
                    | impl.h(testViewModel) | impl.f(testLabel) | impl.f(hostRef)
                    | impl.f(testIdentitiesRef) | impl.f(testStorageRef) | impl.f(testSyncEnabledRef) | impl.f(tlsRef)
                    | impl.f(passwordRef) | impl.f(usernameRef) | impl.f(testFingerprintRef)
                    | impl.f(timeoutRef) | impl.f(retryRef) | impl.f(identitiesPortRef) | impl.f(identitiesUserRef) | impl.f(colourPickerRef);
            Object saveAction = impl.L();
            Object saveValue;
            AccountViewModel saveViewModel;
            String saveLabel;
            u0.t0_2 savePortRef;
            if (!changedSave && saveAction != emptyPolicy) {
                saveValue = saveAction;
                saveViewModel = testViewModel;
                saveLabel = testLabel;
                savePortRef = identitiesPortRef;
            } else {
                saveValue = new SaveAccountAction(accountRef, protocolRef, saveViewModel = testViewModel, saveLabel = testLabel, colourPickerRef,
                        folderRef, profileRef, hostRef, testIdentitiesRef, testStorageRef, testSyncEnabledRef, tlsRef, passwordRef,
                        usernameRef, testFingerprintRef,
                        timeoutRef, retryRef, savePortRef = identitiesPortRef, identitiesUserRef);
                impl.f0(saveValue);
            }
            i4_2.b((e8.a_2) saveValue, saveModifier, saveEnabled, null, null, null, null, null, c1.g_2.b(410630353, new ConnectButtonContent(savePortRef, 5), impl),
                    impl, 805306416, 504);
            // The dialog flag is cached per saveLabel. A different label stores a new value built
            // from Boolean.FALSE, so dialogState reads false again after the label changes.
            boolean pendingSet = impl.f(saveLabel);
            Object pendingValue = impl.L();
            if (pendingSet || pendingValue == emptyPolicy) {
                pendingValue = u0.d_2.O(Boolean.FALSE, u0.o0_2.l);
                impl.f0(pendingValue);
            }
            u0.t0_2 dialogState = (u0.t0_2) pendingValue;
            boolean dialogSet = impl.f(dialogState);
            Object dialogValue = impl.L();
            if (dialogSet || dialogValue == emptyPolicy) {
                dialogValue = new ResetFlagTask(dialogState, 7);
                impl.f0(dialogValue);
            }
            i4_2.f((e8.a_2) dialogValue, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), false, null, null, null, null,
                    SettingsScreensKt.removeButtonContent, impl, 805306416, 508);
            // The dialog is shown only while dialogState is true. ResetFlagTask kind 7 on the
            // remove button and kind 8 on dismiss both act on that same state. onRemove reaches
            // only the dialog's confirm content, never the button itself.
            if ((Boolean) dialogState.getValue()) {
                impl.V(-78733992);
                boolean dismissSet = impl.f(dialogState);
                Object dismissValue = impl.L();
                if (dismissSet || dismissValue == emptyPolicy) {
                    dismissValue = new ResetFlagTask(dialogState, 8);
                    impl.f0(dismissValue);
                }
                i4_2.a((e8.a_2) dismissValue, c1.g_2.b(-1682409225, new SettingsSectionLambda(dialogState, saveViewModel, saveLabel, this.onRemove, 24), impl), null,
                        c1.g_2.b(1583386233, new SignInScreenLambda(dialogState, 11), impl), SettingsScreensKt.removeDialogTitle, SettingsScreensKt.removeDialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, impl, 1772592, 16276);
                impl.p(false);
            } else {
                impl.V(-77618271);
                impl.p(false);
            }
            // These two calls close the action column and then the outer column opened at the top,
            // in that order. The count must match the two setups still open at this point.
            impl.p(true);
            impl.p(true);
        }
        return q7.c0_2.a;
    }
}
