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
    public final Object f(Object o, Object o1, Object o3) {
        // Every value other than 0 or 1 falls to the snooze branch, not only 2.
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.f(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                        skipping.P();
                    } else {
                        androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        androidx.compose.material3.TextKt.b("SEND LATER", androidx.compose.foundation.layout.PaddingKt.n(androidx.compose.ui.Modifier.Companion.a, edge, edge, edge, bottom), headerColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.V(-1725187700);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The click handler is rebuilt only when onSelect or the preset
                            // changes. PresetTimeClick gets kind 0 here and 1 in the snooze
                            // branch.
                            boolean keysChanged = composerImpl.f(select) | composerImpl.f(preset);
                            Object onClick = composerImpl.L();
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.a) {
                                onClick = new PresetTimeClick(select, preset, 0);
                                composerImpl.f0(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.p(false);
                        // This row is wired to onDismiss and does not go through onSelect.
                        SheetRows.SettingRow("Pick a time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.a;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.f(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                        skipping.P();
                    } else {
                        SheetParts.SheetHeader("Reminders", androidx.compose.foundation.ScrollKt.v(), null, null, composer, 6, 12);
                        SheetParts.SheetDivider(null, composer, 0);
                        androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int columnKey = composerImpl.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap columnLocals = composerImpl.m();
                        androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion.a;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.c(empty, composer);
                        f2.k_2.b.getClass();
                        f2.i_2 columnConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.l(columnConstructor);
                        } else {
                            composerImpl.i0();
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, columnPolicy, composer);
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, columnLocals, composer);
                        f2.h_2 setColumnKey = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                        if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), columnKey)) {
                            m0.a_2.p(columnKey, composerImpl, columnKey, setColumnKey);
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, columnModifier, composer);
                        composerImpl.V(1827604141);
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
                            emptyMarker = androidx.compose.runtime.Composer.Companion.a;
                            if (!hasNext) {
                                break;
                            }
                            int minutes = ((Number) iterator.next()).intValue();
                            // contains boxes minutes as an Integer, so reminders must hold Integer
                            // values. Long entries never match.
                            boolean contains = selected.contains(minutes);
                            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.a(Dimens.radiusFull);
                            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.d(empty, 1.0F);
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The toggle is rebuilt only when onSelect or the minute value
                            // changes.
                            boolean keysChanged = composerImpl.f(select) | composerImpl.d(minutes);
                            Object onToggle = composerImpl.L();
                            if (keysChanged || onToggle == emptyMarker) {
                                onToggle = new ReminderToggle(minutes, 0, select);
                                composerImpl.f0(onToggle);
                            }
                            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, (kotlin.jvm.functions.Function0) onToggle, 7);
                            float horizontal = ThemeDimens.medium;
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.l(clickable, horizontal, ThemeDimens.tiny);
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.q;
                            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.a, centerVertically, composer, 48);
                            int rowKey = composerImpl.P;
                            androidx.compose.runtime.PersistentCompositionLocalMap rowLocals = composerImpl.m();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.c(rowModifier, composer);
                            f2.k_2.b.getClass();
                            f2.i_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                            composerImpl.Z();
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor);
                            } else {
                                composerImpl.i0();
                            }
                            f2.h_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f;
                            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
                            f2.h_2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.e;
                            u0.d_2.W(setLocals, rowLocals, composer);
                            f2.h_2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), rowKey)) {
                                m0.a_2.p(rowKey, composerImpl, rowKey, setKey);
                            }
                            f2.h_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d;
                            u0.d_2.W(setModifier, rowMaterialized, composer);
                            androidx.compose.ui.Modifier clipped = q9.g_2.l(androidx.compose.foundation.layout.SizeKt.d(empty, 1.0F), shape);
                            LansalinColors colors = this.theme;
                            androidx.compose.ui.Modifier border;
                            // Selected rows get a border in the selection colour here and
                            // onSelection text below.
                            if (contains) {
                                border = o0.b_2.g(empty, ThemeSpacing.borderWidth, colors.selection, shape);
                            } else {
                                border = empty;
                            }
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.l(clipped.k(border), ThemeDimens.large, horizontal);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.e(androidx.compose.ui.Alignment.Companion.g, false);
                            int boxKey = composerImpl.P;
                            androidx.compose.runtime.PersistentCompositionLocalMap boxLocals = composerImpl.m();
                            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.c(boxModifier, composer);
                            composerImpl.Z();
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor);
                            } else {
                                composerImpl.i0();
                            }
                            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
                            u0.d_2.W(setLocals, boxLocals, composer);
                            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), boxKey)) {
                                m0.a_2.p(boxKey, composerImpl, boxKey, setKey);
                            }
                            u0.d_2.W(setModifier, boxMaterialized, composer);
                            String text = ReminderFormat.label(minutes);
                            androidx.compose.ui.text.TextStyle style = TextStyles.bodyMedium;
                            androidx.compose.material3.TextKt.b(text, null, contains ? colors.onSelection : colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 65530);
                            composerImpl.p(true);
                            composerImpl.p(true);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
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
                            composerImpl.V(-1993950760);
                        } else {
                            composerImpl.V(1321152329);
                            Object formatter = composerImpl.L();
                            // Created only while the slot holds the empty marker, with no keys,
                            // because ReminderLabelRef.reminderLabel is a fixed reference.
                            if (formatter == emptyMarker) {
                                formatter = ReminderLabelRef.reminderLabel;
                                composerImpl.f0(formatter);
                            }
                            // Two selected offsets give their two labels joined as "A, B".
                            summary = kotlin.collections.CollectionsKt.l0(reminderList, ", ", null, null, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) formatter, 30);
                        }
                        composerImpl.p(false);
                        String subtitle = summary == null ? "No reminders" : summary;
                        // Done passes onDismiss. Each toggle has already gone to onSelect, so Done
                        // commits nothing itself.
                        SheetParts.SheetActionRow("Done", doneIcon, onDismiss, null, subtitle, null, 0.0F, null, composer, 6, 232);
                        SheetParts.SheetBottomSpacer(0, composer);
                    }
                    return kotlin.Unit.a;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.f(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                        skipping.P();
                    } else {
                        androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        androidx.compose.material3.TextKt.b("SNOOZE UNTIL", androidx.compose.foundation.layout.PaddingKt.n(androidx.compose.ui.Modifier.Companion.a, edge, edge, edge, bottom),
                                headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.V(-569439547);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            boolean keysChanged = composerImpl.f(select) | composerImpl.f(preset);
                            Object onClick = composerImpl.L();
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.a) {
                                onClick = new PresetTimeClick(select, preset, 1);
                                composerImpl.f0(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.p(false);
                        // As in send later, the custom row uses onDismiss rather than onSelect.
                        SheetRows.SettingRow("Pick a date & time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.a;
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
