/*
 * Renders the body of a connect screen as Compose content: a padded column that fills the box and
 * scrolls, followed by a snackbar host pinned to the box's bottom center. On each pass it picks
 * one of three bodies from shared state. It shows an approval section when connectState holds an
 * AwaitingApprovalState. It shows an account list, or the import view for a chosen entry, when
 * pageState holds a Listing. Otherwise it shows a sign-in form with a provider picker,
 * protocol-specific server settings, name, email and password fields, Connect and Discover
 * buttons, two import buttons and a status area. The caller owns every input and passes it in as a
 * MutableState holder; the screen reads current values on each recomposition and caches its
 * callbacks in the composer's remembered slots, rebuilding each one only when the objects it is
 * keyed on change.
 */
package app.lansalin.connect;

import android.content.Context;

import account.ConnectionSecurity;
import account.MailProtocol;
import app.lansalin.R;
import app.lansalin.ui.SetStateAction;
import app.lansalin.util.BaseDataDecoder;
import app.intent.PendingAccounts;
import app.theme.ThemeDimens;
import callbacks.ViewModelCallback;
import app.lansalin.launch.AppContainer;
import validation.EmailValidator;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SnackbarHostState;

/**
 * A content lambda whose invoke receives a BoxScope, the Composer and an Integer of change flags,
 * in that order. All data it reads and writes lives in holders passed in by the caller and kept as
 * final fields, so the same instance can be recomposed any number of times without owning state of
 * its own.
 */
public final class ConnectScreen implements kotlin.jvm.functions.Function3 {
    /**
     * Given to the SnackbarHost drawn after the column, and to AccountChosenAction in the account
     * list view.
     */
    public final SnackbarHostState snackbarHostState;
    /**
     * Its services container supplies the settings store that is queried for unlinked accounts.
     * The instance itself is a key for most remembered callbacks, so passing a different view
     * model rebuilds them.
     */
    public final ConnectViewModel viewModel;
    /**
     * When true, the sign-in form begins with a spacer, a welcome title and a subtitle; when
     * false, those three items are left out.
     */
    public final boolean showWelcome;
    /**
     * Holds a MailProtocol. JMAP selects the auth-method chips, the advanced URL field and the
     * Discover button; any other value selects the IMAP and SMTP settings block.
     */
    public final androidx.compose.runtime.MutableState protocol;
    /**
     * Read through ConnectScreens.unwrapFormState for the preset, the oauth flag, the app password
     * link and the IMAP and SMTP host, port and security values. Every edit to those values goes
     * through a StateUpdateAction built on this same holder.
     */
    public final androidx.compose.runtime.MutableState serverForm;
    /**
     * Boolean holder flipped by the text button in the JMAP section; a value of true adds the JMAP
     * URL field below that button.
     */
    public final androidx.compose.runtime.MutableState advancedExpanded;
    /**
     * Text of the JMAP URL field. It also feeds the isFastmailAccount check, and it is a key for
     * both the Connect and the Discover callbacks.
     */
    public final androidx.compose.runtime.MutableState jmapUrl;
    /**
     * Its bringIntoViewRequester is attached to the inner form column, and the holder is passed to
     * ConnectScreens.focusRelocation for the name, email and password fields.
     */
    public final FocusTarget scrollHolder;
    /**
     * This launcher and the next are each wrapped in a MimeTypeLauncher, which is used as the
     * click action of one of the two import buttons.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher primaryImportLauncher;
    public final androidx.activity.compose.ManagedActivityResultLauncher secondaryImportLauncher;
    /**
     * Holds a UiState. It decides whether the approval body replaces the screen, whether the form
     * counts as busy, what the Connect button shows and which status line follows the import
     * buttons.
     */
    public final androidx.compose.runtime.MutableState connectState;
    /**
     * Read through ConnectScreens.unwrapUiState; a Listing result replaces the sign-in form with
     * the account list view or the import view.
     */
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Captured only by AccountChosenAction in the account list view, together with the snackbar
     * host and the context.
     */
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final Context context;
    /**
     * Read through ConnectScreens.unwrapFlag. In the JMAP section it picks the selected chip and
     * the hint text, and it decides whether the warning surface and the Discover button appear.
     */
    public final androidx.compose.runtime.MutableState useApiToken;
    public final androidx.compose.runtime.MutableState email;
    /**
     * Passed with the context to OpenLinkAction, which is the action of the link button shown for
     * a preset's app password URL.
     */
    public final kotlin.jvm.functions.Function1 openUrl;
    /**
     * Nullable String; when it is not null, a line built from connect_srv_found and this host
     * follows the SMTP settings.
     */
    public final androidx.compose.runtime.MutableState discoveredSrv;
    public final androidx.compose.runtime.MutableState displayName;
    /**
     * Compared with AuthType.JMAP_TOKEN to choose the password field's label; its ordinal is one
     * of the keys for the cached ConnectAction.
     */
    public final AuthType authType;
    /**
     * Supplied by the caller; Connect is enabled only when this is true and neither a Verifying
     * nor a ConnectingState is current.
     */
    public final boolean canConnect;
    /**
     * Text of the password field. Its change and autofill callbacks are keyed on the view model,
     * not on this holder.
     */
    public final androidx.compose.runtime.MutableState password;
    /**
     * True shows the password as typed and false masks it; the holder is also handed to
     * PasswordVisibilityToggle, which draws the trailing icon.
     */
    public final androidx.compose.runtime.MutableState passwordVisible;

