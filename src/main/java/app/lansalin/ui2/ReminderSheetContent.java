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
public final class ReminderSheetContent implements e8.f_2 {
    public final int variant;
    public final e8.a_2 onDismiss;
    /**
     * For variants 0 and 2 the loop casts each item to LansalinPresetTime and throws on anything
     * else. For variant 1 the items are minute offsets, and a non-Integer item never matches a
     * row.
     */
    public final List reminders;
    public final e8.c_2 onSelect;
    public final LansalinColors theme;

    /**
     * Always builds the reminders sheet (variant 1).
     */
    public ReminderSheetContent(e8.a_2 action, List list, e8.c_2 select, LansalinColors lansalinColors) {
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
                    z.t_2 scope = (z.t_2) o;
                    u0.m_2 composer = (u0.m_2) o1;
                    int changed = (Integer) o3;
                    f8.q_2.f(scope, "$this$LansalinCenterSheet");
                    u0.p_2 skipping;
                    if ((changed & 0x11) == 16 && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        o2.i0_2 headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        q0.r5_2.b("SEND LATER", androidx.compose.foundation.layout.a_2.n(g1.l_2.a, edge, edge, edge, bottom), headerColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        composerImpl.V(-1725187700);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            e8.c_2 select = this.onSelect;
                            // The click handler is rebuilt only when onSelect or the preset
                            // changes. PresetTimeClick gets kind 0 here and 1 in the snooze
                            // branch.
                            boolean keysChanged = composerImpl.f(select) | composerImpl.f(preset);
                            Object onClick = composerImpl.L();
                            if (keysChanged || onClick == u0.l_2.a) {
                                onClick = new PresetTimeClick(select, preset, 0);
                                composerImpl.f0(onClick);
                            }
                            SheetRows.SettingRow(label, description, (e8.a_2) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.p(false);
                        // This row is wired to onDismiss and does not go through onSelect.
                        SheetRows.SettingRow("Pick a time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return q7.c0_2.a;
                }
            case 1:
                {
                    z.t_2 scope = (z.t_2) o;
                    u0.m_2 composer = (u0.m_2) o1;
                    int changed = (Integer) o3;
                    f8.q_2.f(scope, "$this$LansalinCenterSheet");
                    u0.p_2 skipping;
                    if ((changed & 0x11) == 16 && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        SheetParts.SheetHeader("Reminders", o0.g_2.v(), null, null, composer, 6, 12);
                        SheetParts.SheetDivider(null, composer, 0);
                        z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        int columnKey = composerImpl.P;
                        u0.e1_2 columnLocals = composerImpl.m();
                        g1.l_2 empty = g1.l_2.a;
                        g1.o_2 columnModifier = g1.a_2.c(empty, composer);
                        f2.k_2.b.getClass();
                        f2.i_2 columnConstructor = f2.j.b;
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.l(columnConstructor);
                        } else {
                            composerImpl.i0();
                        }
                        u0.d_2.W(f2.j.f, columnPolicy, composer);
                        u0.d_2.W(f2.j.e, columnLocals, composer);
                        f2.h_2 setColumnKey = f2.j.g;
                        if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnKey)) {
                            m0.a_2.p(columnKey, composerImpl, columnKey, setColumnKey);
                        }
                        u0.d_2.W(f2.j.d, columnModifier, composer);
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
                            emptyMarker = u0.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            int minutes = ((Number) iterator.next()).intValue();
                            // contains boxes minutes as an Integer, so reminders must hold Integer
                            // values. Long entries never match.
                            boolean contains = selected.contains(minutes);
                            f0.d_2 shape = f0.e_2.a(Dimens.radiusFull);
                            g1.o_2 fillWidth = androidx.compose.foundation.layout.d_2.d(empty, 1.0F);
                            e8.c_2 select = this.onSelect;
                            // The toggle is rebuilt only when onSelect or the minute value
                            // changes.
                            boolean keysChanged = composerImpl.f(select) | composerImpl.d(minutes);
                            Object onToggle = composerImpl.L();
                            if (keysChanged || onToggle == emptyMarker) {
                                onToggle = new ReminderToggle(minutes, 0, select);
                                composerImpl.f0(onToggle);
                            }
                            g1.o_2 clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, (e8.a_2) onToggle, 7);
                            float horizontal = ThemeDimens.medium;
                            g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, horizontal, ThemeDimens.tiny);
                            g1.f_2 centerVertically = g1.b_2.q;
                            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, composer, 48);
                            int rowKey = composerImpl.P;
                            u0.e1_2 rowLocals = composerImpl.m();
                            g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                            f2.k_2.b.getClass();
                            f2.i_2 nodeConstructor = f2.j.b;
                            composerImpl.Z();
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor);
                            } else {
                                composerImpl.i0();
                            }
                            f2.h_2 setMeasurePolicy = f2.j.f;
                            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
                            f2.h_2 setLocals = f2.j.e;
                            u0.d_2.W(setLocals, rowLocals, composer);
                            f2.h_2 setKey = f2.j.g;
                            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowKey)) {
                                m0.a_2.p(rowKey, composerImpl, rowKey, setKey);
                            }
                            f2.h_2 setModifier = f2.j.d;
                            u0.d_2.W(setModifier, rowMaterialized, composer);
                            g1.o_2 clipped = q9.g_2.l(androidx.compose.foundation.layout.d_2.d(empty, 1.0F), shape);
                            LansalinColors colors = this.theme;
                            g1.o_2 border;
                            // Selected rows get a border in the selection colour here and
                            // onSelection text below.
                            if (contains) {
                                border = o0.b_2.g(empty, ThemeSpacing.borderWidth, colors.selection, shape);
                            } else {
                                border = empty;
                            }
                            g1.o_2 boxModifier = androidx.compose.foundation.layout.a_2.l(clipped.k(border), ThemeDimens.large, horizontal);
                            d2.f0_2 boxPolicy = z.n_2.e(g1.b_2.g, false);
                            int boxKey = composerImpl.P;
                            u0.e1_2 boxLocals = composerImpl.m();
                            g1.o_2 boxMaterialized = g1.a_2.c(boxModifier, composer);
                            composerImpl.Z();
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor);
                            } else {
                                composerImpl.i0();
                            }
                            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
                            u0.d_2.W(setLocals, boxLocals, composer);
                            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), boxKey)) {
                                m0.a_2.p(boxKey, composerImpl, boxKey, setKey);
                            }
                            u0.d_2.W(setModifier, boxMaterialized, composer);
                            String text = ReminderFormat.label(minutes);
                            o2.i0_2 style = TextStyles.bodyMedium;
                            q0.r5_2.b(text, null, contains ? colors.onSelection : colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 65530);
                            composerImpl.p(true);
                            composerImpl.p(true);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                        String summary = null;
                        SheetParts.SheetDivider(null, composer, 0);
                        t1.f_2 doneIcon = u4.x_2.j();
                        List reminderList = r7.m_2.v0(selected);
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
                            summary = r7.m_2.l0(reminderList, ", ", null, null, (e8.c_2) (f8.n_2) formatter, 30);
                        }
                        composerImpl.p(false);
                        String subtitle = summary == null ? "No reminders" : summary;
                        // Done passes onDismiss. Each toggle has already gone to onSelect, so Done
                        // commits nothing itself.
                        SheetParts.SheetActionRow("Done", doneIcon, onDismiss, null, subtitle, null, 0.0F, null, composer, 6, 232);
                        SheetParts.SheetBottomSpacer(0, composer);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    z.t_2 scope = (z.t_2) o;
                    u0.m_2 composer = (u0.m_2) o1;
                    int changed = (Integer) o3;
                    f8.q_2.f(scope, "$this$LansalinCenterSheet");
                    u0.p_2 skipping;
                    if ((changed & 0x11) == 16 && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        o2.i0_2 headerStyle = TextStyles.headlineLarge;
                        long headerColor = this.theme.textSecondary;
                        float edge = ThemeDimens.extraLarge;
                        float bottom = ThemeDimens.small;
                        q0.r5_2.b("SNOOZE UNTIL", androidx.compose.foundation.layout.a_2.n(g1.l_2.a, edge, edge, edge, bottom),
                                headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528);
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        composerImpl.V(-569439547);
                        for (LansalinPresetTime preset : (List<LansalinPresetTime>) reminders) {
                            String label = preset.label;
                            String description = preset.description;
                            e8.c_2 select = this.onSelect;
                            boolean keysChanged = composerImpl.f(select) | composerImpl.f(preset);
                            Object onClick = composerImpl.L();
                            if (keysChanged || onClick == u0.l_2.a) {
                                onClick = new PresetTimeClick(select, preset, 1);
                                composerImpl.f0(onClick);
                            }
                            SheetRows.SettingRow(label, description, (e8.a_2) onClick, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.p(false);
                        // As in send later, the custom row uses onDismiss rather than onSelect.
                        SheetRows.SettingRow("Pick a date & time", null, onDismiss, null, true, composerImpl, 24630, 8);
                        SheetParts.SheetBottomSpacer(0, composerImpl);
                    }
                    return q7.c0_2.a;
                }
        }
    }

    /**
     * kind selects the variant: 0 is send later, 1 is reminders, and anything else is snooze.
     */
    public ReminderSheetContent(LansalinColors lansalinColors, List list, e8.a_2 action, e8.c_2 select, int kind) {
        variant = kind;
        theme = lansalinColors;
        reminders = list;
        onDismiss = action;
        onSelect = select;
    }
}
