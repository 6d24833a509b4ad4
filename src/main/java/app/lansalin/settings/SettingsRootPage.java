/*
 * Draws the settings root as one vertically scrolling column inside a scaffold's content padding,
 * run through invoke with the padding, the composer and change flags. invoke casts the stored
 * fields to their callbacks and the account name, then opens one layout node. It emits the support
 * card, the accounts row and three sections into that node in order, and closes it at the end. The
 * link callback is wrapped once and remembered. Each section gets a remembered composable lambda
 * built from just the row actions it draws.
 */
package app.lansalin.settings;

import app.lansalin.R;

/**
 * The settings root's column (ui/EventFormLambda kind 1, moved here so the root builds before that
 * group's other pages; the group delegates): the support card, the accounts row, the app section
 * (appearance, reading, tags, notifications, privacy, storage, backup), the current account's
 * section (vacation, filters) and the about section. The fields keep the group's names: colors is
 * the link callback, typography the accounts row's action, currentAccount the account's name, the
 * state fields the rows' actions in that order.
 */
public final class SettingsRootPage implements kotlin.jvm.functions.Function3 {
    /**
     * Every field is held as Object and cast in invoke: colors to a Function1, currentAccount to
     * String, the rest to Function0, so a value of another type fails there with a
     * ClassCastException rather than at construction.
     */
    public final Object colors;
    public final Object typography;
    public final Object currentAccount;
    /**
     * As SettingsScreens.AccountDetailsScreen fills them, titleState through locationState are the
     * appearance, reading, tags, notifications, privacy, storage and backup actions. notesState
     * and categoryState are vacation and filters, and remindersState opens the licence.
     */
    public final Object titleState;
    public final Object dateState;
    public final Object focusState;
    public final Object allDayState;
    public final Object startTimeState;
    public final Object endTimeState;
    public final Object locationState;
    public final Object notesState;
    public final Object categoryState;
    public final Object remindersState;

    /**
     * Stores the thirteen values in parameter order; a caller that swaps two Function0 arguments
     * gets rows wired to the wrong routes with no error.
     */
    public SettingsRootPage(Object colors, Object typography, Object currentAccount, Object titleState, Object dateState, Object focusState, Object allDayState, Object startTimeState, Object endTimeState, Object locationState, Object notesState, Object categoryState, Object remindersState) {
        this.colors = colors;
        this.typography = typography;
        this.currentAccount = currentAccount;
        this.titleState = titleState;
        this.dateState = dateState;
        this.focusState = focusState;
        this.allDayState = allDayState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.locationState = locationState;
        this.notesState = notesState;
        this.categoryState = categoryState;
        this.remindersState = remindersState;
    }

    /**
     * Called with the scaffold's content padding as receiver. It returns Unit after either
     * skipping the whole body or drawing the full column.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) colors;
                    kotlin.jvm.functions.Function0 onAccountsClick = (kotlin.jvm.functions.Function0) typography;
                    String currentAccount = (String) this.currentAccount;
                    kotlin.jvm.functions.Function0 titleState = (kotlin.jvm.functions.Function0) this.titleState;
                    kotlin.jvm.functions.Function0 dateState = (kotlin.jvm.functions.Function0) this.dateState;
                    kotlin.jvm.functions.Function0 focusState = (kotlin.jvm.functions.Function0) this.focusState;
                    kotlin.jvm.functions.Function0 allDayState = (kotlin.jvm.functions.Function0) this.allDayState;
                    kotlin.jvm.functions.Function0 startTimeState = (kotlin.jvm.functions.Function0) this.startTimeState;
                    kotlin.jvm.functions.Function0 endTimeState = (kotlin.jvm.functions.Function0) this.endTimeState;
                    kotlin.jvm.functions.Function0 locationState = (kotlin.jvm.functions.Function0) this.locationState;
                    kotlin.jvm.functions.Function0 notesState = (kotlin.jvm.functions.Function0) this.notesState;
                    kotlin.jvm.functions.Function0 categoryState = (kotlin.jvm.functions.Function0) this.categoryState;
                    kotlin.jvm.functions.Function0 remindersState = (kotlin.jvm.functions.Function0) this.remindersState;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Rejects a null padding before any node is started, so the composer is never
                    // left with an open node.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    androidx.compose.runtime.ComposerImpl skipComposer;
                    // When the caller's flags leave the padding bits unset, the padding is
                    // compared: 4 if it changed, 2 if not. The body is skipped only when the
                    // masked flags equal 18 and the composer is skipping. For example, changed =
                    // 16 with unchanged padding gives 16|2 = 18, so it may skip. With changed = 0,
                    // as SettingsScreens passes, the result is 2, so it always draws.
                    if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) : intValue)
                            & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        // Padding is applied before verticalScroll, so the scaffold's insets stay
                        // outside the scrolled content. The scroll state is remembered starting at
                        // offset 0, which keeps the position across recompositions.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // Children stack from the top and align to the start edge, with no spacing
                        // between them.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int compositeKey = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Starts the column's node: a new one is created only while inserting;
                        // otherwise the existing node is reused. Every child emitted below belongs
                        // to it until endNode.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash is written only on first insertion or when the
                        // remembered one differs, to avoid an update on every recomposition.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // Rebuilds the card's action only when onNavigate changed or nothing is
                        // remembered yet. ThemedContainer therefore receives the same
                        // AboutLinkAction instance across recompositions.
                        boolean navigateChanged = composerImpl.changed(onNavigate);
                        Object backAction = composerImpl.rememberedValue();
                        if (navigateChanged || backAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            backAction = new AboutLinkAction(19, onNavigate);
                            composerImpl.updateRememberedValue(backAction);
                        }
                        // The support card comes first, above the accounts row.
                        SettingsScreens.ThemedContainer((kotlin.jvm.functions.Function0) backAction, composer, 0);
                        // The accounts row shows the Person icon with its title and summary
                        // strings; a tap runs onAccountsClick.
                        SettingsScreensKt.IconSettingItem(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_accounts_title, composer, 0),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_accounts_summary, composer, 0), onAccountsClick, composer, 0);
                        // The app section's rows get only the seven app-page actions; the fixed
                        // key keeps the lambda's identity stable between recompositions.
                        SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_app, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(901549212, true, new AppSettingsRows(titleState, dateState, focusState,
                                        allDayState, startTimeState, endTimeState, locationState), composer, 0),
                                composer, 48);
                        String accountTitle;
                        // A name with visible characters titles the section with it. An empty or
                        // whitespace-only name, such as "" or "  ", falls to the generic title.
                        // The two replace groups have distinct keys, so switching branches
                        // discards the other branch's slots.
                        if (!kotlin.text.StringsKt.isBlank(currentAccount)) {
                            composerImpl.startReplaceGroup(-30081820);
                            accountTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_current_account,
                                    new Object[]{currentAccount}, composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-29969135);
                            accountTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_current_account_generic, composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The account section receives just the vacation and filters actions.
                        SettingsScreensKt.SettingsSection(accountTitle,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(217637701, true, new AccountSectionRows(notesState, categoryState), composer, 0),
                                composer, 48);
                        // The about rows get the link callback for their links and remindersState
                        // for the licence page.
                        SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(949813156, true, new AboutRows(onNavigate, remindersState), composer, 0),
                                composer, 48);
                        // Closes the node opened by startReusableNode. Any child added after this
                        // line would fall outside the scrolling column.
                        composerImpl.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
    }
}