    /**
     * Stores each argument as given, with no checks and no copies, so this screen and its creator
     * share the same state holders.
     */
    public ConnectScreen(SnackbarHostState snackbarHostState, ConnectViewModel viewModel, boolean showWelcome, androidx.compose.runtime.MutableState protocol,
            androidx.compose.runtime.MutableState serverForm, androidx.compose.runtime.MutableState advancedExpanded, androidx.compose.runtime.MutableState jmapUrl, FocusTarget scrollHolder,
            androidx.activity.compose.ManagedActivityResultLauncher primaryImportLauncher, androidx.activity.compose.ManagedActivityResultLauncher secondaryImportLauncher, androidx.compose.runtime.MutableState connectState, androidx.compose.runtime.MutableState pageState,
            kotlinx.coroutines.internal.ContextScope scope, Context context, androidx.compose.runtime.MutableState useApiToken, androidx.compose.runtime.MutableState email, kotlin.jvm.functions.Function1 openUrl,
            androidx.compose.runtime.MutableState discoveredSrv, androidx.compose.runtime.MutableState displayName, AuthType authType, boolean canConnect, androidx.compose.runtime.MutableState password,
            androidx.compose.runtime.MutableState passwordVisible) {
        this.snackbarHostState = snackbarHostState;
        this.viewModel = viewModel;
        this.showWelcome = showWelcome;
        this.protocol = protocol;
        this.serverForm = serverForm;
        this.advancedExpanded = advancedExpanded;
        this.jmapUrl = jmapUrl;
        this.scrollHolder = scrollHolder;
        this.primaryImportLauncher = primaryImportLauncher;
        this.secondaryImportLauncher = secondaryImportLauncher;
        this.connectState = connectState;
        this.pageState = pageState;
        this.scope = scope;
        this.context = context;
        this.useApiToken = useApiToken;
        this.email = email;
        this.openUrl = openUrl;
        this.discoveredSrv = discoveredSrv;
        this.displayName = displayName;
        this.authType = authType;
        this.canConnect = canConnect;
        this.password = password;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ConnectViewModel viewModel = this.viewModel;
        AppContainer appContainer = viewModel.services;
        // Throws, naming the receiver, when the scope argument is null; this happens before any
        // composer work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LansalinDetailFrame");
        androidx.compose.runtime.ComposerImpl skipComposer;
        // If neither bit 2 nor bit 4 of changed is set, the composer is asked whether the scope
        // changed, and 4 or 2 is OR-ed in. The masked value must then equal 18, meaning bits 16
        // and 2 are set and bit 1 is clear. Example: changed 16 with an unchanged scope gives 18,
        // so the body is skipped if the composer is skipping. Changed 0 gives 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(columnScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Jumps past this group's content, leaving the earlier layout and remembered callbacks
            // in place.
            skipComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // Fills the box, keeps content above the soft keyboard with imePadding, then makes it
            // scroll vertically from a scroll state remembered at offset 0. Each modifier wraps
            // the result of the one before it.
            androidx.compose.ui.Modifier scrolledModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1f)),
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float verticalPadding = ThemeDimens.verticalPadding;
            // Padding is applied after the scroll modifier, so it sits inside the scrolling area
            // and moves with the content.
            androidx.compose.ui.Modifier paddedModifier = app.theme.ComposeLayout.padding(scrolledModifier, horizontalPadding,
                    verticalPadding);
            // Gap between children of this column; the inner form column reuses the same value.
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.theme.ComposeLayout.spacedBy(spacing);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            // A vertical arrangement with a fixed 12-unit gap and start alignment; children are
            // stacked in the order they are emitted below.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node. It is created on the first insertion and reused on
            // later passes. The measure policy, locals, key hash and modifier setters must all run
            // before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the composite key hash only on insertion or when it differs from the
            // remembered value, which avoids a node update on every pass.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier, composerImpl);
            // Outer group for the column's body. Each of the three body branches closes this group
            // itself, so starts and ends stay paired whichever branch runs.
            composerImpl.startReplaceGroup(528103876);
            // Keys the three keyboard action handlers below; a new focus manager instance rebuilds
            // them.
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            androidx.compose.runtime.MutableState connectState = this.connectState;
            // An AwaitingApprovalState replaces the whole body. Any other state, including null,
            // falls through to the page check, because instanceof is false for null.
            UiState stateValue = (UiState) connectState.getValue();
            AwaitingApprovalState completedState;
            if (stateValue instanceof AwaitingApprovalState) {
                completedState = (AwaitingApprovalState) stateValue;
            } else {
                completedState = null;
            }
            SnackbarHostState snackbarHostState = this.snackbarHostState;
            // Sentinel that rememberedValue returns for a slot that has never been written. Every
            // cache check below compares against it to detect the first pass and build the
            // callback then.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            SnackbarHostState hostState;
            // The approval branch draws only OAuthCodeSection. Name, email, password, import and
            // status items are not emitted while it is active.
            if (completedState != null) {
                composerImpl.startReplaceGroup(527587508);
                // The dismiss callback is stored in a slot and rebuilt only when a different view
                // model instance arrives.
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();
                if (viewModelChanged || onDismiss == empty) {
                    onDismiss = new ViewModelCallback(viewModel, 6);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                ConnectScreens.OAuthCodeSection(completedState, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
                // The second end closes the outer body group, because this branch bypasses the
                // form and list code that would otherwise close it.
                composerImpl.endReplaceGroup();
                hostState = snackbarHostState;
            } else {
                // An empty group marks the non-approval path, so slots that follow are not matched
                // against slots from the approval branch when the state switches.
                composerImpl.startReplaceGroup(527720126);
                composerImpl.endReplaceGroup();
                // Only a Listing leads to the list view; any other result of unwrapUiState,
                // including null, leads to the sign-in form.
                AccountsState page = ConnectScreens.unwrapUiState(pageState);
                Listing accountListPage;
                if (page instanceof Listing) {
                    accountListPage = (Listing) page;
                } else {
                    accountListPage = null;
                }
                Context context = this.context;
                // Sign-in form path. It shares the outer column with the snackbar host, and it
                // closes the outer body group at its end.
                if (accountListPage == null) {
                    composerImpl.startReplaceGroup(527852185);
                    composerImpl.endReplaceGroup();
                    if (showWelcome) {
                        composerImpl.startReplaceGroup(529686797);
                        // A 4-unit spacer comes before the welcome title; the same height appears
                        // above the existing-accounts button and around the import section.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, 4), composerImpl, 0);
                        String title = BaseDataDecoder.getStringResource(R.string.connect_welcome_title, composerImpl);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composerImpl.consume(typographyLocal)).getHeadlineSmall(), composerImpl, 0, 0, 65534);
                        String subtitle = BaseDataDecoder.getStringResource(R.string.connect_welcome_subtitle,
                                composerImpl);
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                        app.theme.ComposeText.text(subtitle, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, subtitleStyle, composerImpl, 0, 0, 65530);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(530195166);
                        composerImpl.endReplaceGroup();
                    }
                    // getUnlinkedAccounts is queried on every pass. A non-empty result adds a
                    // full-width button whose click goes to the view model through a callback
                    // keyed on the view model instance.
                    if (!appContainer.settingsStore.getUnlinkedAccounts().isEmpty()) {
                        composerImpl.startReplaceGroup(530561772);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, 4), composerImpl, 0);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onShowAccounts = composerImpl.rememberedValue();
                        if (viewModelChanged || onShowAccounts == empty) {
                            onShowAccounts = new ViewModelCallback(viewModel, 8);
                            composerImpl.updateRememberedValue(onShowAccounts);
                        }
                        ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onShowAccounts, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f),
                                false, null, null, null, null, null, null, ConnectScreenLambdas.existingAccountsLabel, composerImpl,
                                805306416, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(531040350);
                        composerImpl.endReplaceGroup();
                    }
                    // Label for the provider picker, styled with labelLarge from the current
                    // MaterialTheme.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_provider_preset, composerImpl), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, 0, 0, 65534);
                    androidx.compose.runtime.MutableState serverForm = this.serverForm;
                    PresetForm formState = ConnectScreens.unwrapFormState(serverForm);
                    androidx.compose.runtime.MutableState protocol = this.protocol;
                    // The picker's selection is derived from the form state and the protocol on
                    // every pass rather than stored, so it tracks edits made through either
                    // holder.
                    AccountType presetSelection = ProviderPresets.resolveProvider(formState,
                            (MailProtocol) protocol.getValue());
                    // Uses a bitwise OR so that both changed calls always run; each call reads its
                    // own slot, and skipping one would shift the slots after it.
                    boolean presetChanged = composerImpl.changed(protocol) | composerImpl.changed(serverForm);
                    Object onPresetSelected = composerImpl.rememberedValue();
                    if (presetChanged || onPresetSelected == empty) {
                        onPresetSelected = new PresetSelectedAction(protocol, serverForm, 0);
                        composerImpl.updateRememberedValue(onPresetSelected);
                    }
                    // Picking a preset runs PresetSelectedAction, which receives both the protocol
                    // and the serverForm holders.
                    AccountTypePicker.AccountTypePicker(presetSelection, (kotlin.jvm.functions.Function1) onPresetSelected, null, composerImpl, 0, 4);
                    MailProtocol selectedProtocol = (MailProtocol) protocol.getValue();
                    MailProtocol jmap = MailProtocol.JMAP;
                    androidx.compose.runtime.MutableState jmapUrl = this.jmapUrl;
                    androidx.compose.runtime.MutableState useApiToken = this.useApiToken;
                    androidx.compose.runtime.State protocolState = protocol;
                    androidx.compose.runtime.MutableState email = this.email;
                    // JMAP branch, selected by an identity check against the enum constant. Every
                    // other protocol goes to the IMAP and SMTP settings block.
                    if (selectedProtocol == jmap) {
                        composerImpl.startReplaceGroup(532233447);
                        app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_auth_method, composerImpl), null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, 0, 0,
                                65534);
                        // A row of the two auth-method chips, 8 units apart and top-aligned, built
                        // as its own layout node.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
                        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                        kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap, composerImpl);
                        kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
                        // The password chip takes the negated flag and the token chip takes the
                        // flag itself. Both are read in the same pass, so exactly one chip shows
                        // as selected.
                        boolean passwordSelected = !ConnectScreens.unwrapFlag(useApiToken);
                        boolean tokenFlagChanged = composerImpl.changed(useApiToken);
                        Object onPasswordSelected = composerImpl.rememberedValue();
                        if (tokenFlagChanged || onPasswordSelected == empty) {
                            // Click actions for the two chips are separate SetStateActions on
                            // useApiToken, each with its own slot and each rebuilt only when the
                            // holder object changes.
                            onPasswordSelected = new SetStateAction(useApiToken, 7);
                            composerImpl.updateRememberedValue(onPasswordSelected);
                        }
                        androidx.compose.material3.ChipKt.FilterChip(passwordSelected, (kotlin.jvm.functions.Function0) onPasswordSelected, ConnectScreenLambdas.passwordOptionLabel,
                                null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                        boolean tokenSelected = ConnectScreens.unwrapFlag(useApiToken);
                        boolean tokenFlagChangedAgain = composerImpl.changed(useApiToken);
                        Object onTokenSelected = composerImpl.rememberedValue();
                        if (tokenFlagChangedAgain || onTokenSelected == empty) {
                            onTokenSelected = new SetStateAction(useApiToken, 8);
                            composerImpl.updateRememberedValue(onTokenSelected);
                        }
                        androidx.compose.material3.ChipKt.FilterChip(tokenSelected, (kotlin.jvm.functions.Function0) onTokenSelected, ConnectScreenLambdas.apiTokenOptionLabel,
                                null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                        // Closes the chip row node; the hint, warning and advanced toggle are
                        // children of the outer column.
                        composerImpl.endNode();
                        // In token mode the hint explains the API token; in password mode it
                        // describes autodiscovery. The text is shown in bodySmall with the
                        // onSurfaceVariant color.
                        String hint = BaseDataDecoder.getStringResource(ConnectScreens.unwrapFlag(useApiToken)
                                ? R.string.connect_api_token_hint
                                : R.string.connect_jmap_autodiscover_hint, composerImpl);
                        androidx.compose.ui.text.TextStyle hintStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall();
                        app.theme.ComposeText.text(hint, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composerImpl, 0, 0, 65530);
                        // The warning surface appears only in password mode, and only when
                        // isFastmailAccount matches the current email and JMAP URL values.
                        if (!ConnectScreens.unwrapFlag(useApiToken) && SignInJoinsKt
                                .isFastmailAccount((String) email.getValue(), (String) jmapUrl.getValue())) {
                            composerImpl.startReplaceGroup(533551908);
                            // A small-shape surface with the tertiary container color of the
                            // current scheme, holding urlWarningContent.
                            app.theme.ComposeSurface.surface(null, ((Shapes) composerImpl.consume(ShapesKt.getLocalShapes())).getSmall(), app.theme.ComposeSurface.tertiaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, 0.0F, 0.0F,
                                    null, ConnectScreenLambdas.urlWarningContent, composerImpl, 12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(534191934);
                            composerImpl.endReplaceGroup();
                        }
                        // The toggle's click action is cached on the advancedExpanded holder; the
                        // button's content is StateDrivenContent built from the same holder.
                        androidx.compose.runtime.MutableState advancedExpanded = this.advancedExpanded;
                        boolean expandedChanged = composerImpl.changed(advancedExpanded);
                        Object onToggleAdvanced = composerImpl.rememberedValue();
                        if (expandedChanged || onToggleAdvanced == empty) {
                            onToggleAdvanced = new SetStateAction(advancedExpanded, 9);
                            composerImpl.updateRememberedValue(onToggleAdvanced);
                        }
                        kotlin.jvm.functions.Function0 toggleAdvanced = (kotlin.jvm.functions.Function0) onToggleAdvanced;
                        float noPadding = 0;
                        // Zero content padding on all four sides, so the toggle lines up with the
                        // start edge of the surrounding items.
                        ButtonKt.TextButton(toggleAdvanced, null, false, null, null, null, null,
                                app.theme.ComposeSurface.paddingValues(noPadding, noPadding, noPadding, noPadding), null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(850103573, true, new StateDrivenContent(advancedExpanded, 3), composerImpl, 0),
                                composerImpl, 817889280, 382);
                        // The URL field exists only while expanded. Collapsing removes the field
                        // from the screen but leaves the jmapUrl value untouched.
                        if ((Boolean) advancedExpanded.getValue()) {
                            composerImpl.startReplaceGroup(534724080);
                            String jmapUrlValue = (String) jmapUrl.getValue();
                            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f);
                            boolean jmapUrlChanged = composerImpl.changed(jmapUrl);
                            Object onJmapUrlChange = composerImpl.rememberedValue();
                            if (jmapUrlChanged || onJmapUrlChange == empty) {
                                // Edits to the URL go through a StateUpdateAction on the jmapUrl
                                // holder, which is rebuilt only when that holder changes.
                                onJmapUrlChange = new StateUpdateAction(jmapUrl, 8);
                                composerImpl.updateRememberedValue(onJmapUrlChange);
                            }
                            OutlinedTextFieldKt.OutlinedTextField(jmapUrlValue, (kotlin.jvm.functions.Function1) onJmapUrlChange, fullWidth, false, false, null,
                                    ConnectScreenLambdas.jmapUrlLabel, ConnectScreenLambdas.jmapUrlPlaceholder, null, null, null, null,
                                    null, false, null, null, null, true, 0, 0, null, null, null, composerImpl, 14156160,
                                    12582912, 0, 8257336);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(535189886);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the JMAP branch group, which covers the chips, hint, warning,
                        // toggle and optional URL field.
                        composerImpl.endReplaceGroup();
                    } else {
                        // Group for the non-JMAP path. When the preset's oauth flag is set, it
                        // stays empty apart from its inner empty marker group.
                        composerImpl.startReplaceGroup(535329417);
                        // Manual IMAP/SMTP settings unless the preset fills them in
                        if (!ConnectScreens.unwrapFormState(serverForm).oauth) {
                            composerImpl.startReplaceGroup(535550850);
                            // The app password note comes first, followed by an optional link to
                            // the preset's app password page.
                            String note = BaseDataDecoder.getStringResource(R.string.connect_provider_app_password_note,
                                    composerImpl);
                            androidx.compose.ui.text.TextStyle noteStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall();
                            app.theme.ComposeText.text(note, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    noteStyle, composerImpl, 0, 0, 65530);
                            String appPasswordUrl = ConnectScreens.unwrapFormState(serverForm).appPasswordUrl;
                            // No link button is shown when the form has no appPasswordUrl; an
                            // empty group keeps the slot layout stable.
                            if (appPasswordUrl == null) {
                                composerImpl.startReplaceGroup(536013586);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(536013587);
                                kotlin.jvm.functions.Function1 openUrl = this.openUrl;
                                // Rebuilt when the open-URL function, the context instance or the
                                // URL string changes. The URL is a plain key, so switching presets
                                // replaces the callback.
                                boolean linkChanged = composerImpl.changed(openUrl) | composerImpl.changedInstance(context)
                                        | composerImpl.changed(appPasswordUrl);
                                Object onOpenLink = composerImpl.rememberedValue();
                                if (linkChanged || onOpenLink == empty) {
                                    onOpenLink = new OpenLinkAction(openUrl, context, appPasswordUrl, 0);
                                    composerImpl.updateRememberedValue(onOpenLink);
                                }
                                kotlin.jvm.functions.Function0 openLink = (kotlin.jvm.functions.Function0) onOpenLink;
                                // The link button uses 4 units of padding on each side and none
                                // above or below.
                                float linkHorizontalPadding = 4;
                                float linkVerticalPadding = 0;
                                ButtonKt.TextButton(openLink, null, false, null, null, null, null,
                                        app.theme.ComposeSurface.paddingValues(linkHorizontalPadding, linkVerticalPadding, linkHorizontalPadding,
                                                linkVerticalPadding), null,
                                        ConnectScreenLambdas.appPasswordLinkLabel, composerImpl, 817889280, 382);
                                composerImpl.endReplaceGroup();
                            }
                            app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_incoming_imap, composerImpl), null,
                                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, 0,
                                    0, 65534);
                            // Each server value is re-read from the form at its point of use.
                            // Every setter is keyed on the same serverForm holder and differs only
                            // in the number given to StateUpdateAction.
                            String imapHost = ConnectScreens.unwrapFormState(serverForm).imapHost;
                            boolean imapHostChanged = composerImpl.changed(serverForm);
                            Object onImapHostChange = composerImpl.rememberedValue();
                            if (imapHostChanged || onImapHostChange == empty) {
                                onImapHostChange = new StateUpdateAction(serverForm, 9);
                                composerImpl.updateRememberedValue(onImapHostChange);
                            }
                            kotlin.jvm.functions.Function1 imapHostCallback = (kotlin.jvm.functions.Function1) onImapHostChange;
                            String imapPort = ConnectScreens.unwrapFormState(serverForm).imapPort;
                            boolean imapPortChanged = composerImpl.changed(serverForm);
                            Object onImapPortChange = composerImpl.rememberedValue();
                            if (imapPortChanged || onImapPortChange == empty) {
                                onImapPortChange = new StateUpdateAction(serverForm, 0);
                                composerImpl.updateRememberedValue(onImapPortChange);
                            }
                            // One CredentialFields call per server: host text, host setter, port
                            // text, port setter and a host placeholder from resources.
                            ConnectScreens.CredentialFields(imapHost, imapHostCallback, imapPort,
                                    (kotlin.jvm.functions.Function1) onImapPortChange,
                                    BaseDataDecoder.getStringResource(R.string.connect_imap_host_placeholder,
                                            composerImpl),
                                    composerImpl, 0);
                            ConnectionSecurity imapSecurity = ConnectScreens.unwrapFormState(serverForm).imapSecurity;
                            boolean imapSecurityChanged = composerImpl.changed(serverForm);
                            Object onImapSecurityChange = composerImpl.rememberedValue();
                            if (imapSecurityChanged || onImapSecurityChange == empty) {
                                onImapSecurityChange = new StateUpdateAction(serverForm, 1);
                                composerImpl.updateRememberedValue(onImapSecurityChange);
                            }
                            // The security choice for IMAP is shown with the form's current
                            // imapSecurity value and updated through its own StateUpdateAction.
                            ConnectScreens.SecurityOptions(imapSecurity, (kotlin.jvm.functions.Function1) onImapSecurityChange, composerImpl,
                                    0);
                            app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_outgoing_smtp, composerImpl), null,
                                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, 0,
                                    0, 65534);
                            String smtpHost = ConnectScreens.unwrapFormState(serverForm).smtpHost;
                            boolean smtpHostChanged = composerImpl.changed(serverForm);
                            Object onSmtpHostChange = composerImpl.rememberedValue();
                            if (smtpHostChanged || onSmtpHostChange == empty) {
                                onSmtpHostChange = new StateUpdateAction(serverForm, 2);
                                composerImpl.updateRememberedValue(onSmtpHostChange);
                            }
                            kotlin.jvm.functions.Function1 smtpHostCallback = (kotlin.jvm.functions.Function1) onSmtpHostChange;
                            String smtpPort = ConnectScreens.unwrapFormState(serverForm).smtpPort;
                            boolean smtpPortChanged = composerImpl.changed(serverForm);
                            Object onSmtpPortChange = composerImpl.rememberedValue();
                            if (smtpPortChanged || onSmtpPortChange == empty) {
                                onSmtpPortChange = new StateUpdateAction(serverForm, 3);
                                composerImpl.updateRememberedValue(onSmtpPortChange);
                            }
                            ConnectScreens.CredentialFields(smtpHost, smtpHostCallback, smtpPort,
                                    (kotlin.jvm.functions.Function1) onSmtpPortChange,
                                    BaseDataDecoder.getStringResource(R.string.connect_smtp_host_placeholder,
                                            composerImpl),
                                    composerImpl, 0);
                            ConnectionSecurity smtpSecurity = ConnectScreens.unwrapFormState(serverForm).smtpSecurity;
                            boolean smtpSecurityChanged = composerImpl.changed(serverForm);
                            Object onSmtpSecurityChange = composerImpl.rememberedValue();
                            if (smtpSecurityChanged || onSmtpSecurityChange == empty) {
                                onSmtpSecurityChange = new StateUpdateAction(serverForm, 4);
                                composerImpl.updateRememberedValue(onSmtpSecurityChange);
                            }
                            // The security choice for SMTP is handled the same way as for IMAP,
                            // but with its own value and setter.
                            ConnectScreens.SecurityOptions(smtpSecurity, (kotlin.jvm.functions.Function1) onSmtpSecurityChange, composerImpl,
                                    0);
                            String srvHost = (String) discoveredSrv.getValue();
                            // A null SRV result shows nothing. Any other value is formatted into
                            // connect_srv_found as its single argument.
                            if (srvHost == null) {
                                composerImpl.startReplaceGroup(538541760);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(538541761);
                                String srvText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_srv_found,
                                        new Object[]{srvHost}, composerImpl, 0);
                                androidx.compose.ui.text.TextStyle srvStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall();
                                app.theme.ComposeText.text(srvText, null, app.theme.SchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        srvStyle, composerImpl, 0, 0, 65530);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(538898974);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    FocusTarget scrollHolder = this.scrollHolder;
                    // The form column carries the scroll holder's bringIntoViewRequester, so
                    // requests made through that holder target this column inside the scrolling
                    // parent.
                    androidx.compose.ui.Modifier relocationModifier = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(baseModifier,
                            scrollHolder.bringIntoViewRequester);
                    // Same 12-unit gap and start alignment as the outer column, with a separate
                    // policy and node, so the name, email, password and action buttons form one
                    // child of the outer column.
                    androidx.compose.ui.layout.MeasurePolicy formPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.theme.ComposeLayout.spacedBy(spacing), alignment, composerImpl, 6);
                    int formKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                    androidx.compose.runtime.CompositionLocalMap formLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier formModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, relocationModifier);
                    kotlin.jvm.functions.Function0 formFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(formFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), formPolicy, composerImpl);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), formLocalMap, composerImpl);
                    kotlin.jvm.functions.Function2 formSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), formKeyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(formKeyHash, composerImpl, formKeyHash, formSetKeyHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), formModifier, composerImpl);
                    androidx.compose.runtime.MutableState displayName = this.displayName;
                    String displayNameValue = (String) displayName.getValue();
                    androidx.compose.foundation.text.KeyboardOptions nameKeyboard = app.theme.ComposeWidgets.keyboardOptions(0, 0, 6, 119);
                    boolean nameFocusChanged = composerImpl.changedInstance(focusManager);
                    Object onNameNext = composerImpl.rememberedValue();
                    if (nameFocusChanged || onNameNext == empty) {
                        // Handler for the name field's keyboard action, stored in a slot and
                        // rebuilt when the focus manager instance changes.
                        onNameNext = new KeyboardActionHandler(focusManager, 0);
                        composerImpl.updateRememberedValue(onNameNext);
                    }
                    kotlin.jvm.functions.Function1 nameNext = (kotlin.jvm.functions.Function1) onNameNext;
                    // Only the third argument, onNext, is set, so the IME Next action on the name
                    // field runs the handler; the other actions are left null.
                    androidx.compose.foundation.text.KeyboardActions nameActions = new androidx.compose.foundation.text.KeyboardActions(null, null, nameNext, null, null, null);
                    // Each text field wraps its full-width modifier with focusRelocation and the
                    // shared scroll holder.
                    androidx.compose.ui.Modifier nameModifier = ConnectScreens.focusRelocation(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f), scrollHolder, composerImpl);
                    boolean nameChanged = composerImpl.changed(displayName);
                    Object onNameChange = composerImpl.rememberedValue();
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new StateUpdateAction(displayName, 5);
                        composerImpl.updateRememberedValue(onNameChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(displayNameValue, (kotlin.jvm.functions.Function1) onNameChange, nameModifier, false, false, null,
                            ConnectScreenLambdas.nameLabel, null, null, null, null, null, null, false, null, nameKeyboard, nameActions,
                            true, 0, 0, null, null, null, composerImpl, 1572864, 12779520, 0, 8159160);
                    // A non-blank address that fails validation is shown as an error
                    boolean emailInvalid;
                    if (!kotlin.text.StringsKt.isBlank((String) email.getValue()) && !EmailValidator.isValid((String) email.getValue())) {
                        emailInvalid = true;
                    } else {
                        emailInvalid = false;
                    }
                    // Example: an empty or whitespace-only address shows no error, because isBlank
                    // is checked first and the validator is never called.
                    String emailValue = (String) email.getValue();
                    // The supporting text lambda is passed only when the address is invalid, and
                    // the same flag sets the field's error state.
                    kotlin.jvm.functions.Function2 emailError = emailInvalid ? ConnectScreenLambdas.invalidEmailText : null;
                    androidx.compose.foundation.text.KeyboardOptions emailKeyboard = app.theme.ComposeWidgets.keyboardOptions(0, 6, 6, 115);
                    boolean emailFocusChanged = composerImpl.changedInstance(focusManager);
                    Object onEmailNext = composerImpl.rememberedValue();
                    if (emailFocusChanged || onEmailNext == empty) {
                        onEmailNext = new KeyboardActionHandler(focusManager, 1);
                        composerImpl.updateRememberedValue(onEmailNext);
                    }
                    kotlin.jvm.functions.Function1 emailNext = (kotlin.jvm.functions.Function1) onEmailNext;
                    androidx.compose.foundation.text.KeyboardActions emailActions = new androidx.compose.foundation.text.KeyboardActions(null, null, emailNext, null, null, null);
                    androidx.compose.ui.Modifier emailModifier = ConnectScreens.focusRelocation(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f), scrollHolder, composerImpl);
                    // Marks the email field for both the email-address and the username autofill
                    // types.
                    List emailAutofillTypes = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.autofill.AutofillType[]{androidx.compose.ui.autofill.AutofillType.EmailAddress, androidx.compose.ui.autofill.AutofillType.Username});
                    boolean emailAutofillChanged = composerImpl.changed(email);
                    Object onEmailAutofill = composerImpl.rememberedValue();
                    if (emailAutofillChanged || onEmailAutofill == empty) {
                        onEmailAutofill = new StateUpdateAction(email, 6);
                        composerImpl.updateRememberedValue(onEmailAutofill);
                    }
                    // Autofilled values are written through StateUpdateAction number 6 on the
                    // email holder. Typed edits use number 7 on the same holder, in a separate
                    // slot.
                    androidx.compose.ui.Modifier emailAutofillModifier = forms.Forms.withAutofill(emailModifier, emailAutofillTypes,
                            (kotlin.jvm.functions.Function1) onEmailAutofill);
                    boolean emailChanged = composerImpl.changed(email);
                    Object onEmailChange = composerImpl.rememberedValue();
                    if (emailChanged || onEmailChange == empty) {
                        onEmailChange = new StateUpdateAction(email, 7);
                        composerImpl.updateRememberedValue(onEmailChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(emailValue, (kotlin.jvm.functions.Function1) onEmailChange, emailAutofillModifier, false, false, null,
                            ConnectScreenLambdas.emailLabel, null, null, null, null, null, emailError, emailInvalid, null, emailKeyboard,
                            emailActions, true, 0, 0, null, null, null, composerImpl, 1572864, 12779520, 0, 8146872);
                    // The password field's label is chosen by comparing the auth type with
                    // JMAP_TOKEN.
                    AuthType tokenAuth = AuthType.JMAP_TOKEN;
                    AuthType authType = this.authType;
                    boolean isTokenAuth = authType == tokenAuth;
                    androidx.compose.runtime.MutableState password = this.password;
                    String passwordValue = (String) password.getValue();
                    androidx.compose.runtime.MutableState passwordVisible = this.passwordVisible;
                    // When the visible flag is false, a new PasswordVisualTransformation masks
                    // each character on that pass. When it is true, the text is shown unchanged.
                    androidx.compose.ui.text.input.VisualTransformation passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue()
                            ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions passwordKeyboard = app.theme.ComposeWidgets.keyboardOptions(0, 7, 7, 115);
                    boolean passwordFocusChanged = composerImpl.changedInstance(focusManager);
                    Object onPasswordDone = composerImpl.rememberedValue();
                    if (passwordFocusChanged || onPasswordDone == empty) {
                        onPasswordDone = new KeyboardActionHandler(focusManager, 2);
                        composerImpl.updateRememberedValue(onPasswordDone);
                    }
                    kotlin.jvm.functions.Function1 passwordDone = (kotlin.jvm.functions.Function1) onPasswordDone;
                    // Only the first argument, onDone, is set, so the password field's IME Done
                    // action runs the handler instead of moving to a Next target.
                    androidx.compose.foundation.text.KeyboardActions passwordActions = new androidx.compose.foundation.text.KeyboardActions(passwordDone, null, null, null, null, null);
                    androidx.compose.ui.Modifier passwordModifier = ConnectScreens.focusRelocation(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f), scrollHolder, composerImpl);
                    List passwordAutofillTypes = kotlin.collections.CollectionsKt.listOf(androidx.compose.ui.autofill.AutofillType.Password);
                    // The autofill and change callbacks for the password are AccountSelectHandlers
                    // on the view model, rebuilt only when the view model instance changes.
                    boolean passwordAutofillChanged = composerImpl.changedInstance(viewModel);
                    Object onPasswordAutofill = composerImpl.rememberedValue();
                    if (passwordAutofillChanged || onPasswordAutofill == empty) {
                        onPasswordAutofill = new AccountSelectHandler(viewModel, 1);
                        composerImpl.updateRememberedValue(onPasswordAutofill);
                    }
                    androidx.compose.ui.Modifier passwordAutofillModifier = forms.Forms.withAutofill(passwordModifier, passwordAutofillTypes,
                            (kotlin.jvm.functions.Function1) onPasswordAutofill);
                    boolean passwordChanged = composerImpl.changedInstance(viewModel);
                    Object onPasswordChange = composerImpl.rememberedValue();
                    if (passwordChanged || onPasswordChange == empty) {
                        onPasswordChange = new AccountSelectHandler(viewModel, 2);
                        composerImpl.updateRememberedValue(onPasswordChange);
                    }
                    // The label is LabelContent with the token flag, and the trailing icon is the
                    // visibility toggle on passwordVisible. Both are composable lambdas remembered
                    // under their own keys.
                    OutlinedTextFieldKt.OutlinedTextField(passwordValue, (kotlin.jvm.functions.Function1) onPasswordChange, passwordAutofillModifier, false, false, null,
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(97098124, true, new LabelContent(0, isTokenAuth), composerImpl, 0), null, null,
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1226952105, true, new PasswordVisibilityToggle(passwordVisible, 3), composerImpl, 0), null, null, null, false,
                            passwordTransformation, passwordKeyboard, passwordActions, true, 0, 0, null, null, null,
                            composerImpl, 806879232, 12779520, 0, 8142264);
                    // 1 while the server is being checked or connected to
                    int busy;
                    if (!((UiState) connectState.getValue() instanceof Verifying)
                            && !((UiState) connectState.getValue() instanceof ConnectingState)) {
                        busy = 0;
                    } else {
                        busy = 1;
                    }
                    // Example: with canConnect true and a ConnectingState, busy is 1 and the
                    // button is disabled. Once the state becomes an ErrorState, busy is 0 and the
                    // button is enabled again.
                    boolean connectEnabled = busy == 0 && canConnect;
                    androidx.compose.ui.Modifier connectModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f);
                    // All seven keys are OR-ed without short-circuiting, so each changed call
                    // reads its slot. The keys are the state holder objects and the auth type's
                    // ordinal, not the values the holders contain.
                    boolean connectChanged = composerImpl.changed(authType.ordinal()) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(email) | composerImpl.changed(displayName) | composerImpl.changed(jmapUrl)
                            | composerImpl.changed(password) | composerImpl.changed(serverForm);
                    Object rememberedConnect = composerImpl.rememberedValue();
                    Object onConnect;
                    androidx.compose.runtime.State emailState;
                    // Reuses the stored ConnectAction. The email holder is carried forward either
                    // way for the Discover check below.
                    if (!connectChanged && rememberedConnect != empty) {
                        onConnect = rememberedConnect;
                        emailState = email;
                    } else {
                        onConnect = new ConnectAction(authType, viewModel, email, displayName, jmapUrl, password,
                                serverForm);
                        emailState = email;
                        composerImpl.updateRememberedValue(onConnect);
                    }
                    // The button content is StateDrivenContent on connectState, so its label can
                    // follow the current UiState.
                    ButtonKt.Button((kotlin.jvm.functions.Function0) onConnect, connectModifier, connectEnabled, null, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1889473942, true, new StateDrivenContent(connectState, 2), composerImpl, 0), composerImpl,
                            805306416, 504);
                    // Discover appears only for JMAP in password mode. It reads the same protocol
                    // holder through the protocolState alias.
                    if ((MailProtocol) protocolState.getValue() == jmap && !ConnectScreens.unwrapFlag(useApiToken)) {
                        composerImpl.startReplaceGroup(2043561252);
                        // Example: an email of three spaces counts as blank, so Discover stays
                        // disabled even when nothing is busy.
                        boolean discoverEnabled = busy == 0 && !kotlin.text.StringsKt.isBlank((String) emailState.getValue());
                        androidx.compose.ui.Modifier discoverModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f);
                        // Rebuilt when the view model instance changes or when the email, jmapUrl
                        // or displayName holder changes. The password is not a key here.
                        boolean discoverChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(emailState)
                                | composerImpl.changed(jmapUrl) | composerImpl.changed(displayName);
                        Object onDiscover = composerImpl.rememberedValue();
                        if (discoverChanged || onDiscover == empty) {
                            DiscoverAction discoverAction = new DiscoverAction(viewModel, emailState, jmapUrl,
                                    displayName, 0);
                            composerImpl.updateRememberedValue(discoverAction);
                            onDiscover = discoverAction;
                        }
                        ButtonKt.TextButton((kotlin.jvm.functions.Function0) onDiscover, discoverModifier, discoverEnabled, null, null, null, null, null, null,
                                ConnectScreenLambdas.discoverButtonLabel, composerImpl, 805306416, 504);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2043894440);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the form column node; the import section and the status area follow
                    // as direct children of the outer column.
                    composerImpl.endNode();
                    float sectionGap = 4;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, sectionGap), composerImpl, 0);
                    // Import section: a heading and two full-width outlined buttons, set off by
                    // 4-unit spacers.
                    app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_import_header, composerImpl), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, 0, 0, 65534);
                    androidx.activity.compose.ManagedActivityResultLauncher primaryImportLauncher = this.primaryImportLauncher;
                    boolean primaryChanged = composerImpl.changedInstance(primaryImportLauncher);
                    Object onPrimaryImport = composerImpl.rememberedValue();
                    if (primaryChanged || onPrimaryImport == empty) {
                        // Each import button launches through its own launcher and is rebuilt only
                        // when that launcher instance changes. The second argument differs between
                        // the two buttons.
                        onPrimaryImport = new MimeTypeLauncher(primaryImportLauncher, 0);
                        composerImpl.updateRememberedValue(onPrimaryImport);
                    }
                    ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onPrimaryImport, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f), false,
                            null, null, null, null, null, null, ConnectScreenLambdas.primaryImportLabel, composerImpl, 805306416,
                            508);
                    androidx.activity.compose.ManagedActivityResultLauncher secondaryImportLauncher = this.secondaryImportLauncher;
                    boolean secondaryChanged = composerImpl.changedInstance(secondaryImportLauncher);
                    Object onSecondaryImport = composerImpl.rememberedValue();
                    if (secondaryChanged || onSecondaryImport == empty) {
                        onSecondaryImport = new MimeTypeLauncher(secondaryImportLauncher, 1);
                        composerImpl.updateRememberedValue(onSecondaryImport);
                    }
                    ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onSecondaryImport, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f), false,
                            null, null, null, null, null, null, ConnectScreenLambdas.secondaryImportLabel, composerImpl, 805306416,
                            508);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, sectionGap), composerImpl, 0);
                    // connectState is read again here, so the status area reflects the state as of
                    // this point in the pass.
                    UiState currentState = (UiState) connectState.getValue();
                    if (!(currentState instanceof Verifying)
                            && !(currentState instanceof ConnectingState)) {
                        // A NeedsServerState shows the server-not-found message in the error
                        // color, followed by the state's details list.
                        if (currentState instanceof NeedsServerState) {
                            composerImpl.startReplaceGroup(548194045);
                            app.theme.ComposeText.text(BaseDataDecoder.getStringResource(R.string.connect_server_not_found, composerImpl),
                                    null, app.theme.SchemeColors.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium(), composerImpl, 0, 0, 65530);
                            ConnectScreens.DetailsList(((NeedsServerState) currentState).details, null,
                                    composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (currentState instanceof ErrorState) {
                            composerImpl.startReplaceGroup(548589853);
                            Object[] formatArgs = new Object[1];
                            ErrorState failedState = (ErrorState) currentState;
                            // The error message is the single format argument of connect_error;
                            // the state's details are listed below it.
                            formatArgs[0] = failedState.message;
                            app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_error, formatArgs,
                                    composerImpl, 0), null, app.theme.SchemeColors.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium(), composerImpl, 0, 0, 65530);
                            ConnectScreens.DetailsList(failedState.details, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any other state shows no status line, and an empty group keeps the
                            // slots aligned.
                            composerImpl.startReplaceGroup(-1921954328);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1921981825);
                        // While verifying or connecting, a progress indicator takes the place of
                        // the status text.
                        app.theme.ComposeWidgets.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer body group for the form path.
                    composerImpl.endReplaceGroup();
                    hostState = snackbarHostState;
                } else {
                    // List path: with no selected entry it shows the pending accounts; with a
                    // selected entry it shows the import view for it.
                    composerImpl.startReplaceGroup(527852186);
                    SignInTarget selection = accountListPage.selected;
                    if (selection == null) {
                        composerImpl.startReplaceGroup(1588364438);
                        float listGap = 8;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, listGap), composerImpl, 0);
                        // The settings store is queried again on each pass, so the list follows
                        // any changes in the unlinked accounts.
                        ArrayList accounts = appContainer.settingsStore.getUnlinkedAccounts();
                        boolean clickChanged = composerImpl.changedInstance(viewModel);
                        Object onAccountClick = composerImpl.rememberedValue();
                        if (clickChanged || onAccountClick == empty) {
                            onAccountClick = new AccountSelectHandler(viewModel, 0);
                            composerImpl.updateRememberedValue(onAccountClick);
                        }
                        kotlin.jvm.functions.Function1 accountClick = (kotlin.jvm.functions.Function1) onAccountClick;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        kotlinx.coroutines.internal.ContextScope scope = this.scope;
                        // The chosen-account action is rebuilt when the view model, the coroutine
                        // scope or the context instance changes.
                        boolean chosenChanged = viewModelChanged | composerImpl.changedInstance(scope) | composerImpl.changedInstance(context);
                        Object rememberedChosen = composerImpl.rememberedValue();
                        Object onAccountChosen;
                        if (!chosenChanged && rememberedChosen != empty) {
                            onAccountChosen = rememberedChosen;
                            hostState = snackbarHostState;
                        } else {
                            // hostState is assigned inside the constructor argument, so both cache
                            // outcomes leave it set before SnackbarHost reads it.
                            onAccountChosen = new AccountChosenAction(viewModel, scope, hostState = snackbarHostState,
                                    context, 0);
                            composerImpl.updateRememberedValue(onAccountChosen);
                        }
                        // Tapping an account and choosing an account are separate callbacks: a
                        // view-model click handler and the AccountChosenAction.
                        PendingAccounts.PendingAccountList(accounts, accountClick, (kotlin.jvm.functions.Function1) onAccountChosen, null,
                                composerImpl, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, listGap), composerImpl, 0);
                        boolean addChanged = composerImpl.changedInstance(viewModel);
                        Object onAddAccount = composerImpl.rememberedValue();
                        if (addChanged || onAddAccount == empty) {
                            // The add-account button's callback is a ViewModelCallback on the same
                            // view model, cached in its own slot.
                            onAddAccount = new ViewModelCallback(viewModel, 7);
                            composerImpl.updateRememberedValue(onAddAccount);
                        }
                        ButtonKt.Button((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onAddAccount, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1f),
                                false, null, null, null, null, null, null, ConnectScreenLambdas.addAccountLabel, composerImpl,
                                805306416, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        // hostState must be set on this path too, because SnackbarHost after the
                        // column reads it on every path.
                        hostState = snackbarHostState;
                        composerImpl.startReplaceGroup(1589927861);
                        // The import view receives the selected entry and the view model directly.
                        ConnectScreens.ImportAccountContent(selection, viewModel, composerImpl, 72);
                        composerImpl.endReplaceGroup();
                    }
                    // The first end closes the list-path group and the second closes the outer
                    // body group.
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the outer column node, so the snackbar host is emitted as a sibling of the
            // column inside the box.
            composerImpl.endNode();
            // Aligned to the bottom center of the box and padded by verticalPadding. Because it is
            // outside the scrolling column, messages stay in place while the form scrolls.
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, app.theme.ComposeLayout.padding(columnScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getBottomCenter()), verticalPadding), null,
                    composerImpl, 6, 4);
        }
        // Returns Unit whether the body was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
