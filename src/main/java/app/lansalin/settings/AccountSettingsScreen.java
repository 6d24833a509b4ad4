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

import androidx.compose.material3.ProgressIndicatorKt;
import q0.i4_2;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Content of the per-account settings screen. */
public final class AccountSettingsScreen implements kotlin.jvm.functions.Function3 {
    public final boolean showSignIn;
    public final StoredAccount account;
    public final AccountViewModel viewModel;
    public final String accountLabel;
    public final androidx.compose.runtime.MutableState connectionState;
    public final androidx.compose.runtime.MutableState hostState;
    public final androidx.compose.runtime.MutableState portState;
    public final androidx.compose.runtime.MutableState userState;
    public final androidx.compose.runtime.MutableState colourState;
    public final kotlin.jvm.functions.Function0 colourPicker;
    public final androidx.compose.runtime.MutableState notifyState;
    public final androidx.compose.runtime.MutableState pollingState;
    public final boolean protocolSecure;
    public final androidx.compose.runtime.MutableState tlsState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final Context context;
    public final androidx.compose.runtime.MutableState usernameState;
    public final androidx.compose.runtime.MutableState fingerprintState;
    public final androidx.compose.runtime.MutableState timeoutState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState identitiesState;
    public final androidx.compose.runtime.MutableState storageState;
    public final androidx.compose.runtime.MutableState syncEnabledState;
    public final androidx.compose.runtime.MutableState folderState;
    public final androidx.compose.runtime.MutableState profileState;
    public final androidx.compose.runtime.State storageFlag;
    public final androidx.compose.runtime.MutableState syncState;
    public final androidx.compose.runtime.State pgpKeyState;
    public final boolean testable;
    public final androidx.compose.runtime.State testResult;
    public final kotlin.jvm.functions.Function0 onRemove;

