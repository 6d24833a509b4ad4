package app.lansalin.ui2;

import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

import java.util.Iterator;
import java.util.List;

/**
 * Content of the send-later (0), reminders (1) and snooze (2) center sheets.
 */
public final class ReminderSheetContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * For variants 0 and 2 the loop casts each item to LansalinPresetTime and throws on anything
     * else. For variant 1 the items are minute offsets, and a non-Integer item never matches a
     * row.
     */
    public final List reminders;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final LansalinColors theme;

    /**
     * Always builds the reminders sheet (variant 1).
     */
    public ReminderSheetContent(kotlin.jvm.functions.Function0 action, List list, kotlin.jvm.functions.Function1 select, LansalinColors lansalinColors) {
        variant = 1;
        onDismiss = action;
        reminders = list;
        this.onSelect = select;
        this.theme = lansalinColors;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        // Every value other than 0 or 1 falls to the snooze branch, not only 2.
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        app.theme.ComposeText.text("SEND LATER", app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, edge, edge, edge, bottom), headerColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1725187700);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The click handler is rebuilt only when onSelect or the preset
                            // changes. PresetTimeClick gets kind 0 here and 1 in the snooze
                            // branch.
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(preset);
                            Object onClick = composerImpl.rememberedValue();
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new PresetTimeClick(select, preset, 0);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.endReplaceGroup();
                        // This row is wired to onDismiss and does not go through onSelect.
                        SheetRows.SettingRow("Pick a time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        SheetParts.SheetHeader("Reminders", androidx.compose.foundation.ScrollKt.v(), null, null, composer, 6, 12);
                        SheetParts.SheetDivider(null, composer, 0);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int columnKey = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, empty);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 columnConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(columnConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
                        kotlin.jvm.functions.Function2 setColumnKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                            m0.a_2.p(columnKey, composerImpl, columnKey, setColumnKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
                        composerImpl.startReplaceGroup(1827604141);
                        // Rows come from MINUTE_STEPS, not from reminders. A selected offset
                        // missing from MINUTE_STEPS gets no row but still appears in the summary
                        // below.
                        Iterator iterator = DateTimePickersKt.MINUTE_STEPS.iterator();
                        List selected;
                        u0.o0_2 emptyMarker;
                        // One selectable row per reminder offset.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the hasNext test so both are set even when
                            // MINUTE_STEPS is empty. The summary after the loop reads them.
                            selected = reminders;
                            emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (!hasNext) {
                                break;
                            }
                            int minutes = ((Number) iterator.next()).intValue();
                            // contains boxes minutes as an Integer, so reminders must hold Integer
                            // values. Long entries never match.
                            boolean contains = selected.contains(minutes);
                            androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
                            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The toggle is rebuilt only when onSelect or the minute value
                            // changes.
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(minutes);
                            Object onToggle = composerImpl.rememberedValue();
                            if (keysChanged || onToggle == emptyMarker) {
                                onToggle = new ReminderToggle(minutes, 0, select);
                                composerImpl.updateRememberedValue(onToggle);
                            }
                            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(fillWidth, false, null, null, (kotlin.jvm.functions.Function0) onToggle, 7);
                            float horizontal = ThemeDimens.medium;
                            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(clickable, horizontal, ThemeDimens.tiny);
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKey = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
                            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                                m0.a_2.p(rowKey, composerImpl, rowKey, setKey);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
                            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), shape);
                            LansalinColors colors = this.theme;
                            androidx.compose.ui.Modifier border;
                            // Selected rows get a border in the selection colour here and
                            // onSelection text below.
                            if (contains) {
                                border = app.theme.ComposeLayout.border(empty, ThemeSpacing.borderWidth, colors.selection, shape);
                            } else {
                                border = empty;
                            }
                            androidx.compose.ui.Modifier boxModifier = app.theme.ComposeLayout.padding(clipped.k(border), ThemeDimens.large, horizontal);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            int boxKey = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composer);
                            app.theme.ComposeNodes.set(setLocals, boxLocals, composer);
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                                m0.a_2.p(boxKey, composerImpl, boxKey, setKey);
                            }
                            app.theme.ComposeNodes.set(setModifier, boxMaterialized, composer);
                            String text = ReminderFormat.label(minutes);
                            androidx.compose.ui.text.TextStyle style = TextStyles.bodyMedium;
                            app.theme.ComposeText.text(text, null, contains ? colors.onSelection : colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 65530);
                            composerImpl.endNode();
                            composerImpl.endNode();
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        String summary = null;
                        SheetParts.SheetDivider(null, composer, 0);
                        androidx.compose.ui.graphics.vector.ImageVector doneIcon = u4.x_2.j();
                        List reminderList = kotlin.collections.CollectionsKt.v0(selected);
                        // An empty selection becomes null, so the subtitle falls back to "No
                        // reminders".
                        if (reminderList.isEmpty()) {
                            reminderList = null;
                        }
                        if (reminderList == null) {
                            composerImpl.startReplaceGroup(-1993950760);
                        } else {
                            composerImpl.startReplaceGroup(1321152329);
                            Object formatter = composerImpl.rememberedValue();
                            // Created only while the slot holds the empty marker, with no keys,
                            // because ReminderLabelRef.reminderLabel is a fixed reference.
                            if (formatter == emptyMarker) {
                                formatter = ReminderLabelRef.reminderLabel;
                                composerImpl.updateRememberedValue(formatter);
                            }
                            // Two selected offsets give their two labels joined as "A, B".
                            summary = kotlin.collections.CollectionsKt.l0(reminderList, ", ", null, null, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) formatter, 30);
                        }
                        composerImpl.endReplaceGroup();
                        String subtitle = summary == null ? "No reminders" : summary;
                        // Done passes onDismiss. Each toggle has already gone to onSelect, so Done
                        // commits nothing itself.
                        SheetParts.SheetActionRow("Done", doneIcon, onDismiss, null, subtitle, null, 0.0F, null, composer, 6, 232);
                        SheetParts.SheetBottomSpacer(0, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        app.theme.ComposeText.text("SNOOZE UNTIL", app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, edge, edge, edge, bottom),
                                headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-569439547);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(preset);
                            Object onClick = composerImpl.rememberedValue();
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new PresetTimeClick(select, preset, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.endReplaceGroup();
                        // As in send later, the custom row uses onDismiss rather than onSelect.
                        SheetRows.SettingRow("Pick a date & time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * kind selects the variant: 0 is send later, 1 is reminders, and anything else is snooze.
     */
    public ReminderSheetContent(LansalinColors lansalinColors, List list, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 select, int kind) {
        variant = kind;
        theme = lansalinColors;
        reminders = list;
        onDismiss = action;
        onSelect = select;
    }
}
