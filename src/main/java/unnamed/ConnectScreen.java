/*
 * Builds the account-connect screen as a composable callback that lays out one scrolling column
 * and fills it according to the connection and import state. When the connection state is an OAuth
 * step, only that step is shown, with a cancel action. When an import is active, it shows either
 * the pending account list or the import progress. Otherwise it shows the full form: welcome text,
 * a resume-import button, the preset picker, JMAP sign-in options or IMAP/SMTP server fields, the
 * name, email and token fields, the connect and OAuth buttons, the import launchers and the
 * connection status. All editable values live in the MutableState objects captured at
 * construction, and every callback is kept in the composition and rebuilt only when the values it
 * captures change.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything the column body needs, captured by whoever creates it; invoke reads these
 * fields on each recomposition and never reassigns them.
 */
public final class ConnectScreen implements ComposableContent2 {
    /**
     * Passed to the snackbar host at the end of invoke and to the account-import callback, so both
     * share one instance.
     */
    public final MailStore navController;
    public final ConnectViewModel viewModel;
    public final boolean showWelcome;
    /**
     * Holds a ProtocolType; JMAP switches the form from IMAP/SMTP server fields to JMAP sign-in
     * options and forces the JMAP preset selection.
     */
    public final MutableState providerTypeState;
    /**
     * Holds the ServerConfig whose presetId picks the preset shown as selected; the IMAP/SMTP
     * field setters are built on this same state.
     */
    public final MutableState presetState;
    public final MutableState advancedExpandedState;
    public final MutableState serverUrlState;
    public final ContentPadding contentPadding;
    /**
     * Started by the settings-import button; a new launcher instance rebuilds that button's
     * callback.
     */
    public final LauncherDispatcher importSettingsLauncher;
    public final LauncherDispatcher importBackupLauncher;
    /**
     * Holds a ConnectState; its subtype decides whether the OAuth step replaces the screen,
     * whether the form is busy, the connect button label and which status line is shown.
     */
    public final MutableState connectionState;
    /**
     * Holds an ImportStateBase; only an ImportState value replaces the form with the import list
     * or progress.
     */
    public final MutableState importState;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final MutableState useApiTokenState;
    public final MutableState usernameState;
    public final Callback onOpenUrl;
    public final MutableState discoveredServerState;
    public final MutableState displayNameState;
    /**
     * Compared against JMAP_TOKEN for the token field label, and its ordinal is part of the key
     * that rebuilds the connect action.
     */
    public final AuthMethod authType;
    /**
     * Computed by the caller; it enables the connect button only while no discovery or connection
     * is running.
     */
    public final boolean canConnect;
    public final MutableState tokenState;
    public final MutableState tokenVisibleState;

