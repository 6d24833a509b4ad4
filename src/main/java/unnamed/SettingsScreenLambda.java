/*
 * Builds the scrolling column content of two settings screens, chosen by a variant byte that
 * depends on which constructor was used. The fields are shared between the two screens: each one
 * holds one value for the main screen and a different type for the advanced screen, and invoke
 * casts them back by variant. Variant 0 installs back handling and lays out accounts navigation,
 * an app section, an account section titled with the account name, and an about section. Any other
 * variant lays out security, links, image allowlist, recipient suggestions and system sync
 * sections, each fed by the store and its state cells.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

public final class SettingsScreenLambda implements Callback3 {
    public final byte variant;
    /**
     * Holds a Callback1 back handler for variant 0 or the SettingsStore otherwise. A mismatched
     * type fails its cast in invoke.
     */
    public final Object backOrStore;
    public final Object appAction1OrSecurityState1;
    public final Object appAction2OrSecurityState2;
    public final Object appAction3OrLinksState1;
    public final Object appAction4OrLinksState2;
    /**
     * The only field with a concrete type, because both variants store a Callback0 here: accounts
     * navigation in variant 0, and the allowlist action in the other variant.
     */
    public final Callback0 accountsOrAllowlistAction;
    public final Object appAction5OrAllowlistState1;
    public final Object appAction6OrAllowlistState2;
    public final Object appAction7OrContext;
    public final Object accountAction1OrSuggestionsHelper;
    public final Object accountAction2OrSuggestionsState;
    public final Object aboutActionOrSyncHelper;
    /**
     * Holds the account name String for variant 0 or a state cell otherwise.
     */
    public final Object accountNameOrSyncState;

    public SettingsScreenLambda(Callback1 backOrStore, Callback0 accountsOrAllowlistAction, String accountNameOrSyncState,
            Callback0 appAction1OrSecurityState1, Callback0 appAction2OrSecurityState2, Callback0 appAction3OrLinksState1,
            Callback0 appAction4OrLinksState2, Callback0 appAction5OrAllowlistState1, Callback0 appAction6OrAllowlistState2,
            Callback0 appAction7OrContext, Callback0 accountAction1OrSuggestionsHelper, Callback0 accountAction2OrSuggestionsState,
            Callback0 aboutActionOrSyncHelper) {
        // Builds the main settings variant. The parameter order differs from the field order, so
        // the account name is the third argument.
        variant = 0;
        this.backOrStore = backOrStore;
        this.accountsOrAllowlistAction = accountsOrAllowlistAction;
        this.accountNameOrSyncState = accountNameOrSyncState;
        this.appAction1OrSecurityState1 = appAction1OrSecurityState1;
        this.appAction2OrSecurityState2 = appAction2OrSecurityState2;
        this.appAction3OrLinksState1 = appAction3OrLinksState1;
        this.appAction4OrLinksState2 = appAction4OrLinksState2;
        this.appAction5OrAllowlistState1 = appAction5OrAllowlistState1;
        this.appAction6OrAllowlistState2 = appAction6OrAllowlistState2;
        this.appAction7OrContext = appAction7OrContext;
        this.accountAction1OrSuggestionsHelper = accountAction1OrSuggestionsHelper;
        this.accountAction2OrSuggestionsState = accountAction2OrSuggestionsState;
        this.aboutActionOrSyncHelper = aboutActionOrSyncHelper;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
        VerticalArrangement top = Arrangement.TOP;
        Object accountNameOrSyncState = this.accountNameOrSyncState;
        Object aboutActionOrSyncHelper = this.aboutActionOrSyncHelper;
        Object accountAction2OrSuggestionsState = this.accountAction2OrSuggestionsState;
        Object accountAction1OrSuggestionsHelper = this.accountAction1OrSuggestionsHelper;
        Object appAction7OrContext = this.appAction7OrContext;
        Object appAction6OrAllowlistState2 = this.appAction6OrAllowlistState2;
        Object appAction5OrAllowlistState1 = this.appAction5OrAllowlistState1;
        Object appAction4OrLinksState2 = this.appAction4OrLinksState2;
        Object appAction3OrLinksState1 = this.appAction3OrLinksState1;
        Object appAction2OrSecurityState2 = this.appAction2OrSecurityState2;
        Object appAction1OrSecurityState1 = this.appAction1OrSecurityState1;
        Object backOrStore = this.backOrStore;
        // Variant 0 is the main settings list, variant 1 the advanced settings list.
        switch (variant) {
            case 0:
                {
                    Callback1 onBack = (Callback1) backOrStore;
                    String accountName = (String) accountNameOrSyncState;
                    Callback0 appAction1 = (Callback0) appAction1OrSecurityState1;
                    Callback0 appAction2 = (Callback0) appAction2OrSecurityState2;
                    Callback0 appAction3 = (Callback0) appAction3OrLinksState1;
                    Callback0 appAction4 = (Callback0) appAction4OrLinksState2;
                    Callback0 appAction5 = (Callback0) appAction5OrAllowlistState1;
                    Callback0 appAction6 = (Callback0) appAction6OrAllowlistState2;
                    Callback0 appAction7 = (Callback0) appAction7OrContext;
                    Callback0 accountAction1 = (Callback0) accountAction1OrSuggestionsHelper;
                    Callback0 accountAction2 = (Callback0) accountAction2OrSuggestionsState;
                    Callback0 aboutAction = (Callback0) aboutActionOrSyncHelper;
                    InsetsPadding padding = (InsetsPadding) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // Throws a NullPointerException on a null padding before any layout work.
                    padding.getClass();
                    // If neither bit 2 nor bit 4 is set, the caller gave no change information for
                    // the padding, so it is compared here: 4 marks it changed and 2 unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // 0x13 keeps bits 1, 2 and 16. The group may skip only when the masked value
                    // is 18. For example, flags 2|16 = 18 allow skipping, while flags 4|16 give 20
                    // and force a run.
                    boolean shouldRun = (flags & 0x13) != 18;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags & 1, shouldRun)) {
                        // The column fills the available size, is inset by the given padding, and
                        // scrolls vertically with a remembered scroll state.
                        UiModifier modifier = Objects2.verticalScroll(ColorConverter.paddingValues(SizeModifiers.FILL_MAX_SIZE, padding), Objects2.rememberScrollState(impl), true);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(top, ComposeUiNodeFields.START_ALIGNMENT, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap localMap = impl.currentLocalMap();
                        UiModifier materialized = Deferreds.materializeModifier(impl, modifier);
                        ComposeUiNode.companion.getClass();
                        // Starts the column node. A new node is created on first insertion and the
                        // existing one reused otherwise. The measure policy, locals and key hash
                        // are then applied before the modifier.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MEASURE_POLICY, measurePolicy);
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_LOCAL_MAP, localMap);
                        Integer hash = hashCode;
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH, hash);
                        ModifierFactory.finishNodeUpdate(impl);
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MODIFIER, materialized);
                        // The back wrapper is remembered and keyed on onBack, so BackHandling gets
                        // a stable callback across recompositions.
                        boolean backChanged = impl.changed(onBack);
                        Object backSlot = impl.rememberedValue();
                        if (backChanged || backSlot == ComposerDefaults.EMPTY) {
                            backSlot = new CallbackLambda(onBack, (byte) 21);
                            impl.updateRememberedValue(backSlot);
                        }
                        BackHandling.install((Callback0) backSlot, impl, 0);
                        // The accounts item runs the shared accountsOrAllowlistAction field
                        // directly as its click action.
                        MathUtil.navigationItem(CoroutineRunner.accountsIcon(), ModifierFactory.stringResource(R.string.settings_accounts_title, impl),
                                ModifierFactory.stringResource(R.string.settings_accounts_summary, impl), accountsOrAllowlistAction, impl, 0);
                        // Each integer is the group key under which that section's content lambda
                        // is remembered.
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_group_app, impl),
                                Objects2.rememberLambda(901549212, new AppGroupContent(appAction1, appAction2, appAction3, appAction4, appAction5, appAction6, appAction7), impl), impl, 48);
                        String accountTitle;
                        // A non-blank account name gives a formatted title that includes the name,
                        // and a blank name falls back to a generic title. Each path runs in its
                        // own group with a distinct key, so switching between them replaces the
                        // slots cleanly.
                        if (!StringChecks.isBlank(accountName)) {
                            impl.startReplaceGroup(-29378492);
                            accountTitle = ModifierFactory.stringResourceFormatted(R.string.settings_group_current_account, new Object[]{accountName}, impl);
                            impl.endGroup(false);
                        } else {
                            accountTitle = ComposeHelpers.groupedStringResource(impl, -29265807, R.string.settings_group_current_account_generic, impl, false);
                        }
                        MathUtil.section(accountTitle, Objects2.rememberLambda(217637701, new ActionPairContent(accountAction1, accountAction2, (byte) 0), impl), impl, 48);
                        // The about section receives both the back callback and the about action.
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_about_section, impl),
                                Objects2.rememberLambda(949813156, new CallbackPairContent(onBack, aboutAction, (byte) 19), impl), impl, 48);
                        // Closes the column node started above. The emitting path must always
                        // reach this call, or the composer's groups go out of balance.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Reads the shared fields as the store, state cells, context and helpers. This
                    // branch runs for any variant other than 0, which is 1 from the second
                    // constructor.
                    SettingsStore store = (SettingsStore) backOrStore;
                    MutableStateCell securityState1 = (MutableStateCell) appAction1OrSecurityState1;
                    MutableStateCell securityState2 = (MutableStateCell) appAction2OrSecurityState2;
                    MutableStateCell linksState1 = (MutableStateCell) appAction3OrLinksState1;
                    MutableStateCell linksState2 = (MutableStateCell) appAction4OrLinksState2;
                    MutableStateCell allowlistState1 = (MutableStateCell) appAction5OrAllowlistState1;
                    MutableStateCell allowlistState2 = (MutableStateCell) appAction6OrAllowlistState2;
                    Context context = (Context) appAction7OrContext;
                    app.util.OidHelper suggestionsHelper = (app.util.OidHelper) accountAction1OrSuggestionsHelper;
                    MutableStateCell suggestionsState = (MutableStateCell) accountAction2OrSuggestionsState;
                    app.util.OidHelper syncHelper = (app.util.OidHelper) aboutActionOrSyncHelper;
                    MutableStateCell syncState = (MutableStateCell) accountNameOrSyncState;
                    InsetsPadding padding = (InsetsPadding) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        UiModifier modifier = Objects2.verticalScroll(ColorConverter.paddingValues(SizeModifiers.FILL_MAX_SIZE, padding), Objects2.rememberScrollState(impl), true);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(top, ComposeUiNodeFields.START_ALIGNMENT, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap localMap = impl.currentLocalMap();
                        UiModifier materialized = Deferreds.materializeModifier(impl, modifier);
                        ComposeUiNode.companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MEASURE_POLICY, measurePolicy);
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_LOCAL_MAP, localMap);
                        Integer hash = hashCode;
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH, hash);
                        ModifierFactory.finishNodeUpdate(impl);
                        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MODIFIER, materialized);
                        // The security and links sections share one content class and differ only
                        // by their state pair and selector byte.
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_security_section, impl),
                                Objects2.rememberLambda(1303168259, new StoreStatesContent(store, securityState1, securityState2, (byte) 1), impl), impl, 48);
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_links_section, impl),
                                Objects2.rememberLambda(560603706, new StoreStatesContent(store, linksState1, linksState2, (byte) 2), impl), impl, 48);
                        // The allowlist section takes the shared action field together with two
                        // allowlist state cells.
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_image_allowlist_section, impl),
                                Objects2.rememberLambda(2619643, new AllowlistGroupContent(store, accountsOrAllowlistAction, allowlistState1, allowlistState2), impl), impl, 48);
                        // The two SyncGroupContent calls pass store and context in opposite
                        // orders, which selects different constructors. Swapping the arguments
                        // would change which overload runs.
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_recipient_suggestions_section, impl),
                                Objects2.rememberLambda(-555364420, new SyncGroupContent(store, context, suggestionsHelper, suggestionsState), impl), impl, 48);
                        MathUtil.section(ModifierFactory.stringResource(R.string.settings_system_sync_section, impl),
                                Objects2.rememberLambda(-1113348483, new SyncGroupContent(context, store, syncHelper, syncState), impl), impl, 48);
                        impl.endGroup(true);
                    } else {
                        // When skipped, the previous column and its sections stay as they were.
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    public SettingsScreenLambda(SettingsStore backOrStore, MutableStateCell appAction1OrSecurityState1, MutableStateCell appAction2OrSecurityState2,
            MutableStateCell appAction3OrLinksState1, MutableStateCell appAction4OrLinksState2, Callback0 accountsOrAllowlistAction,
            MutableStateCell appAction5OrAllowlistState1, MutableStateCell appAction6OrAllowlistState2, Context appAction7OrContext,
            app.util.OidHelper accountAction1OrSuggestionsHelper, MutableStateCell accountAction2OrSuggestionsState, app.util.OidHelper aboutActionOrSyncHelper,
            MutableStateCell accountNameOrSyncState) {
        // Builds the advanced settings variant. Its arguments fill the fields in declaration
        // order.
        variant = 1;
        this.backOrStore = backOrStore;
        this.appAction1OrSecurityState1 = appAction1OrSecurityState1;
        this.appAction2OrSecurityState2 = appAction2OrSecurityState2;
        this.appAction3OrLinksState1 = appAction3OrLinksState1;
        this.appAction4OrLinksState2 = appAction4OrLinksState2;
        this.accountsOrAllowlistAction = accountsOrAllowlistAction;
        this.appAction5OrAllowlistState1 = appAction5OrAllowlistState1;
        this.appAction6OrAllowlistState2 = appAction6OrAllowlistState2;
        this.appAction7OrContext = appAction7OrContext;
        this.accountAction1OrSuggestionsHelper = accountAction1OrSuggestionsHelper;
        this.accountAction2OrSuggestionsState = accountAction2OrSuggestionsState;
        this.aboutActionOrSyncHelper = aboutActionOrSyncHelper;
        this.accountNameOrSyncState = accountNameOrSyncState;
    }
}
