/*
 * Builds the scrolling settings screen for one stored account as a Compose content lambda that
 * receives the scaffold padding. invoke lays out one column in this order: an optional sign-in
 * block driven by the account's OAuth provider and connectionState, then nine titled sections each
 * backed by its own content object, then a column of actions holding the test and save buttons
 * with their status lines and a remove button that opens a confirmation dialog. The editing state
 * arrives as MutableState holders in the constructor, and the same holders go to the sections and
 * to the remembered actions, so all of them read and write shared state. Composer calls must keep
 * the same pairing and order on every pass: each startReusableNode with an endNode, each
 * startReplaceGroup with an endReplaceGroup, and each remembered value in its fixed slot.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;

import account.AuthType;
import app.lansalin.connect.SettingsTextLambda;
import app.lansalin.ui.IdentitiesSettingsContent;
import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Content of the per-account settings screen. */
public final class AccountSettingsScreen implements kotlin.jvm.functions.Function3 {
    /**
     * When true, invoke draws the sign-in block and a divider at the top of the column. When false
     * it emits an empty replace group in that place, so the group structure stays the same either
     * way.
     */
    public final boolean showSignIn;
    public final StoredAccount account;
    public final AccountsViewModel viewModel;
    public final String accountLabel;
    /**
     * Read only inside the sign-in block, and only for an OAuth account whose server host yields a
     * provider. There its value is cast to CalendarEvent, so any other type fails at that cast.
     */
    public final androidx.compose.runtime.MutableState connectionState;
    public final androidx.compose.runtime.MutableState hostState;
    /**
     * Besides the account and identities sections, this holder feeds SaveAccountAction and the
     * SaveButtonLabel content drawn inside the save button.
     */
    public final androidx.compose.runtime.MutableState portState;
    /**
     * Passed to the account and identities sections and also read directly by invoke as a Boolean.
     * True shows the unsaved-changes line and, together with testable, enables the save button.
     */
    public final androidx.compose.runtime.MutableState userState;
    public final androidx.compose.runtime.MutableState colourState;
    /**
     * Shared by the colour section, the sync section and SaveAccountAction. It is also part of the
     * save action's change check.
     */
    public final kotlin.jvm.functions.Function0 colourPicker;
    public final androidx.compose.runtime.MutableState notifyState;
    public final androidx.compose.runtime.MutableState pollingState;
    /**
     * Given to the server form, to the protocol section as SettingsTextLambda kind 3, and to both
     * the remembered test action and the remembered save action.
     */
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
    /**
     * Reaches only IdentitiesSettingsContent.
     */
    public final androidx.compose.runtime.State storageFlag;
    public final androidx.compose.runtime.MutableState syncState;
    /**
     * Reaches only AccountStorageSection, which is placed under the storage section title.
     */
    public final androidx.compose.runtime.State pgpKeyState;
    /**
     * Gates the test button together with testResult, and the save button together with userState.
     * When false, both buttons are disabled.
     */
    public final boolean testable;
    /**
     * Read as a ConnectionTestState twice per pass: once to enable the test button and once to
     * choose the status line drawn below it.
     */
    public final androidx.compose.runtime.State testResult;
    /**
     * Handed only to SignOutConfirmButton inside the remove dialog.
     */
    public final kotlin.jvm.functions.Function0 onRemove;

