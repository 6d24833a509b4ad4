package app.lansalin.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

/**
 * Lays out an optional header, a rounded card, then a row holding the selection bar with a
 * trailing spacer when no trailing content is given.
 */
public final class WeightedRowComposable implements e8.f_2 {
    public final e8.e_2 content;
    public final a3.b_2 density;
    public final LansalinColors padding;
    public final c1.b_2 iconContent;
    public final u0.t0_2 state;
    public final Destination actionSetting;
    public final e8.c_2 onClick;
    public final boolean enabled;
    public final e8.c_2 onChange;
    public final e8.e_2 trailingContent;

    public WeightedRowComposable(e8.e_2 content, a3.b_2 density, LansalinColors lansalinColors, c1.b_2 iconContent, u0.t0_2 mutableState, Destination destination, e8.c_2 onClick, boolean enabled, e8.c_2 onChange, e8.e_2 trailingContent) {
        this.content = content;
        this.density = density;
        this.padding = lansalinColors;
        this.iconContent = iconContent;
        this.state = mutableState;
        this.actionSetting = destination;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onChange = onChange;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        g1.o_2 contentFormat = (g1.o_2) obj;
        u0.m_2 composer = (u0.m_2) obj2;
        int flags = ((Integer) obj3).intValue();
        g1.g_2 alignment = g1.b_2.g;
        f8.q_2.f(contentFormat, "columnModifier");
        // When neither bit of 6 is set, the composer decides whether contentFormat changed and
        // records 4 or 2.
        if ((flags & 6) == 0) {
            flags |= ((u0.p_2) composer).f(contentFormat) ? 4 : 2;
        }
        // Masked flags of 18 together with C() let P() skip the whole body instead of emitting
        // nodes again.
        if ((flags & 19) == 18 && ((u0.p_2) composer).C()) {
            ((u0.p_2) composer).P();
        } else {
            z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int keyHash = composerImpl.P;
            u0.e1_2 localMap = composerImpl.m();
            g1.o_2 columnModifier = g1.a_2.c(contentFormat, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            // Z, then l or i0, then W calls, then p(true) must stay in this order for each node. O
            // selects creating a new node versus reusing the existing one.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setPolicy = f2.j.f;
            u0.d_2.W(setPolicy, columnPolicy, composer);
            f2.h_2 setLocals = f2.j.e;
            u0.d_2.W(setLocals, localMap, composer);
            f2.h_2 setKeyHash = f2.j.g;
            // The key hash is written when inserting or when the stored value differs from the
            // current one.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                m0.a_2.p(keyHash, composerImpl, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, columnModifier, composer);
            g1.l_2 modifierCompanion = g1.l_2.a;
            e8.e_2 function2 = this.content;
            if (function2 != null) {
                // Each V group must be closed by p(false) in both branches, or the group structure
                // goes out of balance.
                composerImpl.V(-1376997436);
                a3.b_2 density = this.density;
                boolean densityChanged = composerImpl.f(density);
                Object remembered = composerImpl.L();
                // The updater is recreated only when density changes or nothing was remembered
                // yet, so the same instance survives other recompositions.
                if (densityChanged || remembered == u0.l_2.a) {
                    remembered = new DensityStateUpdater(density, this.state, 1);
                    composerImpl.f0(remembered);
                }
                g1.o_2 measuredModifier = androidx.compose.ui.layout.a_2.e(modifierCompanion, (e8.c_2) remembered);
                float horizontal = ThemeDimens.contentPadding;
                // Top padding is zero and bottom padding is itemSpacing.
                g1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(measuredModifier, horizontal, 0.0f, horizontal, ThemeDimens.itemSpacing, 2);
                d2.f0_2 headerPolicy = z.n_2.e(alignment, false);
                int headerKeyHash = composerImpl.P;
                u0.e1_2 headerLocalMap = composerImpl.m();
                g1.o_2 headerContentModifier = g1.a_2.c(headerModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(setPolicy, headerPolicy, composer);
                u0.d_2.W(setLocals, headerLocalMap, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(headerKeyHash))) {
                    m0.a_2.p(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                u0.d_2.W(setModifier, headerContentModifier, composer);
                function2.g(composer, 0);
                // The first call closes the header node and the second closes the group opened by
                // V.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.V(-1375901896);
                composerImpl.p(false);
            }
            f0.d_2 shape = f0.e_2.a(Dimens.radiusLarge);
            g1.o_2 fillModifier = androidx.compose.foundation.layout.d_2.d(z.t_2.b(modifierCompanion), 1.0f);
            float horizontal2 = ThemeDimens.contentPadding;
            g1.o_2 clippedModifier = q9.g_2.l(androidx.compose.foundation.layout.a_2.m(fillModifier, horizontal2, 0.0f, 2), shape);
            LansalinColors lansalinColors = this.padding;
            // The clip, background and border share one shape so their corners line up.
            g1.o_2 cardModifier = o0.b_2.g(androidx.compose.foundation.a_2.b(clippedModifier, lansalinColors.listSurface, shape), ThemeSpacing.borderWidth, lansalinColors.surfaceBorder, shape);
            d2.f0_2 cardPolicy = z.n_2.e(alignment, false);
            int cardKeyHash = composerImpl.P;
            u0.e1_2 cardLocalMap = composerImpl.m();
            g1.o_2 cardContentModifier = g1.a_2.c(cardModifier, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setPolicy, cardPolicy, composer);
            u0.d_2.W(setLocals, cardLocalMap, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(cardKeyHash))) {
                m0.a_2.p(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
            }
            u0.d_2.W(setModifier, cardContentModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            this.iconContent.f(boxScope, composer, 6);
            // This closes the card node, so the row that follows is its sibling rather than its
            // child.
            composerImpl.p(true);
            float spacing = ThemeDimens.itemSpacing;
            g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), horizontal2, spacing, horizontal2, horizontal2);
            // Row children are separated by itemSpacing.
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(spacing), g1.b_2.q, composer, 48);
            int rowKeyHash = composerImpl.P;
            u0.e1_2 rowLocalMap = composerImpl.m();
            g1.o_2 rowContentModifier = g1.a_2.c(rowModifier, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setPolicy, rowPolicy, composer);
            u0.d_2.W(setLocals, rowLocalMap, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(rowKeyHash))) {
                m0.a_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            u0.d_2.W(setModifier, rowContentModifier, composer);
            // Weights must be positive and are capped at Float.MAX_VALUE, so 1.0 passes both
            // checks unchanged.
            if (!(1.0f > 0.0)) {
                String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0f,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With fill set to true, the selection bar takes all width left over by its siblings.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            SearchUi.SelectionBar(this.actionSetting, this.onClick, weightElement, this.enabled, this.onChange, composer, 0);
            e8.e_2 function22 = this.trailingContent;
            // A fixed endSpacing spacer is added only when trailingContent is null. Otherwise the
            // group stays empty and trailingContent is not invoked here.
            if (function22 == null) {
                composerImpl.V(-2057717464);
                z.b_2.b(androidx.compose.foundation.layout.d_2.r(modifierCompanion, ThemeSpacing.endSpacing), composer);
                composerImpl.p(false);
            } else {
                composerImpl.V(-2057613676);
                composerImpl.p(false);
            }
            // These close the row and then the outer column, in reverse order of opening.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
