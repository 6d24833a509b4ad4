/*
 * Lays out a full-size, vertically scrolling column inside the scaffold's padding and fills it
 * with five titled SettingsSection blocks. Each block's body is a composable lambda remembered
 * under its own constant key. invoke casts the thirteen captured fields to the view model, eight
 * State holders, a Function0, a Context and two activity result launchers, and hands each section
 * a fixed subset of them. The layout node is opened with startReusableNode and closed with endNode
 * inside the same branch, so a skipped pass touches neither.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;

/**
 * The privacy page's column (ui/EventFormLambda's default kind, moved here so the page builds before that
 * group's other kinds; the group delegates): security (app lock), links, image allowlist, recipient suggestions
 * and system sync. The fields keep the group's names; what each holds here is said at the top of invoke.
 */
public final class PrivacyContent implements kotlin.jvm.functions.Function3 {
    /**
     * The constructor stores each argument in the field at the same position. Callers must
     * therefore order the thirteen values to match the casts in invoke, or composition throws
     * ClassCastException.
     */
    public final Object colors;
    public final Object typography;
    public final Object currentAccount;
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

    public PrivacyContent(Object colors, Object typography, Object currentAccount, Object titleState, Object dateState,
            Object focusState, Object allDayState, Object startTimeState, Object endTimeState, Object locationState,
            Object notesState, Object categoryState, Object remindersState) {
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

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object colors = this.colors;
            // Here colors is the SettingsViewModel, endTimeState a Context, and
            // locationState and categoryState c.l_2 values. The rest are u0.d2_2, except
            // focusState, which is an e8.a_2.
            SettingsViewModel viewModel = (SettingsViewModel) colors;
            androidx.compose.runtime.State typography = (androidx.compose.runtime.State) this.typography;
            androidx.compose.runtime.State currentAccount = (androidx.compose.runtime.State) this.currentAccount;
            androidx.compose.runtime.State titleState = (androidx.compose.runtime.State) this.titleState;
            androidx.compose.runtime.State dateState = (androidx.compose.runtime.State) this.dateState;
            kotlin.jvm.functions.Function0 focusState = (kotlin.jvm.functions.Function0) this.focusState;
            androidx.compose.runtime.State allDayState = (androidx.compose.runtime.State) this.allDayState;
            androidx.compose.runtime.State startTimeState = (androidx.compose.runtime.State) this.startTimeState;
            // The Context is shared by the last two sections, which receive it at different
            // argument positions.
            Context context = (Context) this.endTimeState;
            androidx.activity.compose.ManagedActivityResultLauncher locationState = (androidx.activity.compose.ManagedActivityResultLauncher) this.locationState;
            androidx.compose.runtime.State notesState = (androidx.compose.runtime.State) this.notesState;
            androidx.activity.compose.ManagedActivityResultLauncher categoryState = (androidx.activity.compose.ManagedActivityResultLauncher) this.categoryState;
            androidx.compose.runtime.State remindersState = (androidx.compose.runtime.State) this.remindersState;
            androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int intValue = (Integer) changedArg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
            // Declared outside the test because the skip condition assigns it. If bits 1–2 of
            // changedArg are 0, padding's state is folded in as 4 (changed) or 2 (same). The
            // result masked with 0x13 must equal 18. Example: changedArg 16 with padding unchanged
            // gives 16|2=18, which matches, so the body is skipped if the composer is skipping.
            // With padding changed it gives 16|4=20, and 20&0x13=16, so the body runs.
            androidx.compose.runtime.ComposerImpl skipComposer;
            // The same skip rule and padding flag folding as in kind 1 apply here.
            if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) : intValue)
                    & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                // The whole column's previous output is kept, and none of the sections or their
                // lambdas are recomposed.
                skipComposer.skipToGroupEnd();
            } else {
                // The node setup mirrors kind 1, and p(true) below closes it.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                // Top arrangement with start alignment stacks the sections from the top edge, each
                // aligned to the start side.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The key hash and composition locals are read before the node opens, so they
                // describe this call site. They are applied to the node below.
                int compositeKey = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // On first composition (inserting) a new layout node is built from the factory. On
                // recomposition the existing node is reused in place.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy and locals are applied before the key hash and modifier, in
                // the order the node setup expects.
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when the node is new or the remembered value differs
                // from the current hash. An unchanged hash on recomposition therefore triggers no
                // update.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                // The materialized modifier, which carries the fill, padding and scroll, is set
                // last, before children are emitted.
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                // Sections render in this order: security, links, image allowlist,
                // recipient suggestions, system sync.
                SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_security_section, composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1303168259, true,
                                new SettingsToggleContent(viewModel, typography, currentAccount, 0), composer, 0),
                        composer, 48);
                // Uses the same SettingsToggleContent class as the security section. It differs by
                // its last argument (1 rather than 0) and by its own pair of State holders.
                SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_links_section, composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(560603706, true, new SettingsToggleContent(viewModel, titleState, dateState, 1),
                                composer, 0),
                        composer, 48);
                // Only this section receives the Function0 field, together with two State holders.
                SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_section, composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2619643, true,
                                new ImageAllowlistRows(viewModel, focusState, allDayState, startTimeState),
                                composer, 0),
                        composer, 48);
                // This section's body is a SystemSyncSettings taking the view model first, then
                // the Context, a result launcher and a State holder.
                SettingsScreensKt.SettingsSection(
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_recipient_suggestions_section, composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-555364420, true,
                                new SystemSyncSettings(viewModel, context, locationState, notesState),
                                composer, 0),
                        composer, 48);
                // Here SystemSyncSettings takes the Context before the view model, the reverse of
                // the section above, so the two constructor calls are not interchangeable.
                SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_section, composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1113348483, true,
                                new SystemSyncSettings(context, viewModel, categoryState, remindersState),
                                composer, 0),
                        composer, 48);
                // Closes the node opened by startReusableNode. Every column child must be emitted
                // before this call, or it would land outside the column.
                composerImpl.endNode();
            }
            return kotlin.Unit.INSTANCE;
    }
}