    /**
     * Stores every argument as given. The state holders are shared references, so whatever the
     * sections and actions write through them is what invoke reads on its next pass.
     */
    public AccountSettingsScreen(boolean showSignIn, StoredAccount account, AccountsViewModel viewModel,
            String accountLabel, androidx.compose.runtime.MutableState connectionState, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState portState,
            androidx.compose.runtime.MutableState userState, androidx.compose.runtime.MutableState colourState, kotlin.jvm.functions.Function0 colourPicker, androidx.compose.runtime.MutableState notifyState,
            androidx.compose.runtime.MutableState pollingState, boolean protocolSecure, androidx.compose.runtime.MutableState tlsState, androidx.compose.runtime.MutableState passwordState,
            Context context, androidx.compose.runtime.MutableState usernameState, androidx.compose.runtime.MutableState fingerprintState, androidx.compose.runtime.MutableState timeoutState,
            androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState identitiesState, androidx.compose.runtime.MutableState storageState,
            androidx.compose.runtime.MutableState syncEnabledState, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState profileState,
            androidx.compose.runtime.State storageFlag, androidx.compose.runtime.MutableState syncState, androidx.compose.runtime.State pgpKeyState, boolean testable,
            androidx.compose.runtime.State testResult, kotlin.jvm.functions.Function0 onRemove) {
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

    @Override
    public final Object invoke(Object padding, Object composerRaw, Object changedRaw) {
        // account and its authType are read before the skip check, so account must be non-null
        // even on a pass that ends up skipping.
        StoredAccount account = this.account;
        AuthType authType = account.authType;
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) padding;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
        int changedFlags = (Integer) changedRaw;
        // Throws if padding is null, before any work is done on the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (((androidx.compose.runtime.ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : changedFlags)
                & 0x13) == 18
                && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Worked example with changedFlags 16. Bits 6 are clear, so the padding is compared.
            // Unchanged padding adds 2, giving 18, which masked with 0x13 stays 18 and skips while
            // the composer is skipping. Changed padding adds 4, giving 20, which masks to 16, so
            // the body runs.
            composerImpl.skipToGroupEnd();
        } else {
            // Fills the size, applies the scaffold padding, then the IME padding, then vertical
            // scrolling from a scroll state remembered at position 0. Because scroll comes last,
            // both paddings sit outside the scrolling content.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F),
                    paddingValues)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.foundation.layout.Arrangement.Vertical c2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(c2, alignment, composer, 0);
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            int compositeKey = impl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierChain = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node. The node is created while inserting and reused
            // otherwise. The last endNode in invoke closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, impl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, impl);
            // The composite key hash is written only when inserting or when the remembered hash
            // differs from the current one, so a stable key causes no update.
            if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, impl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierChain, impl);
            boolean showSignIn = this.showSignIn;
            AccountsViewModel viewModel = this.viewModel;
            String label = this.accountLabel;
            // Composer's empty marker. Each cached callback and state below is rebuilt when its
            // slot still holds this marker, which is the case on the first pass.
            Object emptyPolicy = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (showSignIn) {
                // Conditional content sits in replace groups with distinct keys. This keeps the
                // remembered slots of one branch from being read by another branch. The else
                // branches emit empty groups so each branch still produces a group.
                impl.startReplaceGroup(354148311);
                AuthType oauthType = AuthType.OAUTH;
                OAuthProvider oauthProvider;
                // The provider is looked up by server host only for OAuth accounts. Any other auth
                // type leaves it null, so the block then shows only the sign-in-required text.
                if (authType == oauthType) {
                    OAuthProviderCompanion companion = OAuthProvider.Companion;
                    String host = account.server;
                    companion.getClass();
                    oauthProvider = companion.findByHost(host);
                } else {
                    oauthProvider = null;
                }
                // Inner column across the full width, with padding 16 and children spaced 8 apart.
                // endNode below the branches closes it.
                androidx.compose.ui.Modifier signInModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        16);
                androidx.compose.ui.layout.MeasurePolicy signInColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.theme.ComposeLayout.spacedBy(8), alignment, impl, 6);
                int signInKey = impl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap signInLocalMap = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier signInChain = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, signInModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(createNode);
                } else {
                    impl.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), signInColumnPolicy, impl);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), signInLocalMap, impl);
                if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), signInKey)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(signInKey, impl, signInKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), signInChain, impl);
                // This text shows whenever the sign-in block is drawn, whatever connectionState
                // holds.
                String signInText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.account_signin_required, impl, 0);
                androidx.compose.ui.text.TextStyle signInStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(impl, androidx.compose.material3.MaterialTheme.$stable).getBodyMedium();
                app.theme.ComposeText.text(signInText, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, signInStyle, impl, 0, 0, 65530);
                // The state-driven part needs both an OAuth account and a resolved provider.
                // Without either, only the empty group further down is emitted.
                if (authType == oauthType && oauthProvider != null) {
                    impl.startReplaceGroup(-457436578);
                    // connectionState must hold a CalendarEvent. CacheCreator and Attachment lead
                    // to the sign-in buttons, Block and AttachmentIds draw e4_2.a only,
                    // CalendarReader leads to OAuthConnect, and IdleEvent (= IdleState) draws nothing. Any other
                    // value closes its V/p pair and then throws g5.c_2.
                    CalendarEvent value = (CalendarEvent) connectionState.getValue();
                    // The first branch is taken when the value is CacheCreator or a FailedResult.
                    // Both show a sign-in button, and FailedResult additionally shows its message,
                    // a note and a second button.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, CacheCreator.INSTANCE) && !(value instanceof FailedResult)) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, Block.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(value, AttachmentIds.INSTANCE)) {
                            if (value instanceof Approval) {
                                impl.startReplaceGroup(-1400146706);
                                Approval reader = (Approval) value;
                                String first = reader.userCode;
                                String second = reader.verificationUri;
                                String third = reader.verificationUriComplete;
                                // The code-step callback is keyed on the viewModel instance only.
                                // It is rebuilt when a different viewModel arrives or when the
                                // slot is empty.
                                boolean changedViewModel = impl.changedInstance(viewModel);
                                Object nextValue = impl.rememberedValue();
                                if (changedViewModel || nextValue == emptyPolicy) {
                                    nextValue = new AccountIdListProvider(viewModel, 1);
                                    impl.updateRememberedValue(nextValue);
                                }
                                // Receives the user code, the verification URI and the complete
                                // verification URI from the Approval value, plus the remembered
                                // callback.
                                app.lansalin.connect.ConnectScreens.OAuthCodeStep(first, second, third, (kotlin.jvm.functions.Function0) nextValue, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(value, IdleState.INSTANCE)) {
                                    impl.startReplaceGroup(-1400229340);
                                    impl.endReplaceGroup();
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                impl.startReplaceGroup(-1400134134);
                                impl.endReplaceGroup();
                            }
                        } else {
                            impl.startReplaceGroup(-1400152471);
                            // Block and AttachmentIds both draw only a 24-unit progress indicator
                            // with stroke 2.
                            app.theme.ComposeWidgets.circularProgressIndicator(app.theme.ComposeLayout.size(modifierCompanion, 24), 0L, 2, 0L, 0, impl, 390, 26);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.startReplaceGroup(-457297450);
                        // Computed once because it picks both the text above the sign-in button
                        // and whether the app-password button follows it.
                        boolean isImportValue = value instanceof FailedResult;
                        if (isImportValue) {
                            impl.startReplaceGroup(-457256747);
                            // The failure message is drawn in the scheme's error colour, followed
                            // by the app-password note in a smaller style.
                            String message = ((FailedResult) value).message;
                            androidx.compose.ui.text.TextStyle messageStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(impl, androidx.compose.material3.MaterialTheme.$stable).getBodyMedium();
                            app.theme.ComposeText.text(message, null, app.theme.SchemeColors.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, impl, 0, 0,
                                    65530);
                            impl.startReplaceGroup(-456873618);
                            String noteText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_app_password_note, impl, 0);
                            androidx.compose.ui.text.TextStyle noteStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(impl, androidx.compose.material3.MaterialTheme.$stable).getBodySmall();
                            app.theme.ComposeText.text(noteText, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, impl, 0, 0,
                                    65530);
                            impl.endReplaceGroup();
                            impl.endReplaceGroup();
                        } else {
                            // CacheCreator gets the OAuth explainer text instead of an error.
                            impl.startReplaceGroup(-456427776);
                            String explainerText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_import_oauth_explainer, impl, 0);
                            androidx.compose.ui.text.TextStyle explainerStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(impl, androidx.compose.material3.MaterialTheme.$stable).getBodySmall();
                            app.theme.ComposeText.text(explainerText, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, false, 0, 0, explainerStyle, impl, 0, 0,
                                    65530);
                            impl.endReplaceGroup();
                        }
                        // The action captures viewModel and label, so both feed the change check.
                        // AccountSignInAction (AccountActionTask) kind 2 backs the sign-in button, and kind 3 backs the
                        // app-password button.
                        boolean changedAction = impl.changedInstance(viewModel) | impl.changed(label);
                        Object actionValue = impl.rememberedValue();
                        // The sign-in action is rebuilt when either the viewModel instance or the
                        // label changes, because both are captured.
                        if (changedAction || actionValue == emptyPolicy) {
                            actionValue = new AccountSignInAction(viewModel, label, 2);
                            impl.updateRememberedValue(actionValue);
                        }
                        // The default mask 508 (binary 111111100) marks arguments 2 to 8 as
                        // defaulted. So the false given for enabled is replaced by Button's
                        // default of true. The test and save buttons pass 504, which keeps their
                        // enabled argument.
                        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) actionValue, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null,
                                null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda32, impl, 805306416, 508);
                        if (isImportValue) {
                            impl.startReplaceGroup(-455673329);
                            boolean changedFetch = impl.changedInstance(viewModel) | impl.changed(label);
                            Object fetchValue = impl.rememberedValue();
                            // The app-password action has its own slot with the same keys as the
                            // sign-in action, but with kind 3.
                            if (changedFetch || fetchValue == emptyPolicy) {
                                fetchValue = new AccountSignInAction(viewModel, label, 3);
                                impl.updateRememberedValue(fetchValue);
                            }
                            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) fetchValue, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null,
                                    null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda33, impl, 805306416, 508);
                            // Drawn only under the app-password button, that is, only for a
                            // FailedResult.
                            AppPasswordHelpButton.PendingImportPreview(0, impl);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-455261060);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-454433732);
                    impl.endReplaceGroup();
                }
                // Closes the sign-in column. The divider is drawn after it, still inside the
                // showSignIn group.
                impl.endNode();
                app.theme.ComposeMaterial.horizontalDivider(null, 0.0F, 0L, impl, 0, 7);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(357950027);
                impl.endReplaceGroup();
            }
            androidx.compose.runtime.MutableState portRef;
            androidx.compose.runtime.MutableState userRef;
            androidx.compose.runtime.MutableState hostRef;
            // Each section body is handed to rememberComposableLambda under a fixed key. The
            // section object can therefore be rebuilt on every pass while the lambda keeps its
            // place in the composition.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1537183489, true,
                    new AccountNameSection((Object) (hostRef = this.hostState), (Object) (portRef = this.portState),
                            (Object) (userRef = this.userState)), impl, 0), impl, 48);
            AccountsViewModel viewModelRef;
            String labelRef;
            kotlin.jvm.functions.Function0 colourPickerRef;
            // The colour section gets the label, the colour state, the viewModel, colourPicker and
            // notifyState.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_colour_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1781742826, true, new AccountColourSection(labelRef = label, this.colourState,
                            viewModelRef = viewModel, colourPickerRef = this.colourPicker, this.notifyState), impl, 0), impl, 48);
            String notificationsLabel;
            // The notifications section gets the account itself along with the viewModel, the
            // label and pollingState.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_notifications_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1740182519, true, new AccountNotificationsSection(account, viewModelRef, notificationsLabel = labelRef,
                            this.pollingState), impl, 0), impl, 48);
            String serverSettingsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_server_settings_section, impl, 0);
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
            // The server form captures the protocol flag, every connection field holder, the
            // context and the account. Many of the same holders also feed the test and save
            // actions below.
            formContent = new AccountFormContent(protocolRef = this.protocolSecure, tlsRef = this.tlsState,
                    portRefState = portRef, userRefState = userRef, viewModelRef, passwordRef = this.passwordState,
                    contextRef = this.context, usernameRef = this.usernameState, fingerprintRef = this.fingerprintState,
                    timeoutRef = this.timeoutState, retryRef = this.retryState, identitiesRef = this.identitiesState,
                    storageRef = this.storageState, accountRef = account, syncEnabledRef = this.syncEnabledState);
            SettingsScreensKt.SettingsSection(serverSettingsText, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-967140568, true, formContent, impl, 0), impl, 48);
            // The protocol section reads only the protocolSecure flag.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_protocol_section, impl, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-194098617, true, new SettingsTextLambda(3, protocolRef), impl, 0), impl,
                    48);
            String identitiesLabel;
            Context identitiesContext;
            androidx.compose.runtime.MutableState identitiesPortRef;
            androidx.compose.runtime.MutableState folderRef;
            androidx.compose.runtime.MutableState profileRef;
            androidx.compose.runtime.MutableState identitiesUserRef;
            // The identities section receives the same port and user holders as the account
            // section, plus the folder and profile states and storageFlag.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identities_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(578943334, true,
                    new IdentitiesSettingsContent(accountRef, identitiesLabel = notificationsLabel, identitiesContext = contextRef,
                            folderRef = this.folderState, identitiesPortRef = portRefState, identitiesUserRef = userRefState,
                            profileRef = this.profileState, this.storageFlag), impl, 0),
                    impl, 48);
            // The sync section gets the context, syncState, the viewModel, the label and
            // colourPicker.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_sync_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1351985285, true, new AccountSyncSection(identitiesContext, this.syncState, viewModelRef, identitiesLabel, colourPickerRef), impl, 0), impl, 48);
            AccountsViewModel pgpViewModel;
            String pgpLabel;
            // The PGP section is filled by FiltersContentLambda with the label, the account and
            // the viewModel.
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_pgp_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2125027236, true, new FiltersContentLambda(pgpLabel = identitiesLabel, accountRef, pgpViewModel = viewModelRef), impl, 0), impl, 48);
            SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_section, impl, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1396898109, true, new AccountStorageSection(pgpViewModel, pgpLabel, this.pgpKeyState), impl, 0), impl, 48);
            // Action column, padded 16 with spacing 8. It holds the test button, the test status,
            // the unsaved-changes line, the save button, the remove button and the dialog. The
            // first of the two final endNode calls closes it.
            androidx.compose.ui.Modifier sectionModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    16);
            float spacing = 8;
            androidx.compose.ui.layout.MeasurePolicy spacedPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.theme.ComposeLayout.spacedBy(spacing), alignment, impl, 6);
            int spacedKey = impl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap spacedLocalMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier spacedChain = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, sectionModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), spacedPolicy, impl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), spacedLocalMap, impl);
            if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), spacedKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(spacedKey, impl, spacedKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), spacedChain, impl);
            // Example: with testable true and testResult at Connecting, showTesting is false, so
            // the button is disabled while a test runs. With testable false, the button is
            // disabled whatever the result.
            boolean testingEnabled = testable;
            androidx.compose.runtime.State testingState = testResult;
            ConnectionTestConnecting connecting = ConnectionTestConnecting.INSTANCE;
            boolean showTesting;
            if (testingEnabled && !kotlin.jvm.internal.Intrinsics.areEqual((ConnectionTestState) testingState.getValue(), connecting)) {
                showTesting = true;
            } else {
                showTesting = false;
            }
            androidx.compose.ui.Modifier testModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Compares the viewModel instance, the label and the holder objects passed in, not
            // their current values. So the task is rebuilt only when one of those references
            // changes.
            boolean changedTest = impl.changedInstance(pgpViewModel) | impl.changed(pgpLabel) | impl.changed(identitiesRef) | impl.changed(storageRef)
                    | impl.changed(syncEnabledRef) | impl.changed(protocolRef) | impl.changed(tlsRef)
                    | impl.changed(passwordRef) | impl.changed(usernameRef) | impl.changed(fingerprintRef) | impl.changed(timeoutRef) | impl.changed(retryRef);
            Object testAction = impl.rememberedValue();
            Object testValue;
            AccountsViewModel testViewModel;
            String testLabel;
            androidx.compose.runtime.MutableState testSyncEnabledRef;
            androidx.compose.runtime.MutableState testStorageRef;
            androidx.compose.runtime.MutableState testIdentitiesRef;
            androidx.compose.runtime.MutableState testFingerprintRef;
            // Both branches assign the test aliases, so the save step below can use them whichever
            // branch ran.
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
                impl.updateRememberedValue(testValue);
            }
            // Mask 504 leaves enabled as passed, so showTesting decides whether the button
            // responds.
            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) testValue, testModifier, showTesting, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda44, impl, 805306416, 504);
            ConnectionTestState testState = (ConnectionTestState) testingState.getValue();
            // Connecting shows an 18-unit spinner beside the connecting text in a row spaced 8,
            // with vertical padding 4.
            if (kotlin.jvm.internal.Intrinsics.areEqual(testState, connecting)) {
                impl.startReplaceGroup(-81826180);
                androidx.compose.ui.Modifier connectingModifier = app.theme.ComposeLayout.padding(modifierCompanion, 0.0F, 4, 1);
                androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(spacing), centerAlignment, impl, 54);
                int rowKey = impl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowChain = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, connectingModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(createNode);
                } else {
                    impl.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, impl);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap, impl);
                if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowKey)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(rowKey, impl, rowKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowChain, impl);
                app.theme.ComposeWidgets.circularProgressIndicator(app.theme.ComposeLayout.size(modifierCompanion, 18), 0L, 2, 0L, 0, impl, 390, 26);
                app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_test_connecting, impl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), impl, 0, 0, 65534);
                impl.endNode();
                impl.endReplaceGroup();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(testState, ConnectionTestOk.INSTANCE)) {
                impl.startReplaceGroup(-81297227);
                // A successful test is reported in the primary colour.
                String okText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_test_ok, impl, 0);
                androidx.compose.ui.text.TextStyle okStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long okColor = app.theme.ComposeSurface.primary((androidx.compose.material3.ColorScheme) impl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(okText, app.theme.ComposeLayout.padding(modifierCompanion, 0.0F, 4, 1), okColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, okStyle, impl, 48, 0, 65528);
                impl.endReplaceGroup();
            } else if (testState instanceof ConnectionTestFailed) {
                impl.startReplaceGroup(-80938712);
                // The failure message is formatted into the string resource as its single argument
                // and drawn in the error colour.
                String failedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_test_failed, new Object[]{((ConnectionTestFailed) testState).message}, impl, 0);
                androidx.compose.ui.text.TextStyle failedStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long failedColor = app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) impl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(failedText, app.theme.ComposeLayout.padding(modifierCompanion, 0.0F, 4, 1), failedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, failedStyle, impl, 48, 0, 65528);
                impl.endReplaceGroup();
            } else {
                // Any other test state draws nothing but still emits its own empty group.
                impl.startReplaceGroup(274494373);
                impl.endReplaceGroup();
            }
            // userState is read here as a Boolean. True adds the unsaved-changes line in the
            // tertiary colour.
            if ((Boolean) identitiesUserRef.getValue()) {
                impl.startReplaceGroup(-80351572);
                String unsavedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_unsaved_changes, impl, 0);
                androidx.compose.ui.text.TextStyle unsavedStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long unsavedColor = app.theme.SchemeColors.tertiary((androidx.compose.material3.ColorScheme) impl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(unsavedText, app.theme.ComposeLayout.padding(modifierCompanion, 0.0F, 4, 1), unsavedColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, unsavedStyle, impl, 48, 0, 65528);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-80036767);
                impl.endReplaceGroup();
            }
            // Save requires both testable and a true userState. Example: testable true with
            // userState false leaves the button disabled.
            boolean saveEnabled = testingEnabled && (Boolean) identitiesUserRef.getValue();
            androidx.compose.ui.Modifier saveModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Covers every holder and value captured by SaveAccountAction. A holder left out of
            // this check would leave the remembered action using the reference it captured
            // earlier.
            boolean changedSave = impl.changed(folderRef) | impl.changedInstance(accountRef) | impl.changed(profileRef) | impl.changed(protocolRef)
                    | impl.changedInstance(testViewModel) | impl.changed(testLabel) | impl.changed(hostRef)
                    | impl.changed(testIdentitiesRef) | impl.changed(testStorageRef) | impl.changed(testSyncEnabledRef) | impl.changed(tlsRef)
                    | impl.changed(passwordRef) | impl.changed(usernameRef) | impl.changed(testFingerprintRef)
                    | impl.changed(timeoutRef) | impl.changed(retryRef) | impl.changed(identitiesPortRef) | impl.changed(identitiesUserRef) | impl.changed(colourPickerRef);
            Object saveAction = impl.rememberedValue();
            Object saveValue;
            AccountsViewModel saveViewModel;
            String saveLabel;
            androidx.compose.runtime.MutableState savePortRef;
            // Reuses the cached action and copies the aliases so that the dialog below gets the
            // viewModel and label either way.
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
                impl.updateRememberedValue(saveValue);
            }
            // The button's content is SaveButtonLabel over the port holder, kept under its own
            // composable-lambda key.
            androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) saveValue, saveModifier, saveEnabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(410630353, true, new SaveButtonLabel(savePortRef), impl, 0),
                    impl, 805306416, 504);
            // The dialog flag starts false and is replaced by a fresh false flag whenever the
            // label changes, so an open dialog does not carry over to another account.
            boolean pendingSet = impl.changed(saveLabel);
            Object pendingValue = impl.rememberedValue();
            if (pendingSet || pendingValue == emptyPolicy) {
                pendingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(pendingValue);
            }
            androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) pendingValue;
            boolean dialogSet = impl.changed(dialogState);
            Object dialogValue = impl.rememberedValue();
            // The remove button's action is ResetFlagTask kind 7 over the dialog flag. It is
            // rebuilt only if the flag holder itself is replaced.
            if (dialogSet || dialogValue == emptyPolicy) {
                dialogValue = new ResetFlagTask(dialogState, 7);
                impl.updateRememberedValue(dialogValue);
            }
            // Mask 508 defaults the enabled argument, so the false given here is not used.
            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) dialogValue, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda45, impl, 805306416, 508);
            // The confirmation dialog is composed only while the flag is true. Its dismiss action
            // is ResetFlagTask kind 8 over the same flag.
            if ((Boolean) dialogState.getValue()) {
                impl.startReplaceGroup(-78733992);
                boolean dismissSet = impl.changed(dialogState);
                Object dismissValue = impl.rememberedValue();
                if (dismissSet || dismissValue == emptyPolicy) {
                    dismissValue = new ResetFlagTask(dialogState, 8);
                    impl.updateRememberedValue(dismissValue);
                }
                // The confirm button gets the flag, the viewModel, the label and onRemove. The
                // dismiss button gets only the flag. Both are remembered under fixed keys inside
                // this group.
                app.theme.ComposeMaterial.alertDialog((kotlin.jvm.functions.Function0) dismissValue, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1682409225, true, new SignOutConfirmButton(dialogState, saveViewModel, saveLabel, this.onRemove), impl, 0), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1583386233, true, new SignOutDismissButton(dialogState), impl, 0), SettingsScreensKt.cachedLambda48, SettingsScreensKt.cachedLambda49, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, impl, 1772592, 16276);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-77618271);
                impl.endReplaceGroup();
            }
            // Closes the action column. The next endNode closes the outer scrolling column opened
            // at the start of the body.
            impl.endNode();
            impl.endNode();
        }
        // Unit is returned both after skipping and after a full pass.
        return kotlin.Unit.INSTANCE;
    }
}
