package app.lansalin.ui2;

import app.theme.CornerSizes;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeSpacing;
import java.time.LocalTime;
import java.util.List;

// Item content for two lazy lists: kind 0 renders entries separated by dividers, kind 1 renders selectable times.
public final class TimeListItem extends f8.r_2 implements e8.g_2 {
    /**
     * Picks the branch of n: the first constructor sets 0 and the second sets 1. Any other value
     * would take the default branch.
     */
    public final int kind;
    public final List $times;
    public final e8.c_2 $onSelect;
    // kind 0: id of the selected entry; kind 1: selected time
    public final Object $selected;
    // kind 0: the entry group; kind 1: dismiss callback
    public final Object $onDismiss;
    // kind 0: state holding the row view state; kind 1: colors
    public final Object $colors;

    /**
     * Entry-list constructor. The divider check compares index against a value from the group's
     * entries, not from list, so both must hold the same entries in the same order.
     */
    public TimeListItem(List list, e8.c_2 onSelect, String selectedId, EntryGroup group, u0.t0_2 viewState) {
        super(4);
        this.kind = 0;
        this.$times = list;
        this.$onSelect = onSelect;
        this.$selected = selectedId;
        this.$onDismiss = group;
        this.$colors = viewState;
    }

    @Override
    public final Object n(Object o, Object o1, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) o;
                    int index = ((Number) o1).intValue();
                    u0.m_2 composer = (u0.m_2) o3;
                    int changed = ((Number) o4).intValue();
                    int dirty;
                    // When the mask-6 field of changed is empty, it is filled with 4 or 2 from the
                    // composer check on items. Otherwise changed is used unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (((u0.p_2) composer).f(items) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    u0.p_2 skipping;
                    // Mask 0x93 must equal 146 (0x92) before skipping. For example, 2 from items,
                    // 16 from index and 0x80 from changed give 0x92. The body is skipped only if
                    // C() also returns true.
                    if ((((changed & 0x30) == 0 ? dirty | (((u0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        // Kind 0 casts each element to ListEntry, and kind 1 casts it to
                        // LocalTime. The index must lie inside $times.
                        ListEntry entry = (ListEntry) $times.get(index);
                        u0.p_2 composer2 = (u0.p_2) composer;
                        composer2.V(-2014335365);
                        z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer2, 0);
                        int compositeKey = composer2.P;
                        u0.e1_2 locals = composer2.m();
                        g1.l_2 modifier = g1.l_2.a;
                        g1.o_2 materialized = g1.a_2.c(modifier, composer2);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.i0();
                        }
                        u0.d_2.W(f2.j.f, columnPolicy, composer2);
                        u0.d_2.W(f2.j.e, locals, composer2);
                        f2.h_2 setKeyHash = f2.j.g;
                        if (composer2.O || !f8.q_2.a(composer2.L(), compositeKey)) {
                            m0.a_2.p(compositeKey, composer2, compositeKey, setKeyHash);
                        }
                        u0.d_2.W(f2.j.d, materialized, composer2);
                        // In kind 0, $colors must be a u0.t0_2 whose value is an EntryViewState.
                        // It is read again on every pass that is not skipped.
                        EntryViewState value = (EntryViewState) ((u0.t0_2) this.$colors).getValue();
                        e8.c_2 onSelect = this.$onSelect;
                        // The checks are joined with | rather than ||, so both composer calls run
                        // even when the first one is true.
                        boolean invalid = composer2.f(onSelect) | composer2.h(entry);
                        Object onClick = composer2.L();
                        // The stored click action is replaced only when a check reports a change
                        // or the stored value is u0.l_2.a. Otherwise the earlier EntryClickAction
                        // is reused.
                        if (invalid || onClick == u0.l_2.a) {
                            onClick = new EntryClickAction(0, onSelect, entry);
                            composer2.f0(onClick);
                        }
                        // In kind 0, $selected is cast to String, so it must be a String or null.
                        // The entry shows as selected when the f8 check on entry.id passes.
                        EntryRows.EntryRow(entry, value, (e8.a_2) onClick, null, f8.q_2.a(entry.id, (String) $selected), composer2, 8);
                        // Every entry but the last is followed by a divider.
                        if (index != r7.n_2.J(((EntryGroup) $onDismiss).entries)) {
                            composer2.V(-1547038834);
                            // The divider is inset only at the end, by EntryRows.END_INSET. Its
                            // thickness is dividerBase plus hairline.
                            ListDividers.Divider(androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, EntryRows.END_INSET, 0.0F, 11),
                                    Dimens.dividerBase + ThemeSpacing.hairline, composer2, 6, 0);
                            composer2.p(false);
                        } else {
                            // This branch makes the same paired calls as the divider branch but
                            // with its own key, so the call sequence has the same shape either
                            // way.
                            composer2.V(-1546401691);
                            composer2.p(false);
                        }
                        composer2.p(true);
                        composer2.p(false);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) o;
                    int index = ((Number) o1).intValue();
                    u0.m_2 composer = (u0.m_2) o3;
                    int changed = ((Number) o4).intValue();
                    // These casts run before the skip check, so they happen even on skipped
                    // passes.
                    e8.a_2 onDismiss = (e8.a_2) $onDismiss;
                    LansalinColors colors = (LansalinColors) this.$colors;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((u0.p_2) composer).f(items) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    u0.p_2 skipping;
                    if ((((changed & 0x30) == 0 ? dirty | (((u0.p_2) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipping = (u0.p_2) composer).C()) {
                        skipping.P();
                    } else {
                        LocalTime time = (LocalTime) $times.get(index);
                        u0.p_2 composer2 = (u0.p_2) composer;
                        composer2.V(-2093262008);
                        boolean isSelected = f8.q_2.a(time, (LocalTime) $selected);
                        f0.d_2 shape = f0.e_2.a(CornerSizes.item);
                        g1.o_2 base = g1.l_2.a;
                        g1.o_2 weight = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
                        e8.c_2 onSelect = this.$onSelect;
                        // All three checks run because they are joined with |. A new
                        // TimePickerSheetAction is built when any of them reports a change.
                        boolean invalid = composer2.f(onSelect) | composer2.h(time) | composer2.f(onDismiss);
                        Object value = composer2.L();
                        if (invalid || value == u0.l_2.a) {
                            value = new TimePickerSheetAction(onSelect, time, onDismiss, 1);
                            composer2.f0(value);
                        }
                        g1.o_2 clickable = androidx.compose.foundation.a_2.e(weight, false, null, null, (e8.a_2) value, 7);
                        float horizontalPadding = Dimens.rowHorizontal;
                        // The clickable area fills the row's weight and is padded by rowHorizontal
                        // and rowVertical.
                        g1.o_2 padded = androidx.compose.foundation.layout.a_2.l(clickable, horizontalPadding, Dimens.rowVertical);
                        g1.f_2 centerVertically = g1.b_2.q;
                        z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, composer2, 48);
                        int compositeKey = composer2.P;
                        u0.e1_2 locals = composer2.m();
                        g1.o_2 materialized = g1.a_2.c(padded, composer2);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.i0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j.f;
                        u0.d_2.W(setMeasurePolicy, rowPolicy, composer2);
                        f2.h_2 setLocals = f2.j.e;
                        u0.d_2.W(setLocals, locals, composer2);
                        f2.h_2 setKeyHash = f2.j.g;
                        if (composer2.O || !f8.q_2.a(composer2.L(), compositeKey)) {
                            m0.a_2.p(compositeKey, composer2, compositeKey, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, materialized, composer2);
                        // The chip starts from a fresh weight modifier on base. The reassignment
                        // of base below does not affect weight or clipped.
                        g1.o_2 clipped = q9.g_2.l(androidx.compose.foundation.layout.d_2.d(base, 1.0F), shape);
                        // The selected time gets a border in the selection color.
                        if (isSelected) {
                            // Only a selected chip gets the border. Otherwise base stays g1.l_2.a
                            // and k adds nothing.
                            base = o0.b_2.g(base, ThemeSpacing.borderWidth, colors.selectedBorder, shape);
                        }
                        g1.o_2 chip = androidx.compose.foundation.layout.a_2.l(clipped.k(base), Dimens.chipHorizontal, horizontalPadding);
                        d2.f0_2 boxPolicy = z.n_2.e(g1.b_2.g, false);
                        int boxKey = composer2.P;
                        u0.e1_2 boxLocals = composer2.m();
                        g1.o_2 boxModifier = g1.a_2.c(chip, composer2);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.i0();
                        }
                        u0.d_2.W(setMeasurePolicy, boxPolicy, composer2);
                        u0.d_2.W(setLocals, boxLocals, composer2);
                        if (composer2.O || !f8.q_2.a(composer2.L(), boxKey)) {
                            m0.a_2.p(boxKey, composer2, boxKey, setKeyHash);
                        }
                        u0.d_2.W(setModifier, boxModifier, composer2);
                        String label = TimeFormats.formatTime(time);
                        o2.i0_2 style = TextStyles.body;
                        // The label colour follows isSelected: selectedText for the chosen time,
                        // text for the rest.
                        q0.r5_2.b(label, null, isSelected ? colors.selectedText : colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 65530);
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    }
                    return q7.c0_2.a;
                }
        }
    }

    /**
     * Time-list constructor. The selected time comes second here, while the entry constructor
     * takes its selected id third.
     */
    public TimeListItem(List list, LocalTime localTime, e8.c_2 blockAction, e8.a_2 action, LansalinColors lansalinColors) {
        super(4);
        this.kind = 1;
        this.$times = list;
        this.$selected = localTime;
        this.$onSelect = blockAction;
        this.$onDismiss = action;
        this.$colors = lansalinColors;
    }
}
