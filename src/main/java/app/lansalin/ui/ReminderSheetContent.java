/*
 * Renders the body of a column-scoped center sheet and is invoked with a column scope receiver, a
 * composer and a changed bitmask. Variant 0 and every variant other than 1 draw an uppercase
 * header, then one SettingRow per preset whose click handler is a remembered LongSetterAction
 * built from onSelect and that preset, then a custom-time row and a trailing spacer. Variant 1
 * hands the same dismiss action, list, select callback and colours to ReminderChoiceContent. All
 * fields are fixed by the constructors and read on each invocation.
 */
package app.lansalin.ui;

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
    /**
     * Set once by a constructor and read only by the switch in invoke.
     */
    public final int variant;
    /**
     * Used as the click action of the final custom-time row in the preset variants, and forwarded
     * unchanged in variant 1.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * For variants 0 and 2 the loop casts each item to LansalinPresetTime and throws on anything
     * else. For variant 1 the items are minute offsets, and a non-Integer item never matches a
     * row.
     */
    public final List reminders;
    /**
     * Captured, together with each preset, into that preset's remembered click handler, and
     * forwarded unchanged in variant 1.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Only textSecondary is read here, as the header colour; variant 1 receives the whole object.
     */
    public final LansalinColors theme;

    /**
     * Always builds the reminders sheet (variant 1).
     */
    public ReminderSheetContent(kotlin.jvm.functions.Function0 action, List list, kotlin.jvm.functions.Function1 select, LansalinColors lansalinColors) {
        // The argument order here (action, list, select, colours) differs from the five-argument
        // constructor (colours, list, action, select, kind), so callers must match the order of
        // the one they call.
        variant = 1;
        onDismiss = action;
        reminders = list;
        this.onSelect = select;
        this.theme = lansalinColors;
    }

    /**
     * o is the column scope receiver, o1 the composer and o3 the boxed changed bitmask; each
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        // Every value other than 0 or 1 falls to the snooze branch, not only 2.
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // o3 is unboxed to int, so a null value throws a NullPointerException here.
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    // The body is skipped only when bit 0x10 is set and bit 0x01 is clear, and the
                    // composer is skipping. For example, changed 16 masks to 16 and may skip,
                    // while changed 17 masks to 17 and always recomposes.
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        // Three padding arguments share extraLarge and the fourth uses small,
                        // which sets the header apart from the first row.
                        app.theme.ComposeText.text("SEND LATER", app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, edge, edge, edge, bottom), headerColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // The two preset loops use different replace-group keys, so their slots
                        // stay separate in the composition.
                        composerImpl.startReplaceGroup(-1725187700);
                        // Rows follow list order; an empty list still shows the header, the
                        // custom-time row and the spacer.
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.time;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The click handler is rebuilt only when onSelect or the preset
                            // changes. PresetTimeClick gets kind 0 here and 1 in the snooze
                            // branch.
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(preset);
                            Object onClick = composerImpl.rememberedValue();
                            // On first composition the slot holds the Empty sentinel, so a handler
                            // is created even though no key has changed.
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new LongSetterAction(select, preset, 0);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.endReplaceGroup();
                        // This row is wired to onDismiss and does not go through onSelect.
                        SheetRows.SettingRow("Pick a time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        // The spacer comes after the custom-time row in both preset variants.
                        ModalHost.VerticalSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Moved to ReminderChoiceContent (builds without the send-later and snooze variants).
                return new ReminderChoiceContent(onDismiss, reminders, onSelect, theme).invoke(o, o1, o3);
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
                        // This loop mirrors the send-later loop; the header text, group key and
                        // handler kind are the only differences.
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.time;
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(preset);
                            Object onClick = composerImpl.rememberedValue();
                            if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new LongSetterAction(select, preset, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            SheetRows.SettingRow(label, description, (kotlin.jvm.functions.Function0) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.endReplaceGroup();
                        // As in send later, the custom row uses onDismiss rather than onSelect.
                        SheetRows.SettingRow("Pick a date & time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        ModalHost.VerticalSpacer(0, composerImpl);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * kind selects the variant: 0 is send later, 1 is reminders, and anything else is snooze.
     */
    public ReminderSheetContent(LansalinColors lansalinColors, List list, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 select, int kind) {
        // kind is stored without a range check, so any int is accepted here.
        variant = kind;
        theme = lansalinColors;
        reminders = list;
        onDismiss = action;
        onSelect = select;
    }
}
