package app.lansalin.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.common.NoticesKt;
import app.lansalin.dialogs.RemoveAttachmentAction;
import app.lansalin.widgets.IntStateUpdater;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeMode;
import app.theme.ThemeSpacing;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class EventScreensKt {
    /**
     * Height bounds for the event text box. Until a measured height is known (0), the box uses
     * maxHeight; after that, the measured value is combined with these bounds.
     */
    public static final float maxHeight = 360;
    public static final float minHeight = 40;
    /**
     * Locale.US keeps weekday and month names in English on every device. The pattern gives the
     * full weekday, the day without a leading zero, the full month name and a four-digit year.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.US);

    /**
     * One agenda row showing the start time or "All day", then a bar in backgroundColor, then the
     * title. The whole row calls onClick.
     */
    public static final void EventTimeRow(final LansalinEvent event, long backgroundColor, final e8.a_2 onClick, final g1.o_2 modifier, u0.m_2 composer, final int $dirty) {
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(421058547);
        g1.o_2 usedModifier;
        // Skip recomposition when no input changed
        if ((($dirty | (comp.h(event) ? 4 : 2) | (comp.e(backgroundColor) ? 32 : 16) | (comp.h(onClick) ? 256 : 128) | 0xc00) & 0x493) == 1170
                && comp.C()) {
            comp.P();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.k(ThemeKt.localColors);
            g1.l_2 base = g1.l_2.a;
            g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base,
                    1.0F), ThemeSpacing.rowHeight), false, null, null, onClick, 7), ThemeDimens.edgePadding, 0.0F, 2);
            g1.f_2 centerVertically = g1.b_2.q;
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, comp, 48);
            int rowHash = comp.P;
            u0.e1_2 rowLocals = comp.m();
            g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, comp);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            comp.Z();
            if (comp.O) {
                comp.l(constructor);
            } else {
                comp.i0();
            }
            u0.d_2.W(f2.j.f, rowPolicy, comp);
            u0.d_2.W(f2.j.e, rowLocals, comp);
            f2.h_2 setHash = f2.j.g;
            if (comp.O || !f8.q_2.a(comp.L(), rowHash)) {
                m0.a_2.p(rowHash, comp, rowHash, setHash);
            }
            u0.d_2.W(f2.j.d, rowMaterialized, comp);
            String formatHour;
            // isAllDay decides the label here, and startTime is read only for events that are not
            // all-day.
            if (event.isAllDay()) {
                formatHour = "All day";
            } else {
                LocalTime startTime = event.startTime;
                f8.q_2.c(startTime);
                formatHour = CalendarScreensKt.formatHour(startTime);
            }
            o2.i0_2 timeStyle = TextStyles.timeText;
            // All-day rows draw their label in the secondary text color, timed rows in the primary
            // color.
            long timeColor = event.isAllDay() ? lansalinColors.textSecondary : lansalinColors.textPrimary;
            q0.r5_2.b(formatHour, androidx.compose.foundation.layout.d_2.r(base, 62), timeColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    timeStyle, comp, 48, 3072, 57336);
            // Colored bar next to the time
            z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.r(base,
                    ThemeSpacing.colorBarWidth), 32), backgroundColor, n1.o0_2.a), comp, 0);
            String title = event.title;
            o2.i0_2 titleStyle = TextStyles.titleText;
            long titleColor = lansalinColors.textPrimary;
            if (!(1.0F > 0.0)) {
                String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            q0.r5_2.b(title,
                    androidx.compose.foundation.layout.a_2.o(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), ThemeDimens.gapMd, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, comp, 0, 3120, 55288);
            comp.p(true);
            usedModifier = base;
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new TimeRowRestartLambda(event, backgroundColor, onClick, usedModifier, $dirty);
        }
    }

    /**
     * Row with an icon, main text and an optional subtitle. value, topPadding and onClick default
     * to null, 0 and null when their $default bits are set.
     */
    public static final void EventLabelRow(String text, t1.f_2 icon, g1.o_2 modifier, String value, float topPadding, e8.a_2 onClick, u0.m_2 composer, int $changed, int $default) {
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(-1758277754);
        int dirty = (($changed & 6) == 0 ? $changed | (comp.f(text) ? 4 : 2) : $changed) | (comp.f(icon) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int valueDefault = $default & 8;
        int dirty2;
        String subtitle;
        if (valueDefault != 0) {
            dirty2 = dirty | 0xd80;
            subtitle = value;
        } else {
            subtitle = value;
            dirty2 = dirtyWithModifier | (comp.f(value) ? 2048 : 1024);
        }
        int paddingDefault = $default & 0x10;
        int dirty3;
        if (paddingDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (comp.c(topPadding) ? 16384 : 8192);
        }
        int clickDefault = $default & 0x20;
        int dirty4;
        e8.a_2 click;
        if (clickDefault != 0) {
            dirty4 = dirty3 | 0x30000;
            click = onClick;
        } else {
            click = onClick;
            dirty4 = dirty3 | (comp.h(onClick) ? 131072 : 65536);
        }
        g1.o_2 usedModifier;
        if ((0x12493 & dirty4) == 74898 && comp.C()) {
            comp.P();
            usedModifier = modifier;
        } else {
            // Defaults are resolved only on the path that composes; the skip path keeps the
            // caller's values.
            if (valueDefault != 0) {
                subtitle = null;
            }
            if (paddingDefault != 0) {
                topPadding = 0;
            }
            if (clickDefault != 0) {
                click = null;
            }
            LansalinColors lansalinColors = (LansalinColors) comp.k(ThemeKt.localColors);
            g1.o_2 clickable = g1.l_2.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.d_2.d(clickable, 1.0F);
            // A null click leaves the row without click handling. usedModifier stays the plain
            // base in both cases, so the icon, column and subtitle get no click handling of their
            // own.
            if (click != null) {
                g1.o_2 clickModifier = androidx.compose.foundation.a_2.e(clickable, false, null, null, click, 7);
                usedModifier = clickable;
                clickable = clickModifier;
            } else {
                usedModifier = clickable;
            }
            g1.o_2 combined = fullWidth.k(clickable);
            float edge = ThemeDimens.edgePadding;
            g1.o_2 padded = androidx.compose.foundation.layout.a_2.n(combined, edge, topPadding, edge, ThemeDimens.gapLg);
            g1.f_2 alignment = g1.b_2.p;
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, alignment, comp, 48);
            int rowHash = comp.P;
            u0.e1_2 rowLocals = comp.m();
            g1.o_2 rowMaterialized = g1.a_2.c(padded, comp);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            comp.Z();
            if (comp.O) {
                comp.l(constructor);
            } else {
                comp.i0();
            }
            f2.h_2 setPolicy = f2.j.f;
            u0.d_2.W(setPolicy, rowPolicy, comp);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, rowLocals, comp);
            f2.h_2 setHash = f2.j.g;
            if (comp.O || !f8.q_2.a(comp.L(), rowHash)) {
                m0.a_2.p(rowHash, comp, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, rowMaterialized, comp);
            long iconColor = lansalinColors.textSecondary;
            q0.e3_2.b(icon, null,
                    androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.a_2.o(usedModifier, 0.0F, 2,
                    0.0F, 0.0F, 13), 16), iconColor, comp, dirty4 >> 3 & 0xe | 0x1b0, 0);
            g1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.o(usedModifier, ThemeDimens.gapMd, 0.0F, 0.0F, 0.0F, 14);
            z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, comp, 0);
            int columnHash = comp.P;
            u0.e1_2 columnLocals = comp.m();
            g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, comp);
            comp.Z();
            if (comp.O) {
                comp.l(constructor);
            } else {
                comp.i0();
            }
            u0.d_2.W(setPolicy, columnPolicy, comp);
            u0.d_2.W(setLocals, columnLocals, comp);
            if (comp.O || !f8.q_2.a(comp.L(), columnHash)) {
                m0.a_2.p(columnHash, comp, columnHash, setHash);
            }
            u0.d_2.W(setModifier, columnMaterialized, comp);
            o2.i0_2 textStyle = TextStyles.bodyText;
            q0.r5_2.b(text, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, comp, dirty4 & 0xe, 0, 65530);
            // Without a subtitle the column holds only the main text.
            if (subtitle == null) {
                comp.V(-278938913);
                comp.p(false);
            } else {
                comp.V(-278938912);
                o2.i0_2 subtitleStyle = TextStyles.captionText;
                long subtitleColor = lansalinColors.textSecondary;
                q0.r5_2.b(subtitle, androidx.compose.foundation.layout.a_2.o(usedModifier, 0.0F, ThemeDimens.gapXs, 0.0F, 0.0F, 13), subtitleColor, 0L, null,
                        0L, null, 0L, 2, false, 1, 0, subtitleStyle, comp, 0, 3120, 55288);
                comp.p(false);
            }
            comp.p(true);
            comp.p(true);
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new LabelRowRestartLambda(text, icon, usedModifier, subtitle, topPadding, click, $changed, $default);
        }
    }

    /**
     * Section heading in caption style and the secondary text color, full width and padded from
     * the screen edges.
     */
    public static final void SectionHeader(String title, u0.m_2 composer, int $dirty) {
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(-1481905945);
        int dirty;
        if (($dirty & 6) == 0) {
            dirty = $dirty | (comp.f(title) ? 4 : 2);
        } else {
            dirty = $dirty;
        }
        if ((dirty & 3) == 2 && comp.C()) {
            comp.P();
        } else {
            o2.i0_2 style = o2.i0_2.a(TextStyles.captionText, 0L, 0L, t2.s_2.l, null, 0L, 0L, null, 16777211);
            long color = ((LansalinColors) comp.k(ThemeKt.localColors)).textSecondary;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.d_2.d(g1.l_2.a, 1.0F);
            float edge = ThemeDimens.edgePadding;
            q0.r5_2.b(title, androidx.compose.foundation.layout.a_2.n(fullWidth, edge, ThemeDimens.gapXl, edge, ThemeDimens.gapSm), color, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, style, comp, dirty & 0xe, 0, 65528);
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new TextRestartLambda($dirty, 0, title);
        }
    }

    /**
     * Selectable, full-width text box whose height is taken from the text's own measured height.
     */
    public static final void EventTextInput(int $dirty, g1.o_2 modifier, String label, u0.m_2 composer) {
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(717838755);
        int dirty = (comp.f(label) ? 4 : 2) | $dirty | 0x30;
        g1.o_2 usedModifier;
        if ((dirty & 0x13) == 18 && comp.C()) {
            comp.P();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.k(ThemeKt.localColors);
            ThemeMode themeMode = (ThemeMode) comp.k(ThemeKt.localThemeMode);
            a3.b_2 density = (a3.b_2) comp.k(g2.l1_2.f);
            int labelChanged = dirty & 0xe;
            boolean notDayMode = false;
            int labelIsNew = labelChanged == 4 ? 1 : 0;
            Object rememberedHeight = comp.L();
            u0.o0_2 empty = u0.l_2.a;
            // The height state is recreated when the label changes. New text therefore starts at 0
            // and uses maxHeight until it reports its own height.
            if (labelIsNew != 0 || rememberedHeight == empty) {
                rememberedHeight = u0.d_2.N(0);
                comp.f0(rememberedHeight);
            }
            // Measured text height in pixels, 0 until laid out
            u0.y0_2 heightPx = (u0.y0_2) rememberedHeight;
            int measured = heightPx.h();
            float height = maxHeight;
            if (measured != 0) {
                float measuredDp = density.s0(heightPx.h());
                height = ((a3.e_2) h8.a_2.m(new a3.e_2(measuredDp), new a3.e_2(minHeight), new a3.e_2(height))).g;
            }
            long textColor = lansalinColors.textPrimary;
            long accentColor = lansalinColors.accent;
            // Every theme mode other than DAY is passed to the text as not day mode.
            if (themeMode != ThemeMode.DAY) {
                notDayMode = true;
            }
            usedModifier = g1.l_2.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.d_2.d(usedModifier, 1.0F);
            float edge = ThemeDimens.edgePadding;
            g1.o_2 sized = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(fullWidth, edge,
                    0.0F, edge, ThemeDimens.gapLg, 2), height);
            boolean stateChanged = comp.f(heightPx);
            Object onLayout = comp.L();
            // The layout callback is rebuilt when the height state object changes, so it writes
            // into the current state and not into one left over from an old label.
            if (stateChanged || onLayout == empty) {
                onLayout = new IntStateUpdater(heightPx, 2);
                comp.f0(onLayout);
            }
            ScreenComponentsKt.SelectableText(label, true, textColor, accentColor, notDayMode, sized, false, null, (e8.c_2) onLayout, comp, labelChanged | 0x30, 192);
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new TextModifierRestartLambda(label, usedModifier, $dirty, 1);
        }
    }

    /**
     * Clickable row with the item's title and subtitle stacked on the left and its trailing text
     * after them.
     */
    public static final void EventInfoCard(DomainItem item, e8.a_2 onClick, g1.o_2 modifier, u0.m_2 composer, int $changed) {
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(584208456);
        g1.o_2 usedModifier;
        if ((($changed | (comp.f(item) ? 4 : 2) | (comp.h(onClick) ? 32 : 16) | 0x180) & 0x93) == 146 && comp.C()) {
            comp.P();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.k(ThemeKt.localColors);
            g1.l_2 base = g1.l_2.a;
            float weight = 1.0F;
            g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base,
                    1.0F), ThemeSpacing.rowHeight), false, null, null, onClick, 7), ThemeDimens.edgePadding, 0.0F, 2);
            g1.f_2 centerVertically = g1.b_2.q;
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, comp, 48);
            int rowHash = comp.P;
            u0.e1_2 rowLocals = comp.m();
            g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, comp);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            comp.Z();
            if (comp.O) {
                comp.l(constructor);
            } else {
                comp.i0();
            }
            f2.h_2 setPolicy = f2.j.f;
            u0.d_2.W(setPolicy, rowPolicy, comp);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, rowLocals, comp);
            f2.h_2 setHash = f2.j.g;
            if (comp.O || !f8.q_2.a(comp.L(), rowHash)) {
                m0.a_2.p(rowHash, comp, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, rowMaterialized, comp);
            if (!(1.0F > 0.0)) {
                String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The text column takes weight 1, so the trailing text keeps its own width at the end
            // of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, comp, 0);
            int columnHash = comp.P;
            u0.e1_2 columnLocals = comp.m();
            g1.o_2 columnMaterialized = g1.a_2.c(element, comp);
            comp.Z();
            if (comp.O) {
                comp.l(constructor);
            } else {
                comp.i0();
            }
            u0.d_2.W(setPolicy, columnPolicy, comp);
            u0.d_2.W(setLocals, columnLocals, comp);
            if (comp.O || !f8.q_2.a(comp.L(), columnHash)) {
                m0.a_2.p(columnHash, comp, columnHash, setHash);
            }
            u0.d_2.W(setModifier, columnMaterialized, comp);
            String title = item.title;
            o2.i0_2 titleStyle = TextStyles.titleText;
            q0.r5_2.b(title, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, comp, 0, 3120, 55290);
            String subtitle = item.subtitle;
            o2.i0_2 subtitleStyle = TextStyles.captionText;
            q0.r5_2.b(subtitle, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, comp, 0, 3120, 55290);
            comp.p(true);
            String trailingText = item.trailingText;
            o2.i0_2 trailingStyle = TextStyles.smallText;
            long trailingColor = lansalinColors.textSecondary;
            q0.r5_2.b(trailingText, androidx.compose.foundation.layout.a_2.o(base, ThemeDimens.gapSm, 0.0F, 0.0F, 0.0F, 14), trailingColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, trailingStyle, comp, 0, 0, 65528);
            comp.p(true);
            usedModifier = base;
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new DomainItemRestartLambda(item, onClick, usedModifier, $changed, 1);
        }
    }

    /**
     * Detail screen for one event. The derived data (domain profile, domain items, text summary
     * and other same-day events) is remembered across recompositions.
     */
    public static final void EventScreen(LansalinEvent event, e8.a_2 onBack, e8.c_2 onOpenMessage, e8.c_2 onOpenEvent, g1.o_2 modifier, boolean isEditing,
            e8.c_2 onEdit, e8.c_2 onDelete, e8.e_2 onSave, e8.c_2 onCancel, e8.e_2 onSaveAll, u0.m_2 composer, int appBar) {
        u0.o0_2 policy = u0.o0_2.l;
        LocalDate date = event.date;
        String domain = event.domain;
        String id = event.id;
        u0.p_2 comp = (u0.p_2) composer;
        comp.X(1711446314);
        int dirty;
        if ((appBar & 6) == 0) {
            dirty = (((appBar & 8) == 0 ? comp.f(event) : comp.h(event)) ? 4 : 2) | appBar;
        } else {
            dirty = appBar;
        }
        if ((appBar & 0x30) == 0) {
            dirty |= comp.h(onBack) ? 32 : 16;
        }
        if ((appBar & 0x180) == 0) {
            dirty |= comp.h(onOpenMessage) ? 256 : 128;
        }
        int dirty2 = ((appBar & 0xc00) == 0 ? dirty | (comp.h(onOpenEvent) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & appBar) == 0) {
            dirty2 |= comp.g(isEditing) ? 131072 : 65536;
        }
        if ((appBar & 0x180000) == 0) {
            dirty2 |= comp.h(onEdit) ? 1048576 : 524288;
        }
        if ((appBar & 0xc00000) == 0) {
            dirty2 |= comp.h(onDelete) ? 8388608 : 4194304;
        }
        if ((appBar & 0x6000000) == 0) {
            dirty2 |= ((appBar & 0x8000000) == 0 ? comp.f(onSave) : comp.h(onSave)) ? 67108864 : 33554432;
        }
        int dirty3 = (appBar & 0x30000000) == 0 ? dirty2 | (comp.h(onCancel) ? 536870912 : 268435456) : dirty2;
        int dirtyExtra;
        if (comp.h(onSaveAll)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        g1.o_2 usedModifier;
        if ((dirty3 & 0x12492493) == 306783378 && (dirtyExtra & 3) == 2 && comp.C()) {
            comp.P();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.k(ThemeKt.localColors);
            ThemeMode themeMode = (ThemeMode) comp.k(ThemeKt.localThemeMode);
            Context context = (Context) comp.k(AndroidCompositionLocals_androidKt.b);
            g2.h1_2 clipboard = (g2.h1_2) comp.k(g2.l1_2.d);
            e8.c_2 showNotice = NoticesKt.rememberShowNotice(comp);
            AgendaState agendaState = (AgendaState) comp.k(AgendaLocals.localAgendaState);
            boolean ownDomain = n8.u_2.T(domain, agendaState.ownDomain, true);
            // The profile, domain items and other same-day events are recomputed only when the
            // event id or the agenda state object changes. A change to another field of the event
            // keeps the old values.
            boolean profileKeyChanged = comp.f(id) | comp.f(agendaState);
            Object rememberedProfile = comp.L();
            u0.o0_2 empty = u0.l_2.a;
            if (profileKeyChanged || rememberedProfile == empty) {
                // Events from the agenda's own domain get no profile, and the item list below also
                // comes out empty for them.
                if (ownDomain) {
                    rememberedProfile = null;
                } else {
                    DomainProfile profile;
                    if (!n8.m_2.n0(domain)) {
                        // Profile for the event's domain, preferring one without a qualifier
                        if (!agendaState.hasCustomProfiles) {
                            Iterable defaults = DomainProfiles.all;
                            ArrayList<Object> matches = new ArrayList<>();
                            for (Object candidate : defaults) {
                                // Domain matching ignores case, so the same domain written in
                                // different letter case finds the same profiles.
                                if (((DomainProfile) candidate).domain().equalsIgnoreCase(domain)) {
                                    matches.add(candidate);
                                }
                            }
                            int size = matches.size();
                            int index = 0;
                            Object found;
                            // The loop stops at the first match with an empty qualifier. If every
                            // match has a qualifier, found ends as null and the fallback below
                            // chooses from all matches.
                            do {
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = matches.get(index);
                                index++;
                            } while (((DomainProfile) found).qualifier.length() != 0);
                            profile = (DomainProfile) found;
                            if (profile == null) {
                                profile = (DomainProfile) r7.m_2.f0(matches);
                            }
                        } else {
                            Iterable profiles = agendaState.profiles;
                            ArrayList<Object> matches = new ArrayList<>();
                            for (Object candidate : profiles) {
                                if (((DomainProfile) candidate).domain().equalsIgnoreCase(domain)) {
                                    matches.add(candidate);
                                }
                            }
                            int size = matches.size();
                            int index = 0;
                            Object found;
                            do {
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = matches.get(index);
                                index++;
                            } while ((((DomainProfile) found).qualifier.length() == 0 ? 1 : 0) == 0);
                            profile = (DomainProfile) found;
                            if (profile == null) {
                                profile = (DomainProfile) r7.m_2.f0(matches);
                            }
                        }
                    } else {
                        profile = null;
                    }
                    rememberedProfile = profile;
                }
                comp.f0(rememberedProfile);
            }
            DomainProfile domainProfile = (DomainProfile) rememberedProfile;
            boolean itemsKeyChanged = comp.f(id) | comp.f(agendaState);
            Object rememberedItems = comp.L();
            if (itemsKeyChanged || rememberedItems == empty) {
                if (!ownDomain && !agendaState.hideDomainItems) {
                    ArrayList source = DomainItems.all;
                    ArrayList<Object> matching = new ArrayList<>();
                    int size = source.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = source.get(index);
                        index++;
                        if (n8.u_2.T(((DomainItem) candidate).domain, domain, true)) {
                            matching.add(candidate);
                        }
                    }
                    rememberedItems = matching;
                } else {
                    rememberedItems = r7.u_2.g;
                }
                comp.f0(rememberedItems);
            }
            List domainItems = (List) rememberedItems;
            // The summary is keyed on the event id alone. Edits that keep the same id do not
            // rebuild the copied text.
            boolean summaryKeyChanged = comp.f(id);
            Object rememberedSummary = comp.L();
            if (summaryKeyChanged || rememberedSummary == empty) {
                // Plain-text summary of the event
                StringBuilder builder = new StringBuilder();
                builder.append(event.title);
                // Title, date and time range always come first, in that order. Location,
                // description and notes follow only when non-null, and each line ends with a
                // newline.
                builder.append('\n');
                builder.append(date.format(dateFormatter));
                builder.append('\n');
                builder.append(formatTimeRange(event));
                builder.append('\n');
                String location = event.location;
                if (location != null) {
                    builder.append(location);
                    builder.append('\n');
                }
                String description = event.description;
                if (description != null) {
                    builder.append(description);
                    builder.append('\n');
                }
                String notes = event.notes;
                if (notes != null) {
                    builder.append(notes);
                    builder.append('\n');
                }
                rememberedSummary = n8.m_2.L0(builder.toString()).toString();
                comp.f0(rememberedSummary);
            }
            String summary = (String) rememberedSummary;
            boolean othersKeyChanged = comp.f(id) | comp.f(agendaState);
            Object rememberedOthers = comp.L();
            if (othersKeyChanged || rememberedOthers == empty) {
                // Other events on the same day
                Iterable sameDay = agendaState.eventsOn(date);
                ArrayList<Object> others = new ArrayList<>();
                rememberedOthers = others;
                for (Object candidate : sameDay) {
                    // Same-day events are compared by id, so the shown event is left out even when
                    // the list holds a different instance of it.
                    if (!f8.q_2.a(((LansalinEvent) candidate).id, id)) {
                        others.add(candidate);
                    }
                }
                comp.f0(rememberedOthers);
            }
            List otherEvents = (List) rememberedOthers;
            boolean flagKeyChanged = comp.f(id);
            Object rememberedFlag = comp.L();
            // The flag starts as false and is reset to false whenever a different event id is
            // shown.
            if (flagKeyChanged || rememberedFlag == empty) {
                rememberedFlag = u0.d_2.O(Boolean.FALSE, policy);
                comp.f0(rememberedFlag);
            }
            u0.t0_2 flagState = (u0.t0_2) rememberedFlag;
            boolean effectKeyChanged = comp.f(flagState) | ((dirty3 & 0xe000000) == 67108864 || (dirty3 & 0x8000000) != 0 && comp.h(onSave));
            int eventChanged = dirty3 & 0xe;
            boolean effectChanged = effectKeyChanged | (eventChanged == 4 || (dirty3 & 8) != 0 && comp.h(event));
            Object rememberedEffect = comp.L();
            if (effectChanged || rememberedEffect == empty) {
                androidx.lifecycle.n0 effect = new androidx.lifecycle.n0(onSave, event, flagState, null, 7);
                comp.f0(effect);
                rememberedEffect = effect;
            }
            u0.d_2.g(id, onSave, (e8.e_2) rememberedEffect, comp);
            // The extra action needs both the flag set and an onCancel callback; a null onCancel
            // keeps it off.
            boolean extraEnabled = (Boolean) flagState.getValue() && onCancel != null;
            boolean pendingKeyChanged = comp.f(id);
            Object rememberedPending = comp.L();
            if (pendingKeyChanged || rememberedPending == empty) {
                rememberedPending = u0.d_2.O(null, policy);
                comp.f0(rememberedPending);
            }
            // Attachment waiting for removal confirmation
            u0.t0_2 pendingRemoval = (u0.t0_2) rememberedPending;
            // A non-null attachment here opens the removal dialog. Null means no dialog is shown.
            Attachment pending = (Attachment) pendingRemoval.getValue();
            if (pending == null) {
                comp.V(144549847);
                comp.p(false);
            } else {
                comp.V(144549848);
                boolean confirmChanged = comp.f(pendingRemoval) | (dirtyExtra & 0xe) == 4 | (eventChanged == 4 || (dirty3 & 8) != 0 && comp.h(event)) | comp.f(pending);
                Object rememberedConfirm = comp.L();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The confirm action is rebuilt when the pending attachment, the event or
                    // onSaveAll changes, so it acts on the current attachment and event.
                    rememberedConfirm = new RemoveAttachmentAction(onSaveAll, event, pending, pendingRemoval);
                    comp.f0(rememberedConfirm);
                }
                e8.a_2 confirm = (e8.a_2) rememberedConfirm;
                boolean dismissChanged = comp.f(pendingRemoval);
                Object rememberedDismiss = comp.L();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(pendingRemoval, 1);
                    comp.f0(rememberedDismiss);
                }
                ConfirmDialogKt.ConfirmDialog("Remove this file?", "Remove", confirm, (e8.a_2) rememberedDismiss, null, false, true,
                        c1.g_2.b(996386642, new DialogContentLambda(pending, event, lansalinColors, 3), comp), comp, 14155830, 48);
                comp.p(false);
            }
            String title = event.title;
            c1.b_2 actions = c1.g_2.b(-1928521329, new EventActionsLambda(clipboard, summary, showNotice, context, event, onEdit, 1), comp);
            c1.b_2 content = c1.g_2.b(-1163372612,
                    new EventContentLambda(event, extraEnabled, otherEvents, ownDomain, lansalinColors, onCancel, domainProfile, domainItems, themeMode, showNotice, context, onDelete, onSaveAll, flagState, pendingRemoval, onOpenEvent, onOpenMessage),
                    comp);
            int shifted = dirty3 >> 6;
            g1.l_2 base = g1.l_2.a;
            ScreenComponentsKt.DetailScaffold(title, onBack, base, isEditing, actions, null, null, false, content, comp, dirty3 & 0x70 | 0x6006000 | shifted & 0x380 | shifted & 0x1c00, 224);
            usedModifier = base;
        }
        u0.i1_2 scope = comp.u();
        if (scope != null) {
            scope.d = new EventScreenRestartLambda(event, onBack, onOpenMessage, onOpenEvent, usedModifier, isEditing, onEdit, onDelete, onSave, onCancel, onSaveAll, appBar);
        }
    }

    public static final boolean openMap(Context context, String place) {
        // The place is URI-encoded so that spaces, commas or an ampersand in it stay inside the q
        // parameter. The 0,0 coordinates with a q query ask the map app to search for the place.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(place));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a context
        // that is not an activity.
        Intent intent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("LansalinEvent", "no map app for " + uri, e);
            return false;
        }
    }

    public static final String formatTimeRange(LansalinEvent $this$formatTimeRange) {
        LocalTime start = $this$formatTimeRange.startTime;
        // A missing start time means all day even when an end time is set. A missing end shows the
        // start alone, with no duration.
        if (start == null) {
            return "All day";
        }
        LocalTime end = $this$formatTimeRange.endTime;
        if (end == null) {
            return CalendarScreensKt.formatHour(start);
        }
        String range = m0.a_2.i(CalendarScreensKt.formatHour(start), " \u2013 ", CalendarScreensKt.formatHour(end));
        // Duration uses minutes within the day only, so seconds are ignored. An end at or before
        // the start gives no duration and returns just the range; 23:00 to 01:00, for example,
        // gives -1320 minutes.
        int endHourMinutes = end.getHour() * 60;
        int endMinutes = end.getMinute() + endHourMinutes;
        int startHourMinutes = start.getHour() * 60;
        int minutes = endMinutes - (start.getMinute() + startHourMinutes);
        String duration;
        if (minutes <= 0) {
            duration = "";
        } else {
            int hours = minutes / 60;
            int rest = minutes % 60;
            if (hours == 0) {
                duration = androidx.datastore.preferences.protobuf.m0_2.g(rest, " min");
            } else if (rest == 0) {
                duration = androidx.datastore.preferences.protobuf.m0_2.g(hours, " hr");
            } else {
                // For example, 09:15 to 10:45 is 90 minutes, so hours is 1 and rest is 30, giving
                // "1 hr 30 min". Forty minutes takes the minutes-only branch and 120 minutes the
                // hours-only branch.
                duration = hours + " hr " + rest + " min";
            }
        }
        if (duration.length() == 0) {
            return range;
        }
        return m0.a_2.i(range, " \u00b7 ", duration);
    }
}
