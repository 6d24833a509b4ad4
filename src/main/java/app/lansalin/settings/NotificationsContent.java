/*
 * Builds the notifications settings page as one vertically scrolling column inside the padding its
 * caller supplies. invoke takes that padding, a composer and change flags, may skip the whole
 * group when Compose allows, and otherwise emits the column node by hand: it sets the measure
 * policy, composition locals, key hash and modifier, then composes the header and four titled
 * sections as its children. The captured values are only cast and forwarded; the view model goes
 * to every section, and each state goes to the section that shows it.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;

/**
 * The notifications page's column (ui/ScreenContentLambda3 mode 1, moved here; the group delegates): the
 * header, then the delivery, new mail (push for all accounts), notification content and quiet hours sections.
 * Fields keep the group's names: detail = the view model, colors = delivery mode, recentState = push for all
 * accounts, recentMails = notification content, onEmailClick/onPhoneClick/onMailClick = quiet hours on/start/end.
 */
public final class NotificationsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Cast to SettingsViewModel in invoke and passed to each of the four section bodies.
     */
    public final Object detail;
    public final Context context;
    /**
     * This and the following state fields are cast to State and forwarded without this class ever
     * calling getValue on them; a value of another type fails with ClassCastException on the first
     * pass.
     */
    public final Object colors;
    public final Object recentState;
    public final Object recentMails;
    public final Object onEmailClick;
    public final Object onPhoneClick;
    public final Object onMailClick;

    /**
     * Stores the eight values as given, with no checks; a mismatched type only surfaces when
     * invoke casts it.
     */
    public NotificationsContent(Object detail, Context context, Object colors, Object recentState, Object recentMails, Object onEmailClick, Object onPhoneClick, Object onMailClick) {
        this.detail = detail;
        this.context = context;
        this.colors = colors;
        this.recentState = recentState;
        this.recentMails = recentMails;
        this.onEmailClick = onEmailClick;
        this.onPhoneClick = onPhoneClick;
        this.onMailClick = onMailClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object onMailClick = this.onMailClick;
        Object onPhoneClick = this.onPhoneClick;
        Object onEmailClick = this.onEmailClick;
        Object recentMails = this.recentMails;
        Object recentState = this.recentState;
        Object colors = this.colors;
        Context context = this.context;
        Object detail = this.detail;
                    final SettingsViewModel settingsViewModel = (SettingsViewModel) detail;
                    final androidx.compose.runtime.State mutableState = (androidx.compose.runtime.State) colors;
                    androidx.compose.runtime.State mutableState2 = (androidx.compose.runtime.State) recentState;
                    androidx.compose.runtime.State mutableState3 = (androidx.compose.runtime.State) recentMails;
                    androidx.compose.runtime.State mutableState4 = (androidx.compose.runtime.State) onEmailClick;
                    androidx.compose.runtime.State mutableState5 = (androidx.compose.runtime.State) onPhoneClick;
                    androidx.compose.runtime.State mutableState6 = (androidx.compose.runtime.State) onMailClick;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                    int flags2 = (Integer) changed;
                    // A null padding throws here, before any node work, so nothing is emitted for
                    // this group.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    // If (flags2 & 6) is 0, 4 or 2 is added to flags2 depending on f(padding). The
                    // body is skipped only when the result & 19 equals 18 and getSkipping() is true.
                    // Example: flags2 of 0 with f(padding) false gives 2, and 2 & 19 is 2, so the
                    // body runs.
                    if ((((flags2 & 6) == 0 ? (((androidx.compose.runtime.ComposerImpl) composer2).changed(padding) ? 4 : 2) | flags2 : flags2) & 19) == 18) {
                        // Even when the masked flags equal 18, the column is still built if the
                        // composer is not in a skipping pass.
                        if (((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                            ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Unlike mode 0, this modifier also applies the padding received through
                    // scope.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                    // Top arrangement with start alignment stacks the header and sections from the
                    // top, aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // Read before the node starts so it reflects this position; it is compared
                    // with the remembered value below to decide whether the node's hash must be
                    // rewritten.
                    int compositeKeyHash = ((androidx.compose.runtime.ComposerImpl) composer2).getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = ((androidx.compose.runtime.ComposerImpl) composer2).getCurrentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is set on the
                    // node.
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    ((androidx.compose.runtime.ComposerImpl) composer2).startReusableNode();
                    // Node creation on the first pass, node reuse afterwards; startReusableNode
                    // above and endNode after the children must stay paired, or the composer's
                    // group structure goes out of step.
                    if (((androidx.compose.runtime.ComposerImpl) composer2).getInserting()) {
                        ((androidx.compose.runtime.ComposerImpl) composer2).createNode(nodeConstructor);
                    } else {
                        ((androidx.compose.runtime.ComposerImpl) composer2).useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer2);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer2);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Example: on the first pass getInserting() is true, so the hash is written
                    // whatever the remembered value holds; later it is written only when the two
                    // differ.
                    if (((androidx.compose.runtime.ComposerImpl) composer2).getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(((androidx.compose.runtime.ComposerImpl) composer2).rememberedValue(), compositeKeyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, (androidx.compose.runtime.ComposerImpl) composer2, compositeKeyHash, setKeyHash);
                    }
                    // The modifier chain applies fill-max-size, then padding, then vertical
                    // scroll, so the padding sits outside the scroll container.
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer2);
                    // Sections appear in this order: delivery, new mail, notification content,
                    // quiet hours. Quiet hours gets three states, and each other section gets one.
                    // Delivery and notification content also receive context.
                    SettingsScreens.header(composer2, 0);
                    // Each numeric key passed to c1.g_2.b belongs with its section. If sections
                    // are moved, the key must stay with its content.
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_delivery_section, composer2, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200885839, true, new SettingsSectionContent(settingsViewModel, context, mutableState, 3), composer2, 0), composer2, 48);
                    // New mail builds its body with SettingsComposables and first argument 0, and
                    // gets the push-for-all-accounts state but no context.
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_new_mail_section, composer2, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(172115974, true, new SettingsComposables(0, settingsViewModel, mutableState2), composer2, 0), composer2, 48);
                    // Same body type as delivery, but with last argument 0 instead of 3 and the
                    // notification content state in place of the delivery state.
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_notif_content_section, composer2, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1644394567, true, new SettingsSectionContent(settingsViewModel, context, mutableState3, 0), composer2, 0), composer2, 48);
                    // The three quiet-hours states go in on, start, end order, with 20 as the last
                    // argument.
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quiet_hours_section, composer2, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1178294136, true, new QuietHoursContent(settingsViewModel, mutableState4, mutableState5, mutableState6, 20), composer2, 0), composer2, 48);
                    ((androidx.compose.runtime.ComposerImpl) composer2).endNode();
                    // Returned only after endNode, so the column node is closed before the lambda
                    // finishes.
                    return unit;
    }
}
