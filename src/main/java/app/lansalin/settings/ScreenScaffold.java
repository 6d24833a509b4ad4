/*
 * Two composable settings rows. ServerStatusText draws a sync button, labelled through
 * ServerCheckLabel, and below it a message chosen from the current SettingsState.
 * SwitchSettingItem draws a full-width row with a title, an optional summary and a Switch at the
 * end, all dimmed when disabled. Both work the same way: they build changed flags from their
 * arguments, skip the body when nothing changed and the composer allows it, then give the scope
 * from endRestartGroup a lambda built from their own arguments (SettingsComposables or
 * ContentInvoker).
 */
package app.lansalin.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/**
 * Setting rows of the settings screens, moved out of SettingsScreensKt (which waits on the rest of
 * the screens) so the rows SettingsComposables draws build first: the switch row and the
 * tag-server check row.
 */
public abstract class ScreenScaffold {

    /** Server sync button with the result of the last sync below it. */
    public static final void ServerStatusText(SettingsState status, kotlin.jvm.functions.Function0 onSync, androidx.compose.runtime.Composer composer0, int changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(116831079);
        // Bits 1 to 3 hold status (4 if changed, 2 if unchanged) and bits 4 to 6 hold onSync (32
        // if changed, 16 if unchanged). Both are ORed with the caller's flags.
        int dirty = (composer.changed(status) ? 4 : 2) | changed | (composer.changedInstance(onSync) ? 32 : 16);
        // The 0x13 mask keeps the force bit and both unchanged bits. 2 + 16 = 18 means neither
        // argument changed and no rerun is forced.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ServerStatus syncing = ServerStatus.INSTANCE;
            // The button is off only while status equals ServerStatus.INSTANCE.
            boolean enabled = !kotlin.jvm.internal.Intrinsics.areEqual(status, syncing);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The label lambda is remembered under a fixed key and captures status. dirty >> 3 &
            // 0xe shifts onSync's bits down into TextButton's first parameter slot.
            androidx.compose.material3.ButtonKt.TextButton(onSync, app.theme.ComposeLayout.padding(base, 8, 0.0F, 2), enabled, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-132902428, true, new app.lansalin.ui.ServerCheckLabel(status), composer, 54), composer, dirty >> 3 & 0xe | 0x30000030, 504);
            Integer messageRes;
            // Message by status:
            if (!kotlin.jvm.internal.Intrinsics.areEqual(status, ServerIdle.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(status, syncing)) {
                // Idle and checking states reach the else branch and show no message. Failed gets
                // the failure text. A DoneState gets the done text when complete is true and the
                // partial text otherwise.
                if (kotlin.jvm.internal.Intrinsics.areEqual(status, ServerFailed.INSTANCE)) {
                    messageRes = app.lansalin.R.string.settings_tags_server_failed;
                } else {
                    if (!(status instanceof DoneState)) {
                        // Any other SettingsState implementation ends here, so a new state needs a
                        // branch in this chain.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    messageRes = ((DoneState) status).complete ? app.lansalin.R.string.settings_tags_server_done
                            : app.lansalin.R.string.settings_tags_server_partial;
                }
            } else {
                messageRes = null;
            }
            if (messageRes != null) {
                // The message case and the no-message case use different replace-group keys, so
                // the slot table stays aligned when the message appears or disappears between
                // compositions.
                composer.startReplaceGroup(1592292356);
                // stringResource resolves through the composition, so the text follows the current
                // configuration.
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(messageRes, composer, 0);
                androidx.compose.ui.text.TextStyle messageStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long messageColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                // The mask 65528 leaves bits 0 to 2 clear for the string, modifier and colour that
                // are passed, and sets the rest.
                app.theme.ComposeText.text(message, app.theme.ComposeLayout.padding(base, 16, 4), messageColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                // The empty group stands in for the message group, so both branches emit one group
                // under their own key.
                composer.startReplaceGroup(1592535675);
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope keeps
        // a lambda built from the original status, onSync and changed.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsComposables(status, onSync, changed));
        }
    }

    /**
     * Draws one settings row: a weighted column holding the title over an optional summary, a
     * fixed gap, then a Switch bound to checked and onCheckedChange. Bits in defaults mark
     * arguments the caller left out.
     */
    public static final void SwitchSettingItem(String title, String summary, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            boolean enabled, androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(1845228062);
        // The title takes bits 1 to 3: 4 when it changed, 2 when it is unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int summaryDefault = defaults & 2;
        int flags;
        String summaryValue;
        // Bit 2 of defaults drops summary, which is null in the body. Bit 0x10 drops enabled,
        // which is true in the body. Either one also marks its field so no check runs.
        if (summaryDefault != 0) {
            flags = dirty | 0x30;
            summaryValue = summary;
        } else {
            summaryValue = summary;
            flags = dirty | (composer.changed(summary) ? 32 : 16);
        }
        // checked takes bits 7 to 9 (256 or 128) and onCheckedChange takes bits 10 to 12 (2048 or
        // 1024).
        int switchFlags = flags | (composer.changed(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int allFlags;
        if (enabledDefault != 0) {
            allFlags = switchFlags | 0x6000;
        } else {
            // enabled takes bits 13 to 15: 16384 when changed, 8192 when unchanged.
            allFlags = switchFlags | (composer.changed(enabled) ? 16384 : 8192);
        }
        // The 0x2493 mask holds the force bit and every field's unchanged bit. The value 9362 is 2
        // + 16 + 128 + 1024 + 8192, meaning all five fields are unchanged, so the body is skipped.
        if ((allFlags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only here in the drawn body, after the flags above were built
            // from the arguments as given.
            if (summaryDefault != 0) {
                summaryValue = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The row fills the available width, uses SettingsRowDimens padding, centres its
            // children vertically and lays them out from the start.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0F), SettingsRowDimens.rowHorizontalPadding, SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused on later compositions. Its measure
            // policy, locals, key and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only while inserting or when the remembered key
            // differs from the current one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // The weight is the constant 1, so this check always passes and the Float.MAX_VALUE
            // clamp below leaves it at 1. The true flag makes the column fill its share.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            // The column stacks title over summary from the top, aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The column's only modifier is the weight, so it takes whatever row width is left
            // after the spacer and the Switch.
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            // The typography local is read once here and reused for both the title and summary
            // styles.
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            // Disabled items are drawn at 38% opacity
            long titleColor;
            // When enabled, the colour stays unspecified so the bodyLarge style decides it. The
            // empty group matches the group that the disabled branch opens.
            if (enabled) {
                composer.startReplaceGroup(-506453531);
                composer.endReplaceGroup();
                titleColor = app.theme.ComposeColors.unspecified;
            } else {
                composer.startReplaceGroup(-506389857);
                titleColor = app.theme.ComposeColors.withAlpha(0.38F, app.theme.ComposeColors.value(app.theme.ComposeColors.onSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))));
                composer.endReplaceGroup();
            }
            // allFlags & 0xe passes the title's changed bits on as the first-parameter flags of
            // text.
            app.theme.ComposeText.text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, allFlags & 0xe,
                    0, 65530);
            // A summary that is null, whether given or defaulted, draws nothing, and the title
            // sits alone in the column.
            if (summaryValue != null) {
                composer.startReplaceGroup(-506223201);
                androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodySmall();
                // The summary uses full alpha when enabled and 0.38 when not, matching the title.
                app.theme.ComposeText.text(summaryValue, null, app.theme.ComposeColors.withAlpha(enabled ? 1.0F : 0.38F, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, allFlags >> 3 & 0xe, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-505964258);
                composer.endReplaceGroup();
            }
            // Closes the column node. The spacer and Switch that follow belong to the row.
            composer.endNode();
            // The fixed gap between the text column and the Switch comes from SettingsRowDimens.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, SettingsRowDimens.iconTextGap), composer, 0);
            // allFlags >> 6 & 0x7e moves checked and onCheckedChange from bits 7-12 to 1-6.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, androidx.compose.material3.SwitchDefaults.INSTANCE.colors(composer, 6), null, composer,
                    allFlags >> 6 & 0x7e | allFlags & 0xe000, 76);
            // Closes the row node opened at the top of the body.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The defaults mask goes with the arguments, so a rerun applies the same defaults.
            // summaryValue is already null here when summary was defaulted.
            scope.updateScope(new ContentInvoker(title, summaryValue, checked, onCheckedChange, enabled, changed, defaults));
        }
    }
}
