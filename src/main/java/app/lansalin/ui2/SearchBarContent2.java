package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;

import theme.AppColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

import java.util.WeakHashMap;

/**
 * Body of the search bar: an optional header, a bordered field that hosts icon, and an optional
 * trailing actions row. wide is tested first, so it wins whenever wide and narrow are both true.
 */
public final class SearchBarContent2 implements e8.e_2 {
    public final boolean wide;
    public final boolean narrow;
    public final String title;
    public final e8.a_2 onClick;
    public final e8.e_2 leadingContent;
    public final f0.d_2 density;
    public final AppColors colors;
    public final e8.f_2 trailingContent;
    public final e8.e_2 helperContent;
    public final c1.b_2 icon;

    public SearchBarContent2(boolean wide,
                             boolean narrow,
                             String title,
                             e8.a_2 onClick,
                             e8.e_2 leadingContent,
                             f0.d_2 density,
                             AppColors colors,
                             e8.f_2 trailingContent,
                             e8.e_2 helperContent,
                             c1.b_2 icon) {
        this.wide = wide;
        this.narrow = narrow;
        this.title = title;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.density = density;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.helperContent = helperContent;
        this.icon = icon;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        int changed = (Integer) changedArg;
        g1.f_2 centerVertically = g1.b_2.q;
        Integer scopeChanged = 6;
        Integer noChanges = 0;
        u0.p_2 skipComposer;
        // Only the low two bits of changed are tested. Value 2 together with C() true runs P() and
        // skips everything below.
        if ((changed & 3) == 2 && (skipComposer = (u0.p_2) composer).C()) {
            skipComposer.P();
        } else {
            boolean wide = this.wide;
            boolean narrow = this.narrow;
            g1.o_2 containerModifier;
            // There are three container variants. wide fills the size with inset b and a top
            // offset; narrow fills the size with nothing added; neither fills the size with inset
            // g. Each branch pairs V(key) with p(false), so all three leave the same nesting.
            if (wide) {
                u0.p_2 composerImpl = (u0.p_2) composer;
                composerImpl.V(-1349441572);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                WeakHashMap insets = z.m1_2.u;
                // Of the four padding values, only the second one, spacingXl, is nonzero.
                containerModifier = androidx.compose.foundation.layout.a_2.o(
                        z.o1_2.a(fillMaxSize, z.k0_2.e(composerImpl).b), 0.0F, ThemeDimens.spacingXl, 0.0F, 0.0F,
                        13);
                composerImpl.p(false);
            } else if (narrow) {
                u0.p_2 composerImpl = (u0.p_2) composer;
                composerImpl.V(-1349439196);
                composerImpl.p(false);
                containerModifier = androidx.compose.foundation.layout.d_2.c;
            } else {
                u0.p_2 composerImpl = (u0.p_2) composer;
                composerImpl.V(-1349437213);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                WeakHashMap insets = z.m1_2.u;
                containerModifier = z.o1_2.a(fillMaxSize, z.k0_2.e(composerImpl).g);
                composerImpl.p(false);
            }
            // Outer column: header, search field and trailing actions
            z.c_2 top = z.i_2.c;
            g1.e_2 start = g1.b_2.s;
            z.s_2 columnPolicy = z.r_2.a(top, start, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int columnHash = composerImpl.P;
            u0.e1_2 columnLocals = composerImpl.m();
            g1.o_2 columnModifier = g1.a_2.c(containerModifier, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            // When O is true a new node is made through nodeFactory; otherwise i0() runs. Every
            // row, column and box below repeats this same pattern.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, columnLocals, composer);
            f2.h_2 setHash = f2.j.g;
            // The hash is written only on insert or when the stored value differs from columnHash.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnHash)) {
                m0.a_2.p(columnHash, composerImpl, columnHash, setHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, columnModifier, composer);
            g1.l_2 modifier = g1.l_2.a;
            String title = this.title;
            e8.e_2 leadingContent = this.leadingContent;
            AppColors colors = this.colors;
            z.g1_2 rowScope = z.g1_2.a;
            // The header depends on the mode. Narrow-only builds its own row, neither flag
            // delegates to AccountOption.Header, and wide draws no header.
            if (narrow && !wide) {
                composerImpl.V(1820442029);
                g1.o_2 headerModifier = androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                        ((a3.e_2) composerImpl.k(LayoutDefaults.sheetShape)).g, 0.0F, 2);
                float screenPadding = ThemeDimens.spacingXl;
                g1.o_2 paddedHeader = androidx.compose.foundation.layout.a_2.n(headerModifier, screenPadding,
                        ThemeDimens.spacingSm, screenPadding, ThemeDimens.spacingXs);
                z.e1_2 headerRowPolicy = z.d1_2.b(z.i_2.a, centerVertically, composer, 48);
                int headerRowHash = composerImpl.P;
                u0.e1_2 headerRowLocals = composerImpl.m();
                g1.o_2 headerRowModifier = g1.a_2.c(paddedHeader, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(setMeasurePolicy, headerRowPolicy, composer);
                u0.d_2.W(setLocals, headerRowLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), headerRowHash)) {
                    m0.a_2.p(headerRowHash, composerImpl, headerRowHash, setHash);
                }
                u0.d_2.W(setModifier, headerRowModifier, composer);
                g1.o_2 weightedModifier = rowScope.a(modifier, 1.0F, true);
                z.s_2 titleColumnPolicy = z.r_2.a(top, start, composer, 0);
                int titleColumnHash = composerImpl.P;
                u0.e1_2 titleColumnLocals = composerImpl.m();
                g1.o_2 titleColumnModifier = g1.a_2.c(weightedModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(setMeasurePolicy, titleColumnPolicy, composer);
                u0.d_2.W(setLocals, titleColumnLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), titleColumnHash)) {
                    m0.a_2.p(titleColumnHash, composerImpl, titleColumnHash, setHash);
                }
                u0.d_2.W(setModifier, titleColumnModifier, composer);
                // The title Text is emitted only when n0(title) is false. The else branch keeps an
                // empty keyed pair, so both paths have the same shape.
                if (!n8.m_2.n0(title)) {
                    composerImpl.V(1826517796);
                    o2.i0_2 style = TextStyles.labelSmall;
                    q0.r5_2.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, style,
                            composer, 0, 3120, 55290);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1827083670);
                    composerImpl.p(false);
                }
                e8.e_2 helperContent = this.helperContent;
                if (helperContent == null) {
                    composerImpl.V(1827116653);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1305865236);
                    helperContent.g(composer, noChanges);
                    composerImpl.p(false);
                }
                composerImpl.p(true);
                // leadingContent follows a spacingMd spacer, after the weighted title column that
                // takes the remaining width.
                if (leadingContent != null) {
                    composerImpl.V(1629788543);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.r(modifier, ThemeDimens.spacingMd), composer);
                    leadingContent.g(composer, noChanges);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1629912512);
                    composerImpl.p(false);
                }
                composerImpl.p(true);
                composerImpl.p(false);
            } else if (!wide) {
                composerImpl.V(1824422770);
                AccountOption.Header(title, onClick, null, leadingContent, composer, 0);
                composerImpl.p(false);
            } else {
                composerImpl.V(1824529441);
                composerImpl.p(false);
            }
            // Search field container
            g1.o_2 fieldModifier = androidx.compose.foundation.layout.d_2.d(z.t_2.b(modifier), 1.0F);
            float screenPadding = ThemeDimens.spacingXl;
            g1.o_2 paddedField = androidx.compose.foundation.layout.a_2.m(fieldModifier, screenPadding, 0.0F, 2);
            // The density field is applied as the shape for clip, background and border alike, so
            // all three follow one outline.
            f0.d_2 fieldShape = density;
            g1.o_2 styledField = o0.b_2.g(
                    androidx.compose.foundation.a_2.b(q9.g_2.l(paddedField, fieldShape), colors.surface, fieldShape),
                    ThemeSpacing.borderWidth, colors.outline, fieldShape);
            g1.g_2 topStart = g1.b_2.g;
            d2.f0_2 fieldBoxPolicy = z.n_2.e(topStart, false);
            int fieldBoxHash = composerImpl.P;
            u0.e1_2 fieldBoxLocals = composerImpl.m();
            g1.o_2 fieldBoxModifier = g1.a_2.c(styledField, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, fieldBoxPolicy, composer);
            u0.d_2.W(setLocals, fieldBoxLocals, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), fieldBoxHash)) {
                m0.a_2.p(fieldBoxHash, composerImpl, fieldBoxHash, setHash);
            }
            u0.d_2.W(setModifier, fieldBoxModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            d2.f0_2 innerBoxPolicy = z.n_2.e(topStart, false);
            int innerBoxHash = composerImpl.P;
            u0.e1_2 innerBoxLocals = composerImpl.m();
            g1.o_2 innerBoxModifier = g1.a_2.c(fillMaxSize, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, innerBoxPolicy, composer);
            u0.d_2.W(setLocals, innerBoxLocals, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), innerBoxHash)) {
                m0.a_2.p(innerBoxHash, composerImpl, innerBoxHash, setHash);
            }
            u0.d_2.W(setModifier, innerBoxModifier, composer);
            // icon receives the box scope with a changed value of 6.
            icon.f(androidx.compose.foundation.layout.b_2.a, composer, scopeChanged);
            // The first p(true) closes the inner fill-size box and the second closes the bordered
            // field box. Each matches one Z() above.
            composerImpl.p(true);
            composerImpl.p(true);
            e8.f_2 trailingContent = this.trailingContent;
            // With no trailing content, only a spacer follows the field. Its height is
            // screenPadding, or screenPadding + spacingLg + buttonSize in narrow-only mode.
            if (trailingContent == null) {
                composerImpl.V(1825430332);
                z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifier,
                        narrow && !wide ? screenPadding + (ThemeDimens.spacingLg + UiExtensions.buttonSize)
                                : screenPadding), composer);
                composerImpl.p(false);
            } else {
                composerImpl.V(1826368609);
                g1.o_2 actionsModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                float gap = ThemeDimens.spacingLg;
                // In narrow-only mode the end padding grows to iconButtonSize + screenPadding +
                // gap. The top is gap, and the other sides are screenPadding.
                g1.o_2 paddedActions = androidx.compose.foundation.layout.a_2.n(actionsModifier, screenPadding, gap,
                        narrow && !wide ? ThemeSpacing.iconButtonSize + screenPadding + gap : screenPadding,
                        screenPadding);
                z.e1_2 actionsRowPolicy = z.d1_2.b(z.i_2.g(gap), centerVertically, composer, 48);
                int actionsRowHash = composerImpl.P;
                u0.e1_2 actionsRowLocals = composerImpl.m();
                g1.o_2 actionsRowModifier = g1.a_2.c(paddedActions, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(setMeasurePolicy, actionsRowPolicy, composer);
                u0.d_2.W(setLocals, actionsRowLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), actionsRowHash)) {
                    m0.a_2.p(actionsRowHash, composerImpl, actionsRowHash, setHash);
                }
                u0.d_2.W(setModifier, actionsRowModifier, composer);
                trailingContent.f(rowScope, composer, scopeChanged);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // This closes the outer column that was opened before the header.
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