    /**
     * Stores each argument as it is; nothing is checked or derived here, so null handling is left
     * to invoke and the composables it calls.
     */
    public ConnectScreen(MailStore navController, ConnectViewModel viewModel, boolean showWelcome,
            MutableState providerTypeState, MutableState presetState, MutableState advancedExpandedState,
            MutableState serverUrlState, ContentPadding contentPadding, LauncherDispatcher importSettingsLauncher,
            LauncherDispatcher importBackupLauncher, MutableState connectionState, MutableState importState,
            CoroutineScope coroutineScope, Context context, MutableState useApiTokenState, MutableState usernameState,
            Callback onOpenUrl, MutableState discoveredServerState, MutableState displayNameState, AuthMethod authType,
            boolean canConnect, MutableState tokenState, MutableState tokenVisibleState) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.showWelcome = showWelcome;
        this.providerTypeState = providerTypeState;
        this.presetState = presetState;
        this.advancedExpandedState = advancedExpandedState;
        this.serverUrlState = serverUrlState;
        this.contentPadding = contentPadding;
        this.importSettingsLauncher = importSettingsLauncher;
        this.importBackupLauncher = importBackupLauncher;
        this.connectionState = connectionState;
        this.importState = importState;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.useApiTokenState = useApiTokenState;
        this.usernameState = usernameState;
        this.onOpenUrl = onOpenUrl;
        this.discoveredServerState = discoveredServerState;
        this.displayNameState = displayNameState;
        this.authType = authType;
        this.canConnect = canConnect;
        this.tokenState = tokenState;
        this.tokenVisibleState = tokenVisibleState;
    }

    /**
     * Renders one pass of the screen: it works out from the changed flags whether it can skip,
     * emits the column node and its children, then emits the snackbar host in the outer scope. It
     * always returns Unit.instance.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // viewModel is the key for most remembered callbacks below, and its appContainer supplies
        // the importer queried for pending accounts.
        ConnectViewModel viewModel = this.viewModel;
        AppContainer appContainer = viewModel.appContainer;
        Transformer transformer = (Transformer) scope;
        Composer composerBase = (Composer) composer;
        int flags = (Integer) changedFlags;
        // If the caller left the scope bits (mask 6) unset, the composer is asked whether the
        // scope changed and records 4 for changed or 2 for unchanged. Example: flags 0 with an
        // unchanged scope becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composerBase).changed(transformer) ? 4 : 2;
        }
        // The pass counts as skippable only when the masked bits equal exactly 18. Example: flags
        // 2 gives 2 & 0x13 = 2, which is not 18, so changed is true and the body runs; flags 18
        // gives 18, so the composer may skip.
        boolean changed = (flags & 0x13) != 18;
        // Bit 1 forces execution; shouldExecute combines it with changed to decide between drawing
        // and skipToGroupEnd.
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            // Scrollable column holding the whole screen
            Modifier columnModifier = ColorUtils.paddingHV(ComposeSupport.verticalScroll(
                    ColorUtils.applyInsets(ScaleModifier.fillMaxSize), ComposeSupport.rememberScrollState(composerImpl),
                    true), 20.0F, 12.0F);
            // Children of the outer column are spaced 12 apart, and the column policy below aligns
            // them to the start.
            RoundedShape columnSpacing = new RoundedShape(12.0F, new SpacingAlignment((byte) 3));
            FloatValue startAlignment = ScreenUtils.columnAlignment;
            BorderResult columnPolicy = BorderFactory.create(columnSpacing, startAlignment, composerImpl, 6);
            // The key hash, local map and materialized modifier are read before the node starts,
            // because they describe the position in the composition where the node is emitted.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = HandlerInvoker.materializeModifier(composerImpl, columnModifier);
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused, and the setters below update it in place.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters apply measure policy, local map, key hash and modifier to the current
            // node; the same four setters are reused for the inner row and the form column.
            ComposeKey setMeasurePolicy = ScreenUtils.setMeasurePolicy;
            ModifierFactory.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeKey setLocalMap = ScreenUtils.setLocalMap;
            ModifierFactory.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ScreenUtils.setKeyHash;
            ModifierFactory.set(composerImpl, setKeyHash, keyHashValue);
            ModifierFactory.finishKeyHashUpdate(composerImpl);
            ComposeKey setModifier = ScreenUtils.setModifier;
            ModifierFactory.set(composerImpl, setModifier, materialized);
            // This group is closed by the second end in the OAuth branch, at the end of the form
            // branch, or at the end of the import branch, so each path leaves the groups balanced.
            composerImpl.startReplaceGroup(-2138992917);
            // One focus mover is read here and shared by the name, email and token keyboard
            // callbacks, each of which is rebuilt when this instance changes.
            FocusMover focusMover = (FocusMover) composerImpl.consume(UiLocals.localFocusMover);
            MutableState connection = this.connectionState;
            ConnectState connectState = (ConnectState) connection.getValue();
            OAuthStepState oauthState;
            // Any other ConnectState subtype leaves oauthState null and falls through to the
            // import and form logic.
            if (connectState instanceof OAuthStepState) {
                oauthState = (OAuthStepState) connectState;
            } else {
                oauthState = null;
            }
            MailStore mailStore = this.navController;
            Empty empty = ComposerDefaults.empty;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // An OAuth step takes over the whole column: no form, import buttons or status line
            // are shown while it is active.
            if (oauthState != null) {
                composerImpl.startReplaceGroup(-2139499551);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object cancelOAuth = composerImpl.rememberedValue();
                // Remember pattern: the stored callback is reused unless viewModel is a different
                // instance or the slot is still empty, in which case a new callback is built and
                // stored. Every remembered callback below follows this rule.
                if (viewModelChanged || cancelOAuth == empty) {
                    // A function-reference object bound to viewModel's cancelOAuth(), passed to
                    // the OAuth step as its cancel action.
                    BackgroundTask task = new BackgroundTask(0, viewModel, ConnectViewModel.class, "cancelOAuth",
                            "cancelOAuth()V", 0, (byte) 5);
                    composerImpl.updateRememberedValue(task);
                    cancelOAuth = task;
                }
                ConnectImportScreens.oauthStep(oauthState, (Action) (ContinuationBase) cancelOAuth, composerImpl, 0);
                composerImpl.end(false);
                // The second end closes the group opened before the connection state was read.
                composerImpl.end(false);
            } else {
                // An empty group keeps the slot layout the same shape as the OAuth branch, so
                // switching between the branches does not shift remembered values.
                composerImpl.startReplaceGroup(-2139366933);
                composerImpl.end(false);
                // Only an ImportState counts as an active import; any other ImportStateBase value
                // shows the normal form.
                ImportStateBase importValue = (ImportStateBase) importState.getValue();
                ImportState activeImport;
                if (importValue instanceof ImportState) {
                    activeImport = (ImportState) importValue;
                } else {
                    activeImport = null;
                }
                Context context = this.context;
                if (activeImport == null) {
                    composerImpl.startReplaceGroup(-2139234874);
                    composerImpl.end(false);
                    // The welcome title and the subtitle in secondary text color appear only when
                    // the caller asks for them.
                    if (this.showWelcome) {
                        composerImpl.startReplaceGroup(-2137400758);
                        SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 4.0F));
                        TextRenderer2.text(ModifierFactory.stringResource(R.string.connect_welcome_title, composerImpl),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.titleStyle,
                                composerImpl, 0, 0, 131070);
                        String subtitle = ModifierFactory.stringResource(R.string.connect_welcome_subtitle, composerImpl);
                        TextStyle2 bodyStyle = ((AppTypography) composerImpl.consume(AppTypographyKey.local)).body;
                        TextRenderer2.text(subtitle, null,
                                ((AppColors) composerImpl.consume(LocalColors.local)).secondaryText, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-2136907765);
                        composerImpl.end(false);
                    }
                    // The resume button appears only while the importer still reports pending
                    // accounts, even though no import is active in importState.
                    if (!appContainer.importer.pendingAccounts().isEmpty()) {
                        composerImpl.startReplaceGroup(-2136541159);
                        SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 4.0F));
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object resumeImport = composerImpl.rememberedValue();
                        if (viewModelChanged || resumeImport == empty) {
                            // Bound to viewModel's resumeImportSignIn(), so the outlined button
                            // resumes sign-in for the accounts still waiting from an earlier
                            // import.
                            BackgroundTask task = new BackgroundTask(0, viewModel, ConnectViewModel.class,
                                    "resumeImportSignIn", "resumeImportSignIn()V", 0, (byte) 7);
                            composerImpl.updateRememberedValue(task);
                            resumeImport = task;
                        }
                        TextRenderer.outlinedButton((Action) (ContinuationBase) resumeImport,
                                ScaleModifier.fillMaxWidthFraction(modifierCompanion, 1.0F), false, null, null, null,
                                null, ColorUtils.resumeImportContent, composerImpl, 805306416, 508);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-2136062581);
                        composerImpl.end(false);
                    }
                    CloseHelper.sectionHeader(ModifierFactory.stringResource(R.string.connect_provider_preset, composerImpl),
                            null, composerImpl, 0);
                    MutableState presetState = this.presetState;
                    // Both the stored preset and the protocol are read before choosing which
                    // selection the provider picker highlights.
                    ServerConfig serverConfig = (ServerConfig) presetState.getValue();
                    MutableState providerTypeState = this.providerTypeState;
                    ProtocolType protocolType = (ProtocolType) providerTypeState.getValue();
                    List presets = ProviderPresets.presets;
                    String presetId = serverConfig.presetId;
                    PresetSelection selection;
                    // JMAP wins over any stored presetId; a null presetId means a custom setup.
                    if (protocolType == ProtocolType.JMAP) {
                        selection = JmapSelection.instance;
                    } else if (presetId != null) {
                        // Look up the preset with the stored id; unknown ids fall back to a custom setup
                        Iterator iterator = presets.iterator();
                        Object candidate;
                        // Linear scan that stops at the first preset whose id equals presetId;
                        // when the iterator runs out, candidate is set to null before leaving.
                        // Example: presetId "x" with no preset "x" ends with candidate null.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((ProviderPreset) candidate).id.equals(presetId));
                        ProviderPreset preset = (ProviderPreset) candidate;
                        if (preset != null) {
                            selection = new PresetSelected(preset);
                        } else {
                            selection = CustomSelection.instance;
                        }
                    } else {
                        selection = CustomSelection.instance;
                    }
                    // The non-short-circuit | makes both changed calls run on every pass; with ||
                    // a true first result would skip the second call and shift the composer's
                    // recorded inputs for later calls.
                    boolean statesChanged = composerImpl.changed(providerTypeState) | composerImpl.changed(presetState);
                    Object selectPreset = composerImpl.rememberedValue();
                    if (statesChanged || selectPreset == empty) {
                        // The picker callback writes to both the provider type and preset states,
                        // so a new choice can switch protocol and preset together.
                        selectPreset = new StateUpdateLambda(providerTypeState, presetState, (byte) 0);
                        composerImpl.updateRememberedValue(selectPreset);
                    }
                    Callback onSelectPreset = (Callback) selectPreset;
                    app.mail.sync.ProviderSelector.render(selection, onSelectPreset, null, composerImpl, 0);
                    // The protocol is read again after the picker has been composed, and this
                    // value decides between the JMAP options and the server fields.
                    ProtocolType currentProtocol = (ProtocolType) providerTypeState.getValue();
                    ProtocolType jmap = ProtocolType.JMAP;
                    MutableState serverUrlState = this.serverUrlState;
                    MutableState useApiTokenState = this.useApiTokenState;
                    MutableState usernameState = this.usernameState;
                    // JMAP branch: an auth-method header, a row of two radio options, a hint, an
                    // optional warning and an optional server URL field.
                    if (currentProtocol == jmap) {
                        composerImpl.startReplaceGroup(-2134904669);
                        CloseHelper.sectionHeader(ModifierFactory.stringResource(R.string.connect_auth_method, composerImpl),
                                null, composerImpl, 0);
                        // The row spaces its two options 8 apart and aligns them with the shared
                        // row alignment.
                        RowMeasurePolicy rowPolicy = RowPolicies.create(new RoundedShape(8.0F, new SpacingAlignment((byte) 3)),
                                ScreenUtils.rowAlignment, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                        Modifier rowModifier = HandlerInvoker.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ModifierFactory.set(composerImpl, setMeasurePolicy, rowPolicy);
                        ModifierFactory.set(composerImpl, setLocalMap, rowLocalMap);
                        // Sets the key hash on the row node; the form column below uses the same
                        // call.
                        app.util.OidHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        ModifierFactory.set(composerImpl, setModifier, rowModifier);
                        // OAuth is chosen whenever API token mode is off, so exactly one of the
                        // two radio options shows as selected.
                        boolean oauthSelected = !(Boolean) useApiTokenState.getValue();
                        boolean tokenModeChanged = composerImpl.changed(useApiTokenState);
                        Object selectOAuth = composerImpl.rememberedValue();
                        if (tokenModeChanged || selectOAuth == empty) {
                            // Each option gets its own remembered toggle instance on
                            // useApiTokenState, rebuilt when that state object changes.
                            selectOAuth = new BooleanToggleLambda(useApiTokenState, (byte) 10);
                            composerImpl.updateRememberedValue(selectOAuth);
                        }
                        ToggleControl.radioOption(oauthSelected, (Action) selectOAuth, ColorUtils.oauthOptionLabel, null,
                                false, null, null, null, null, composerImpl, 384);
                        boolean tokenSelected = (Boolean) useApiTokenState.getValue();
                        boolean tokenModeChanged2 = composerImpl.changed(useApiTokenState);
                        Object selectToken = composerImpl.rememberedValue();
                        if (tokenModeChanged2 || selectToken == empty) {
                            selectToken = new BooleanToggleLambda(useApiTokenState, (byte) 11);
                            composerImpl.updateRememberedValue(selectToken);
                        }
                        ToggleControl.radioOption(tokenSelected, (Action) selectToken, ColorUtils.tokenOptionLabel, null,
                                false, null, null, null, null, composerImpl, 384);
                        // Closes the row node opened above, so the hint and later items are
                        // children of the outer column again.
                        composerImpl.end(true);
                        // The hint follows the token mode: the API token hint in token mode, the
                        // JMAP auto-discovery hint otherwise.
                        String hint = ModifierFactory.stringResource(((Boolean) useApiTokenState.getValue()).booleanValue()
                                ? R.string.connect_api_token_hint
                                : R.string.connect_jmap_autodiscover_hint, composerImpl);
                        TextStyle2 caption = ((AppTypography) composerImpl.consume(AppTypographyKey.local)).caption;
                        CompositionLocal colorsLocal = LocalColors.local;
                        TextRenderer2.text(hint, null, ((AppColors) composerImpl.consume(colorsLocal)).secondaryText, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, caption, composerImpl, 0, 0, 131066);
                        // The warning surface appears only in OAuth mode and only when
                        // TextMatching.same returns true for the username and server URL values;
                        // otherwise an empty group keeps the slots aligned.
                        if (!ConnectImportScreens.readBoolean(useApiTokenState)
                                && TextMatching.same((String) usernameState.getValue(), (String) serverUrlState.getValue())) {
                            composerImpl.startReplaceGroup(-2133610543);
                            SurfaceComponent.surface(null, ((Shapes) composerImpl.consume(LocalShapes.local)).medium,
                                    ((AppColors) composerImpl.consume(colorsLocal)).warningBackground, 0L, 0.0F, null,
                                    ColorUtils.serverWarningContent, composerImpl, 12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2132970517);
                            composerImpl.endReplaceGroup();
                        }
                        // The toggle label shows "hide" while the advanced section is open and
                        // "show" while it is closed, read from the same state the toggle flips.
                        MutableState advancedExpandedState = this.advancedExpandedState;
                        String advancedLabel = ModifierFactory.stringResource(
                                ((Boolean) advancedExpandedState.getValue()).booleanValue() ? R.string.connect_advanced_hide
                                        : R.string.connect_advanced_show, composerImpl);
                        boolean advancedChanged = composerImpl.changed(advancedExpandedState);
                        Object toggleAdvanced = composerImpl.rememberedValue();
                        if (advancedChanged || toggleAdvanced == empty) {
                            toggleAdvanced = new BooleanToggleLambda(advancedExpandedState, (byte) 12);
                            composerImpl.updateRememberedValue(toggleAdvanced);
                        }
                        CloseHelper.secondaryButton(advancedLabel, (Action) toggleAdvanced, null, false, 0, composerImpl, 0, 28);
                        // The server URL field exists only while the advanced section is open;
                        // closing it drops the field from the composition but serverUrlState keeps
                        // its value.
                        if ((Boolean) advancedExpandedState.getValue()) {
                            composerImpl.startReplaceGroup(-2132577406);
                            String serverUrl = (String) serverUrlState.getValue();
                            Modifier serverModifier = ScaleModifier.fillMaxWidth(modifierCompanion);
                            boolean serverChanged = composerImpl.changed(serverUrlState);
                            Object setServerUrl = composerImpl.rememberedValue();
                            if (serverChanged || setServerUrl == empty) {
                                // Writes every edit straight into serverUrlState, which is also
                                // one of the keys of the connect and OAuth actions.
                                setServerUrl = new StringSetterLambda(serverUrlState, (byte) 11);
                                composerImpl.updateRememberedValue(setServerUrl);
                            }
                            CloseHelper.textField(serverUrl, (Callback) setServerUrl, serverModifier, false, false,
                                    ColorUtils.serverUrlLabel, ColorUtils.serverUrlPlaceholder, null, null, false, null,
                                    null, null, true, composerImpl, 1769856, 3072, 8088);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2132116405);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // Non-JMAP branch: shows the IMAP and SMTP server fields unless the preset
                        // hides them.
                        composerImpl.startReplaceGroup(-2131978734);
                        // A preset with hideServerFields set skips the app-password note, the host
                        // and port fields, the security pickers and the discovered server line.
                        if (!ConnectImportScreens.readPreset(presetState).hideServerFields) {
                            composerImpl.startReplaceGroup(-2131757301);
                            String note = ModifierFactory.stringResource(R.string.connect_provider_app_password_note,
                                    composerImpl);
                            CompositionLocal typographyLocal = AppTypographyKey.local;
                            TextStyle2 caption = ((AppTypography) composerImpl.consume(typographyLocal)).caption;
                            CompositionLocal colorsLocal = LocalColors.local;
                            TextRenderer2.text(note, null, ((AppColors) composerImpl.consume(colorsLocal)).secondaryText,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composerImpl, 0, 0, 131066);
                            // The app-password link appears only when the preset has a URL; with
                            // null, an empty group is emitted instead.
                            String appPasswordUrl = ConnectImportScreens.readPreset(presetState).appPasswordUrl;
                            if (appPasswordUrl == null) {
                                composerImpl.startReplaceGroup(-2131292705);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-2131292704);
                                Callback onOpenUrl = this.onOpenUrl;
                                // The link action captures the URL-opening callback, the context
                                // and the URL, so a change to any of them rebuilds it.
                                boolean linkChanged = composerImpl.changed(onOpenUrl) | composerImpl.changedInstance(context)
                                        | composerImpl.changed(appPasswordUrl);
                                Object openLink = composerImpl.rememberedValue();
                                if (linkChanged || openLink == empty) {
                                    openLink = new ActionLauncher(onOpenUrl, context, appPasswordUrl, (byte) 0);
                                    composerImpl.updateRememberedValue(openLink);
                                }
                                TextRenderer.textButton((Action) openLink, null, false, null, null,
                                        new ButtonPadding(4.0F, 0.0F, 4.0F, 0.0F), ColorUtils.appPasswordLinkContent,
                                        composerImpl, 817889280, 382);
                                composerImpl.endReplaceGroup();
                            }
                            CloseHelper.sectionHeader(ModifierFactory.stringResource(R.string.connect_incoming_imap,
                                    composerImpl), null, composerImpl, 0);
                            // Each IMAP and SMTP value is read fresh from readPreset(presetState),
                            // so an edit shows on the next recomposition. Every setter here is
                            // keyed on presetState alone.
                            String imapHost = ConnectImportScreens.readPreset(presetState).imapHost;
                            boolean imapHostChanged = composerImpl.changed(presetState);
                            Object setImapHost = composerImpl.rememberedValue();
                            if (imapHostChanged || setImapHost == empty) {
                                setImapHost = new StringSetterLambda(presetState, (byte) 12);
                                composerImpl.updateRememberedValue(setImapHost);
                            }
                            Callback onImapHost = (Callback) setImapHost;
                            String imapPort = ConnectImportScreens.readPreset(presetState).imapPort;
                            boolean imapPortChanged = composerImpl.changed(presetState);
                            Object setImapPort = composerImpl.rememberedValue();
                            if (imapPortChanged || setImapPort == empty) {
                                setImapPort = new StringSetterLambda(presetState, (byte) 13);
                                composerImpl.updateRememberedValue(setImapPort);
                            }
                            // Host and port are edited together, with a localized placeholder for
                            // the host.
                            ConnectImportScreens.hostPortFields(imapHost, onImapHost, imapPort, (Callback) setImapPort,
                                    ModifierFactory.stringResource(R.string.connect_imap_host_placeholder, composerImpl),
                                    composerImpl, 0);
                            // The security picker for incoming mail writes through its own setter
                            // on presetState.
                            SecurityType imapSecurity = ConnectImportScreens.readPreset(presetState).imapSecurity;
                            boolean imapSecurityChanged = composerImpl.changed(presetState);
                            Object setImapSecurity = composerImpl.rememberedValue();
                            if (imapSecurityChanged || setImapSecurity == empty) {
                                setImapSecurity = new StringSetterLambda(presetState, (byte) 4);
                                composerImpl.updateRememberedValue(setImapSecurity);
                            }
                            ConnectImportScreens.securitySelector(imapSecurity, (Callback) setImapSecurity, composerImpl, 0);
                            CloseHelper.sectionHeader(ModifierFactory.stringResource(R.string.connect_outgoing_smtp,
                                    composerImpl), null, composerImpl, 0);
                            // The SMTP section repeats the IMAP pattern: host and port through a
                            // shared field helper, then a security picker, each setter keyed on
                            // presetState.
                            String smtpHost = ConnectImportScreens.readPreset(presetState).smtpHost;
                            boolean smtpHostChanged = composerImpl.changed(presetState);
                            Object setSmtpHost = composerImpl.rememberedValue();
                            if (smtpHostChanged || setSmtpHost == empty) {
                                setSmtpHost = new StringSetterLambda(presetState, (byte) 5);
                                composerImpl.updateRememberedValue(setSmtpHost);
                            }
                            Callback onSmtpHost = (Callback) setSmtpHost;
                            String smtpPort = ConnectImportScreens.readPreset(presetState).smtpPort;
                            boolean smtpPortChanged = composerImpl.changed(presetState);
                            Object setSmtpPort = composerImpl.rememberedValue();
                            if (smtpPortChanged || setSmtpPort == empty) {
                                setSmtpPort = new StringSetterLambda(presetState, (byte) 6);
                                composerImpl.updateRememberedValue(setSmtpPort);
                            }
                            ConnectImportScreens.hostPortFields(smtpHost, onSmtpHost, smtpPort, (Callback) setSmtpPort,
                                    ModifierFactory.stringResource(R.string.connect_smtp_host_placeholder, composerImpl),
                                    composerImpl, 0);
                            SecurityType smtpSecurity = ConnectImportScreens.readPreset(presetState).smtpSecurity;
                            boolean smtpSecurityChanged = composerImpl.changed(presetState);
                            Object setSmtpSecurity = composerImpl.rememberedValue();
                            if (smtpSecurityChanged || setSmtpSecurity == empty) {
                                setSmtpSecurity = new StringSetterLambda(presetState, (byte) 7);
                                composerImpl.updateRememberedValue(setSmtpSecurity);
                            }
                            ConnectImportScreens.securitySelector(smtpSecurity, (Callback) setSmtpSecurity, composerImpl, 0);
                            // A non-null discovered server is shown as a formatted caption; null
                            // emits an empty group.
                            String discoveredServer = (String) discoveredServerState.getValue();
                            if (discoveredServer == null) {
                                composerImpl.startReplaceGroup(-2128824051);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-2128824050);
                                String srvFound = ModifierFactory.formattedStringResource(R.string.connect_srv_found,
                                        new Object[]{discoveredServer}, composerImpl);
                                TextStyle2 srvCaption = ((AppTypography) composerImpl.consume(typographyLocal)).caption;
                                TextRenderer2.text(srvFound, null,
                                        ((AppColors) composerImpl.consume(colorsLocal)).secondaryText, 0L, null, 0L, null,
                                        0L, 0, false, 0, 0, srvCaption, composerImpl, 0, 0, 131066);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2128466837);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // The credential fields sit in an inner column padded by
                    // contentPadding.values, spaced 12 apart and aligned to the start like the
                    // outer column.
                    ContentPadding contentPadding = this.contentPadding;
                    Modifier paddedModifier = UiHelpers.withPadding(modifierCompanion, contentPadding.values);
                    BorderResult formPolicy = BorderFactory.create(new RoundedShape(12.0F, new SpacingAlignment((byte) 3)),
                            startAlignment, composerImpl, 6);
                    // Key hash and local map are read the same way as for the outer column before
                    // this node is created or reused.
                    int formKeyHash = Long.hashCode(ComposeUtils2.currentKeyHash(composerImpl));
                    CompositionLocalMap formLocalMap = composerImpl.localMap();
                    Modifier formModifier = HandlerInvoker.materializeModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.isInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ModifierFactory.set(composerImpl, setMeasurePolicy, formPolicy);
                    ModifierFactory.set(composerImpl, setLocalMap, formLocalMap);
                    app.util.OidHelper.setCompositeKeyHash(formKeyHash, composerImpl, setKeyHash, composerImpl);
                    ModifierFactory.set(composerImpl, setModifier, formModifier);
                    MutableState displayNameState = this.displayNameState;
                    // The display name value comes from readString, and edits write through a
                    // remembered setter on displayNameState.
                    String displayName = ConnectImportScreens.readString(displayNameState);
                    TextFieldConfig nameKeyboard = new TextFieldConfig(0, 0, 6, 119);
                    boolean focusChanged = composerImpl.changedInstance(focusMover);
                    Object nameNext = composerImpl.rememberedValue();
                    if (focusChanged || nameNext == empty) {
                        // The name field's keyboard action callback captures the shared focus
                        // mover.
                        nameNext = new DensityLambda(focusMover, (byte) 0);
                        composerImpl.updateRememberedValue(nameNext);
                    }
                    Callback onNameNext = (Callback) nameNext;
                    TextFieldStyle nameActions = new TextFieldStyle(null, onNameNext, 59);
                    Modifier nameModifier = ConnectImportScreens.withContentPadding(
                            ScaleModifier.fillMaxWidth(modifierCompanion), contentPadding, composerImpl);
                    boolean nameChanged = composerImpl.changed(displayNameState);
                    Object setDisplayName = composerImpl.rememberedValue();
                    if (nameChanged || setDisplayName == empty) {
                        setDisplayName = new StringSetterLambda(displayNameState, (byte) 8);
                        composerImpl.updateRememberedValue(setDisplayName);
                    }
                    CloseHelper.textField(displayName, (Callback) setDisplayName, nameModifier, false, false,
                            ColorUtils.displayNameLabel, null, null, null, false, null, nameKeyboard, nameActions, true,
                            composerImpl, 196608, 3120, 2008);
                    // The email error is shown only for a non-blank value that EmailValidator
                    // rejects; a blank or whitespace value shows no error, so the field stays
                    // clean before the user types.
                    boolean emailInvalid;
                    if (!StringUtils.isBlank((String) usernameState.getValue())
                            && !EmailValidator.isValid((String) usernameState.getValue())) {
                        emailInvalid = true;
                    } else {
                        emailInvalid = false;
                    }
                    String username = (String) usernameState.getValue();
                    // The error content and the error flag are passed together, so the field's
                    // error styling and message always agree.
                    ComposableContent emailError = emailInvalid ? ColorUtils.emailErrorContent : null;
                    TextFieldConfig emailKeyboard = new TextFieldConfig(0, 6, 6, 115);
                    boolean focusChanged2 = composerImpl.changedInstance(focusMover);
                    Object emailNext = composerImpl.rememberedValue();
                    if (focusChanged2 || emailNext == empty) {
                        emailNext = new DensityLambda(focusMover, (byte) 1);
                        composerImpl.updateRememberedValue(emailNext);
                    }
                    Callback onEmailNext = (Callback) emailNext;
                    TextFieldStyle emailActions = new TextFieldStyle(null, onEmailNext, 59);
                    Modifier emailBase = ConnectImportScreens.withContentPadding(
                            ScaleModifier.fillMaxWidth(modifierCompanion), contentPadding, composerImpl);
                    // Autofill offers email-address and username hints; a filled value goes
                    // through its own remembered setter, separate from the typing setter, though
                    // both write to usernameState.
                    List emailAutofill = ListUtils.listOf(new FieldType[]{FieldType.EmailAddress, FieldType.Username});
                    boolean emailChanged = composerImpl.changed(usernameState);
                    Object autofillEmail = composerImpl.rememberedValue();
                    if (emailChanged || autofillEmail == empty) {
                        autofillEmail = new StringSetterLambda(usernameState, (byte) 9);
                        composerImpl.updateRememberedValue(autofillEmail);
                    }
                    Modifier emailModifier = MailUiUtils.withAutofill(emailBase, emailAutofill, (Callback) autofillEmail);
                    boolean emailChanged2 = composerImpl.changed(usernameState);
                    Object setEmail = composerImpl.rememberedValue();
                    if (emailChanged2 || setEmail == empty) {
                        setEmail = new StringSetterLambda(usernameState, (byte) 10);
                        composerImpl.updateRememberedValue(setEmail);
                    }
                    CloseHelper.textField(username, (Callback) setEmail, emailModifier, false, false, ColorUtils.emailLabel,
                            null, null, emailError, emailInvalid, null, emailKeyboard, emailActions, true, composerImpl,
                            196608, 3120, 1240);
                    AuthMethod jmapToken = AuthMethod.JMAP_TOKEN;
                    AuthMethod authType = this.authType;
                    // The token field's label receives whether the resolved auth type is
                    // JMAP_TOKEN.
                    boolean isToken = authType == jmapToken;
                    MutableState tokenState = this.tokenState;
                    String token = (String) tokenState.getValue();
                    MutableState tokenVisibleState = this.tokenVisibleState;
                    // The token is masked unless tokenVisibleState is true; the mask
                    // transformation is created again on every pass.
                    VisualTransformation transformation = ((Boolean) tokenVisibleState.getValue()).booleanValue()
                            ? VisualTransformations.none : new PasswordTransformation();
                    TextFieldConfig tokenKeyboard = new TextFieldConfig(0, 7, 7, 115);
                    boolean focusChanged3 = composerImpl.changedInstance(focusMover);
                    Object tokenDone = composerImpl.rememberedValue();
                    if (focusChanged3 || tokenDone == empty) {
                        tokenDone = new DensityLambda(focusMover, (byte) 2);
                        composerImpl.updateRememberedValue(tokenDone);
                    }
                    Callback onTokenDone = (Callback) tokenDone;
                    // Unlike the name and email fields, the token field gets its callback in the
                    // first slot of TextFieldStyle and nothing in the second.
                    TextFieldStyle tokenActions = new TextFieldStyle(onTokenDone, null, 62);
                    Modifier tokenBase = ConnectImportScreens.withContentPadding(
                            ScaleModifier.fillMaxWidth(modifierCompanion), contentPadding, composerImpl);
                    List tokenAutofill = UiHelpers.singletonList(FieldType.Password);
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object autofillToken = composerImpl.rememberedValue();
                    if (viewModelChanged || autofillToken == empty) {
                        // Password autofill for the token goes through the view model rather than
                        // through tokenState directly.
                        autofillToken = new TokenLambda(viewModel, (byte) 1);
                        composerImpl.updateRememberedValue(autofillToken);
                    }
                    Modifier tokenModifier = MailUiUtils.withAutofill(tokenBase, tokenAutofill, (Callback) autofillToken);
                    boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
                    Object setToken = composerImpl.rememberedValue();
                    if (viewModelChanged2 || setToken == empty) {
                        // Typed edits also go to the view model; the field itself shows the
                        // current tokenState value.
                        setToken = new TokenLambda(viewModel, (byte) 2);
                        composerImpl.updateRememberedValue(setToken);
                    }
                    // The label lambda receives isToken and the trailing icon lambda receives
                    // tokenVisibleState, both wrapped as composable lambdas.
                    CloseHelper.textField(token, (Callback) setToken, tokenModifier, false, false,
                            ComposeSupport.composableLambda(-423099769, new ButtonLambda((byte) 0, isToken), composerImpl),
                            null,
                            ComposeSupport.composableLambda(-2031930299, new IconLambda(tokenVisibleState, (byte) 4),
                                    composerImpl),
                            null, false, transformation, tokenKeyboard, tokenActions, true, composerImpl, 12779520, 3120,
                            856);
                    // busy is 1 exactly when the connection state is ConnectingState or
                    // DiscoveringState; it disables both action buttons.
                    int busy;
                    if (!((ConnectState) connection.getValue() instanceof ConnectingState)
                            && !((ConnectState) connection.getValue() instanceof DiscoveringState)) {
                        busy = 0;
                    } else {
                        busy = 1;
                    }
                    ConnectState progressState = (ConnectState) connection.getValue();
                    String connectLabel;
                    // Discovering is checked first, then connecting; any other state, including
                    // errors, shows the plain connect label.
                    if (progressState instanceof DiscoveringState) {
                        composerImpl.startReplaceGroup(1025884333);
                        connectLabel = ModifierFactory.stringResource(R.string.connect_discovering, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else if (progressState instanceof ConnectingState) {
                        composerImpl.startReplaceGroup(1025887628);
                        connectLabel = ModifierFactory.stringResource(R.string.connect_connecting, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1025890185);
                        connectLabel = ModifierFactory.stringResource(R.string.connect_connect, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    // Example: with canConnect true and state ConnectingState, busy is 1, so the
                    // button stays disabled until the state leaves connecting.
                    boolean connectEnabled = busy == 0 && canConnect;
                    Modifier connectModifier = ScaleModifier.fillMaxWidth(modifierCompanion);
                    // The connect action is rebuilt when the auth type, the view model or any of
                    // the five states it captures changes; the | operator makes every changed call
                    // run on each pass.
                    boolean connectChanged = composerImpl.changedInt(authType.ordinal()) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(usernameState) | composerImpl.changed(displayNameState)
                            | composerImpl.changed(serverUrlState) | composerImpl.changed(tokenState)
                            | composerImpl.changed(presetState);
                    Object rememberedConnect = composerImpl.rememberedValue();
                    Object connectAction;
                    if (!connectChanged && rememberedConnect != empty) {
                        connectAction = rememberedConnect;
                    } else {
                        // The action captures the state objects, not their values, so it reads
                        // whatever username, name, URL, token and preset they hold at the moment
                        // it runs.
                        connectAction = new SuspendTask(authType, viewModel, usernameState, displayNameState,
                                serverUrlState, tokenState, presetState);
                        composerImpl.updateRememberedValue(connectAction);
                    }
                    CloseHelper.primaryButton(384, composerImpl, (Action) connectAction, connectModifier, connectLabel,
                            connectEnabled);
                    // The OAuth button appears only for JMAP in OAuth mode; it does not depend on
                    // canConnect.
                    if ((ProtocolType) providerTypeState.getValue() == jmap
                            && !ConnectImportScreens.readBoolean(useApiTokenState)) {
                        composerImpl.startReplaceGroup(1739123906);
                        String oauthLabel = ModifierFactory.stringResource(R.string.connect_oauth_button, composerImpl);
                        // OAuth needs only a non-blank username and no discovery or connection in
                        // progress.
                        boolean oauthEnabled = busy == 0 && !StringUtils.isBlank((String) usernameState.getValue());
                        Modifier oauthModifier = ScaleModifier.fillMaxWidth(modifierCompanion);
                        boolean oauthChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(usernameState)
                                | composerImpl.changed(serverUrlState) | composerImpl.changed(displayNameState);
                        Object startOAuth = composerImpl.rememberedValue();
                        if (oauthChanged || startOAuth == empty) {
                            // The OAuth start action captures the username, server URL and display
                            // name states, matching the keys checked above.
                            OAuthStartLambda startLambda = new OAuthStartLambda(viewModel, usernameState, serverUrlState,
                                    displayNameState, (byte) 1);
                            composerImpl.updateRememberedValue(startLambda);
                            startOAuth = startLambda;
                        }
                        CloseHelper.secondaryButton(oauthLabel, (Action) startOAuth, oauthModifier, oauthEnabled, 3,
                                composerImpl, 384, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1739544545);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the form column; the import section and the status line below belong
                    // to the outer column.
                    composerImpl.endNode();
                    SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 4.0F));
                    // Import section: two outlined buttons that start the settings and backup
                    // import launchers.
                    CloseHelper.sectionHeader(ModifierFactory.stringResource(R.string.connect_import_header, composerImpl),
                            null, composerImpl, 0);
                    LauncherDispatcher settingsLauncher = this.importSettingsLauncher;
                    boolean settingsLauncherChanged = composerImpl.changedInstance(settingsLauncher);
                    Object launchSettings = composerImpl.rememberedValue();
                    if (settingsLauncherChanged || launchSettings == empty) {
                        // Each launcher gets its own remembered callback, rebuilt only when that
                        // launcher instance changes.
                        launchSettings = new LaunchLambda(settingsLauncher, (byte) 0);
                        composerImpl.updateRememberedValue(launchSettings);
                    }
                    TextRenderer.outlinedButton((Action) launchSettings, ScaleModifier.fillMaxWidth(modifierCompanion),
                            false, null, null, null, null, ColorUtils.settingsImportContent, composerImpl, 805306416, 508);
                    LauncherDispatcher backupLauncher = this.importBackupLauncher;
                    boolean backupLauncherChanged = composerImpl.changedInstance(backupLauncher);
                    Object launchBackup = composerImpl.rememberedValue();
                    if (backupLauncherChanged || launchBackup == empty) {
                        launchBackup = new LaunchLambda(backupLauncher, (byte) 1);
                        composerImpl.updateRememberedValue(launchBackup);
                    }
                    TextRenderer.outlinedButton((Action) launchBackup, ScaleModifier.fillMaxWidth(modifierCompanion),
                            false, null, null, null, null, ColorUtils.backupImportContent, composerImpl, 805306416, 508);
                    SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 4.0F));
                    // The status line is chosen from a fresh read of the connection state: a
                    // progress spinner while busy, an error text with details for the two error
                    // states, and an empty group otherwise.
                    ConnectState status = (ConnectState) connection.getValue();
                    if (!(status instanceof ConnectingState) && !(status instanceof DiscoveringState)) {
                        // ServerNotFoundState is tested before ErrorInfo, so if a state matched
                        // both, the server-not-found text would be shown.
                        if (status instanceof ServerNotFoundState) {
                            composerImpl.startReplaceGroup(-2119204502);
                            TextRenderer2.text(ModifierFactory.stringResource(R.string.connect_server_not_found, composerImpl),
                                    null, ((AppColors) composerImpl.consume(LocalColors.local)).error, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(AppTypographyKey.local)).body,
                                    composerImpl, 0, 0, 131066);
                            ConnectImportScreens.errorDetails(((ServerNotFoundState) status).details, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (status instanceof ErrorInfo) {
                            composerImpl.startReplaceGroup(-2118808694);
                            Object[] formatArgs = new Object[1];
                            ErrorInfo error = (ErrorInfo) status;
                            // The error message is inserted as the single argument of the
                            // localized connect error string, and its details are shown below it.
                            formatArgs[0] = error.message;
                            TextRenderer2.text(ModifierFactory.formattedStringResource(R.string.connect_error, formatArgs,
                                    composerImpl), null, ((AppColors) composerImpl.consume(LocalColors.local)).error, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTypography) composerImpl.consume(AppTypographyKey.local)).body, composerImpl, 0, 0,
                                    131066);
                            ConnectImportScreens.errorDetails(error.details, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-483978789);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-484006286);
                        ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the group opened before the connection state was read, balancing the
                    // form path.
                    composerImpl.endReplaceGroup();
                } else {
                    // Import branch: with no progress yet, the pending accounts are listed for
                    // selection; once progress exists, the progress view replaces the list.
                    composerImpl.startReplaceGroup(-2139234873);
                    ImportUiState progress = activeImport.progress;
                    if (progress == null) {
                        composerImpl.startReplaceGroup(680669807);
                        SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 8.0F));
                        // The list is taken from the importer each time this branch is composed.
                        ArrayList pendingAccounts = appContainer.importer.pendingAccounts();
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object selectAccount = composerImpl.rememberedValue();
                        if (viewModelChanged || selectAccount == empty) {
                            selectAccount = new TokenLambda(viewModel, (byte) 0);
                            composerImpl.updateRememberedValue(selectAccount);
                        }
                        Callback onSelectAccount = (Callback) selectAccount;
                        boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
                        CoroutineScope coroutineScope = this.coroutineScope;
                        // The import callback captures the view model, the coroutine scope, the
                        // mail store and the context, and is rebuilt when any of the first three
                        // instances changes.
                        boolean importChanged = viewModelChanged2 | composerImpl.changedInstance(coroutineScope)
                                | composerImpl.changedInstance(context);
                        Object importAccount = composerImpl.rememberedValue();
                        if (importChanged || importAccount == empty) {
                            ImportAccountLambda importLambda = new ImportAccountLambda(viewModel, coroutineScope, mailStore,
                                    context, (byte) 0);
                            composerImpl.updateRememberedValue(importLambda);
                            importAccount = importLambda;
                        }
                        MailUtils.importAccountList(pendingAccounts, onSelectAccount, (Callback) importAccount, null,
                                composerImpl, 0);
                        SyncFactory.spacer(composerImpl, ScaleModifier.height(modifierCompanion, 8.0F));
                        boolean viewModelChanged3 = composerImpl.changedInstance(viewModel);
                        Object continueImport = composerImpl.rememberedValue();
                        if (viewModelChanged3 || continueImport == empty) {
                            // The continue button's task is built from viewModel alone and rebuilt
                            // only when viewModel changes.
                            continueImport = new BackgroundTask(viewModel);
                            composerImpl.updateRememberedValue(continueImport);
                        }
                        TextRenderer.filledButton((Action) (ContinuationBase) continueImport,
                                ScaleModifier.fillMaxWidth(modifierCompanion), false, null, null, null, null, null,
                                ColorUtils.continueImportContent, composerImpl, 805306416, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(682233230);
                        // Progress rendering gets the view model so the progress view can call
                        // back into it.
                        ConnectImportScreens.importProgress(progress, viewModel, composerImpl, 72);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    // The second end closes the group opened before the connection state was read.
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the outer column on every non-skipped path, including the OAuth step.
            composerImpl.endNode();
            // The snackbar host is emitted after the column closes, so it is placed in the
            // caller's scope, centered and padded by 12, on top of the column rather than inside
            // the scroll.
            SyncFactory.snackbarHost(mailStore,
                    ColorUtils.padding(transformer.align(modifierCompanion, ScreenUtils.centerAlignment), 12.0F), null,
                    composerImpl, 6);
        } else {
            // With nothing changed, the composer keeps the previous output of this group and none
            // of the remembered callbacks are rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