    public AccountSettingsScreen(boolean showSignIn, StoredAccount account, AccountViewModel viewModel,
            String accountLabel, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState portState,
            androidx.compose.runtime.MutableState userState, androidx.compose.runtime.MutableState colourState, kotlin.jvm.functions.Function0 colourPicker, androidx.compose.runtime.MutableState notifyState,
            androidx.compose.runtime.MutableState pollingState, boolean protocolSecure, androidx.compose.runtime.MutableState tlsState, androidx.compose.runtime.MutableState passwordState,
            Context context, androidx.compose.runtime.MutableState usernameState, androidx.compose.runtime.MutableState fingerprintState, androidx.compose.runtime.MutableState timeoutState,
            androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState identitiesState, androidx.compose.runtime.MutableState storageState,
            androidx.compose.runtime.MutableState syncEnabledState, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState profileState,
            androidx.compose.runtime.MutableState storageFlag, androidx.compose.runtime.MutableState syncState, androidx.compose.runtime.MutableState pgpKeyState, boolean testable,
            androidx.compose.runtime.MutableState testResult, kotlin.jvm.functions.Function0 onRemove) {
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
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) padding;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
        int changedFlags = (Integer) changedRaw;
        kotlin.jvm.internal.Intrinsics.f(paddingValues, "padding");
        // Worked mask: with changedFlags = 16 and f(paddingValues) false, 16 | 2 = 18 and 18 &
        // 0x13 = 18, so the skip path is taken if C() allows it. With f true, 16 | 4 = 20 and 20 &
        // 0x13 = 16, so the body runs. If a bit in 6 is already set, f is not called.
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (((androidx.compose.runtime.ComposerImpl) composer).f(paddingValues) ? 4 : 2) : changedFlags)
                & 0x13) == 18
                && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.W(z.b_2.h(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.c,
                    paddingValues)), androidx.compose.foundation.ScrollKt.K(composer));
            z.c_2 c2 = androidx.compose.foundation.layout.Arrangement.c;
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.s;
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(c2, alignment, composer, 0);
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            int compositeKey = impl.P;
            androidx.compose.runtime.PersistentCompositionLocalMap localMap = impl.m();
            androidx.compose.ui.Modifier modifierChain = androidx.compose.ui.ComposedModifierKt.c(modifier, impl);
            f2.k_2.b.getClass();
            f2.i_2 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            // The column setup order is Z, then l(createNode) when O is true or i0 otherwise, then
            // the W calls. The sign-in column, action column and status row repeat this order, and
            // each one ends with p(true).
            impl.Z();
            if (impl.O) {
                impl.l(createNode);
            } else {
                impl.i0();
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, columnPolicy, impl);
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, impl);
            // The composite key is written only when O is true or when the stored value differs
            // from impl.P.
            if (impl.O || !kotlin.jvm.internal.Intrinsics.a(impl.L(), compositeKey)) {
                m0.a_2.p(compositeKey, impl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.g);
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, modifierChain, impl);
            boolean showSignIn = this.showSignIn;
            AccountViewModel viewModel = this.viewModel;
            String label = this.accountLabel;
            // Each cached action below is rebuilt and stored with f0 when one of its inputs
            // changed or when L() returns emptyPolicy. Otherwise the stored object is reused as
            // is.
            u0.o0_2 emptyPolicy = androidx.compose.runtime.Composer.Companion.a;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.a;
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
                androidx.compose.ui.Modifier signInModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F),
                        16);
                androidx.compose.foundation.layout.ColumnMeasurePolicy signInColumnPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.g(8), alignment, impl, 6);
                int signInKey = impl.P;
                androidx.compose.runtime.PersistentCompositionLocalMap signInLocalMap = impl.m();
                androidx.compose.ui.Modifier signInChain = androidx.compose.ui.ComposedModifierKt.c(signInModifier, impl);
                impl.Z();
                if (impl.O) {
                    impl.l(createNode);
                } else {
                    impl.i0();
                }
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, signInColumnPolicy, impl);
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, signInLocalMap, impl);
                if (impl.O || !kotlin.jvm.internal.Intrinsics.a(impl.L(), signInKey)) {
                    m0.a_2.p(signInKey, impl, signInKey, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                }
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, signInChain, impl);
                String signInText = a.a_2.B0(R.string.account_signin_required, impl);
                androidx.compose.ui.text.TextStyle signInStyle = i4_2.l(impl).k;
                TextKt.b(signInText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, signInStyle, impl, 0, 0, 65530);
                // A null provider also skips the connect controls, even for an OAuth account.
                if (authType == oauthType && oauthProvider != null) {
                    impl.V(-457436578);
                    // connectionState must hold a CalendarEvent. CacheCreator and Attachment lead
                    // to the sign-in buttons, Block and AttachmentIds draw e4_2.a only,
                    // CalendarReader leads to OAuthConnect, and IdleEvent draws nothing. Any other
                    // value closes its V/p pair and then throws g5.c_2.
                    CalendarEvent value = (CalendarEvent) connectionState.getValue();
                    if (!kotlin.jvm.internal.Intrinsics.a(value, CacheCreator.INSTANCE) && !(value instanceof Attachment)) {
                        if (!kotlin.jvm.internal.Intrinsics.a(value, Block.INSTANCE) && !kotlin.jvm.internal.Intrinsics.a(value, AttachmentIds.INSTANCE)) {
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
                                SettingsScreens.OAuthConnect(first, second, third, (kotlin.jvm.functions.Function0) nextValue, impl, 0);
                                impl.p(false);
                            } else {
                                if (!kotlin.jvm.internal.Intrinsics.a(value, IdleEvent.INSTANCE)) {
                                    impl.V(-1400229340);
                                    impl.p(false);
                                    throw new g5.c_2(0);
                                }
                                impl.V(-1400134134);
                                impl.p(false);
                            }
                        } else {
                            impl.V(-1400152471);
                            ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.n(modifierCompanion, 24), 0L, 2, 0L, 0, impl, 390, 26);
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
                            androidx.compose.ui.text.TextStyle messageStyle = i4_2.l(impl).k;
                            TextKt.b(message, null, i4_2.k(impl).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, impl, 0, 0,
                                    65530);
                            // This inner V is closed by the first of the two p(false) calls below.
                            // The second closes the V with key -457256747.
                            impl.V(-456873618);
                            String noteText = a.a_2.B0(R.string.connect_import_app_password_note, impl);
                            androidx.compose.ui.text.TextStyle noteStyle = i4_2.l(impl).l;
                            TextKt.b(noteText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, impl, 0, 0,
                                    65530);
                            impl.p(false);
                            impl.p(false);
                        } else {
                            impl.V(-456427776);
                            String explainerText = a.a_2.B0(R.string.connect_import_oauth_explainer, impl);
                            androidx.compose.ui.text.TextStyle explainerStyle = i4_2.l(impl).l;
                            TextKt.b(explainerText, null, i4_2.k(impl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, explainerStyle, impl, 0, 0,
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
                        i4_2.b((kotlin.jvm.functions.Function0) actionValue, androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F), false, null, null, null,
                                null, null, SettingsScreensKt.signInButtonContent, impl, 805306416, 508);
                        if (isImportValue) {
                            impl.V(-455673329);
                            boolean changedFetch = impl.h(viewModel) | impl.f(label);
                            Object fetchValue = impl.L();
                            if (changedFetch || fetchValue == emptyPolicy) {
                                fetchValue = new AccountActionTask(viewModel, label, 3);
                                impl.f0(fetchValue);
                            }
                            i4_2.f((kotlin.jvm.functions.Function0) fetchValue, androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F), false, null, null,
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
            androidx.compose.runtime.MutableState portRef;
            androidx.compose.runtime.MutableState userRef;
            androidx.compose.runtime.MutableState hostRef;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(1537183489,
                    new SettingsLambda((Object) (hostRef = this.hostState), (Object) (portRef = this.portState),
                            (Object) (userRef = this.userState), 23), impl), impl, 48);
            AccountViewModel viewModelRef;
            String labelRef;
            kotlin.jvm.functions.Function0 colourPickerRef;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_colour_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(1781742826, new SettingsContentLambda(labelRef = label, this.colourState,
                            viewModelRef = viewModel, colourPickerRef = this.colourPicker, this.notifyState, 12), impl), impl, 48);
            String notificationsLabel;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_account_notifications_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(-1740182519, new SettingsSectionLambda(account, viewModelRef, notificationsLabel = labelRef,
                            this.pollingState, 25), impl), impl, 48);
            String serverSettingsText = a.a_2.B0(R.string.settings_server_settings_section, impl);
            androidx.compose.runtime.MutableState portRefState;
            androidx.compose.runtime.MutableState userRefState;
            androidx.compose.runtime.MutableState identitiesRef;
            androidx.compose.runtime.MutableState storageRef;
            AccountFormContent formContent;
            androidx.compose.runtime.MutableState syncEnabledRef;
            Context contextRef;
            boolean protocolRef;
            androidx.compose.runtime.MutableState fingerprintRef;
            StoredAccount accountRef;
            androidx.compose.runtime.MutableState tlsRef;
            androidx.compose.runtime.MutableState passwordRef;
            androidx.compose.runtime.MutableState usernameRef;
            androidx.compose.runtime.MutableState timeoutRef;
            androidx.compose.runtime.MutableState retryRef;
            // formContent receives the same portState, userState, viewModel and account references
            // as later sections. Edits made through this form and through the identities section
            // therefore act on the same state objects.
            formContent = new AccountFormContent(protocolRef = this.protocolSecure, tlsRef = this.tlsState,
                    portRefState = portRef, userRefState = userRef, viewModelRef, passwordRef = this.passwordState,
                    contextRef = this.context, usernameRef = this.usernameState, fingerprintRef = this.fingerprintState,
                    timeoutRef = this.timeoutState, retryRef = this.retryState, identitiesRef = this.identitiesState,
                    storageRef = this.storageState, accountRef = account, syncEnabledRef = this.syncEnabledState);
            SettingsScreensKt.SectionHeading(serverSettingsText, androidx.compose.runtime.internal.ComposableLambdaKt.b(-967140568, formContent, impl), impl, 48);
            // The protocol section gets only protocolSecure, as a plain boolean, so it does not
            // follow later state changes until the screen is rebuilt.
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_protocol_section, impl), androidx.compose.runtime.internal.ComposableLambdaKt.b(-194098617, new SettingsTextLambda(3, protocolRef), impl), impl,
                    48);
            String identitiesLabel;
            Context identitiesContext;
            androidx.compose.runtime.MutableState identitiesPortRef;
            androidx.compose.runtime.MutableState folderRef;
            androidx.compose.runtime.MutableState profileRef;
            androidx.compose.runtime.MutableState identitiesUserRef;
            // identitiesUserRef is this.userState and identitiesPortRef is this.portState under
            // other names. Both are read again below, for the unsaved-changes text, the save
            // button and its label content.
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_identities_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(578943334,
                    new IdentitiesSettingsContent(accountRef, identitiesLabel = notificationsLabel, identitiesContext = contextRef,
                            folderRef = this.folderState, identitiesPortRef = portRefState, identitiesUserRef = userRefState,
                            profileRef = this.profileState, this.storageFlag), impl),
                    impl, 48);
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_sync_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(1351985285, new SettingsContentLambda(identitiesContext, this.syncState, viewModelRef, identitiesLabel, colourPickerRef), impl), impl, 48);
            AccountViewModel pgpViewModel;
            String pgpLabel;
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_pgp_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(2125027236, new FiltersContentLambda(pgpLabel = identitiesLabel, accountRef, pgpViewModel = viewModelRef), impl), impl, 48);
            SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_storage_section, impl),
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(-1396898109, new SettingsLambda(pgpViewModel, pgpLabel, this.pgpKeyState, 22), impl), impl, 48);
            androidx.compose.ui.Modifier sectionModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F),
                    16);
            float spacing = 8;
            androidx.compose.foundation.layout.ColumnMeasurePolicy spacedPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.g(spacing), alignment, impl, 6);
            int spacedKey = impl.P;
            androidx.compose.runtime.PersistentCompositionLocalMap spacedLocalMap = impl.m();
            androidx.compose.ui.Modifier spacedChain = androidx.compose.ui.ComposedModifierKt.c(sectionModifier, impl);
            impl.Z();
            if (impl.O) {
                impl.l(createNode);
            } else {
                impl.i0();
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, spacedPolicy, impl);
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, spacedLocalMap, impl);
            if (impl.O || !kotlin.jvm.internal.Intrinsics.a(impl.L(), spacedKey)) {
                m0.a_2.p(spacedKey, impl, spacedKey, androidx.compose.ui.node.ComposeUiNode.Companion.g);
            }
            u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, spacedChain, impl);
            // The test button is disabled while the result is ConnectionTestConnecting, so a
            // second test cannot start before the first leaves that state. It is also disabled
            // whenever testable is false.
            boolean testingEnabled = testable;
            androidx.compose.runtime.State testingState = testResult;
            ConnectionTestConnecting connecting = ConnectionTestConnecting.INSTANCE;
            boolean showTesting;
            if (testingEnabled && !kotlin.jvm.internal.Intrinsics.a((ConnectionTestState) testingState.getValue(), connecting)) {
                showTesting = true;
            } else {
                showTesting = false;
            }
            androidx.compose.ui.Modifier testModifier = androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F);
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
            androidx.compose.runtime.MutableState testSyncEnabledRef;
            androidx.compose.runtime.MutableState testStorageRef;
            androidx.compose.runtime.MutableState testIdentitiesRef;
            androidx.compose.runtime.MutableState testFingerprintRef;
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
            i4_2.f((kotlin.jvm.functions.Function0) testValue, testModifier, showTesting, null, null, null, null, SettingsScreensKt.testButtonContent, impl, 805306416, 504);
            // Status line: connecting shows e4_2.a at size 18 next to the connecting text, ok and
            // failed show a coloured message, and any other state shows nothing.
            ConnectionTestState testState = (ConnectionTestState) testingState.getValue();
            if (kotlin.jvm.internal.Intrinsics.a(testState, connecting)) {
                impl.V(-81826180);
                androidx.compose.ui.Modifier connectingModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 4, 1);
                androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.q;
                androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.g(spacing), centerAlignment, impl, 54);
                int rowKey = impl.P;
                androidx.compose.runtime.PersistentCompositionLocalMap rowLocalMap = impl.m();
                androidx.compose.ui.Modifier rowChain = androidx.compose.ui.ComposedModifierKt.c(connectingModifier, impl);
                impl.Z();
                if (impl.O) {
                    impl.l(createNode);
                } else {
                    impl.i0();
                }
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, rowPolicy, impl);
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, rowLocalMap, impl);
                if (impl.O || !kotlin.jvm.internal.Intrinsics.a(impl.L(), rowKey)) {
                    m0.a_2.p(rowKey, impl, rowKey, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                }
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, rowChain, impl);
                ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.n(modifierCompanion, 18), 0L, 2, 0L, 0, impl, 390, 26);
                TextKt.b(a.a_2.B0(R.string.settings_test_connecting, impl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, ((Typography) impl.k(TypographyKt.a)).k, impl, 0, 0, 65534);
                impl.p(true);
                impl.p(false);
            } else if (kotlin.jvm.internal.Intrinsics.a(testState, ConnectionTestOk.INSTANCE)) {
                impl.V(-81297227);
                String okText = a.a_2.B0(R.string.settings_test_ok, impl);
                androidx.compose.ui.text.TextStyle okStyle = ((Typography) impl.k(TypographyKt.a)).k;
                long okColor = ((androidx.compose.material3.ColorScheme) impl.k(androidx.compose.material3.ColorSchemeKt.a)).a;
                TextKt.b(okText, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 4, 1), okColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, okStyle, impl, 48, 0, 65528);
                impl.p(false);
            } else if (testState instanceof ConnectionTestFailed) {
                impl.V(-80938712);
                // The failure message is the only format argument of settings_test_failed.
                String failedText = a.a_2.C0(R.string.settings_test_failed, new Object[]{((ConnectionTestFailed) testState).message}, impl);
                androidx.compose.ui.text.TextStyle failedStyle = ((Typography) impl.k(TypographyKt.a)).k;
                long failedColor = ((androidx.compose.material3.ColorScheme) impl.k(androidx.compose.material3.ColorSchemeKt.a)).w;
                TextKt.b(failedText, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 4, 1), failedColor, 0L, null, 0L, null, 0L, 0,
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
                androidx.compose.ui.text.TextStyle unsavedStyle = ((Typography) impl.k(TypographyKt.a)).k;
                long unsavedColor = ((androidx.compose.material3.ColorScheme) impl.k(androidx.compose.material3.ColorSchemeKt.a)).j;
                TextKt.b(unsavedText, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 4, 1), unsavedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, unsavedStyle, impl, 48, 0, 65528);
                impl.p(false);
            } else {
                impl.V(-80036767);
                impl.p(false);
            }
            // Save stays disabled when there is nothing unsaved, even if testable is true.
            boolean saveEnabled = testingEnabled && (Boolean) identitiesUserRef.getValue();
            androidx.compose.ui.Modifier saveModifier = androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F);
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
            androidx.compose.runtime.MutableState savePortRef;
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
            i4_2.b((kotlin.jvm.functions.Function0) saveValue, saveModifier, saveEnabled, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(410630353, new ConnectButtonContent(savePortRef, 5), impl),
                    impl, 805306416, 504);
            // The dialog flag is cached per saveLabel. A different label stores a new value built
            // from Boolean.FALSE, so dialogState reads false again after the label changes.
            boolean pendingSet = impl.f(saveLabel);
            Object pendingValue = impl.L();
            if (pendingSet || pendingValue == emptyPolicy) {
                pendingValue = u0.d_2.O(Boolean.FALSE, u0.o0_2.l);
                impl.f0(pendingValue);
            }
            androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) pendingValue;
            boolean dialogSet = impl.f(dialogState);
            Object dialogValue = impl.L();
            if (dialogSet || dialogValue == emptyPolicy) {
                dialogValue = new ResetFlagTask(dialogState, 7);
                impl.f0(dialogValue);
            }
            i4_2.f((kotlin.jvm.functions.Function0) dialogValue, androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 1.0F), false, null, null, null, null,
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
                i4_2.a((kotlin.jvm.functions.Function0) dismissValue, androidx.compose.runtime.internal.ComposableLambdaKt.b(-1682409225, new SettingsSectionLambda(dialogState, saveViewModel, saveLabel, this.onRemove, 24), impl), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.b(1583386233, new SignInScreenLambda(dialogState, 11), impl), SettingsScreensKt.removeDialogTitle, SettingsScreensKt.removeDialogText, null, 0L, 0L, 0L, 0L, 0.0F,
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
        return kotlin.Unit.a;
    }
}
