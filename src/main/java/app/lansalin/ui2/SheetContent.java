package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

import app.lansalin.ui.ScreenLambda;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

/**
 * Sheet body with a root box that holds a column and then an action button. With no header the
 * column stacks the pane and the body. With a header it holds a row of two panes whose widths
 * depend on paneLayout.
 */
public final class SheetContent implements e8.e_2 {
    public final e8.e_2 content;
    public final a3.b_2 scrollState;
    public final LansalinColors insetsState;
    public final c1.b_2 colorScheme;
    public final u0.t0_2 density;
    public final Destination layoutState;
    public final e8.c_2 onDismiss;
    public final boolean expanded;
    public final e8.c_2 onSelect;
    public final e8.e_2 header;
    public final e8.a_2 onClose;
    public final u0.t0_2 status;
    public final SyncStatus listState;
    public final c1.b_2 typography;
    public final e8.e_2 footer;
    public final e8.a_2 onRetry;
    public final PaneLayout paneLayout;
    public final u0.t0_2 paneHeight;

    public SheetContent(e8.e_2 content, a3.b_2 scrollState, LansalinColors insetsState, c1.b_2 colorScheme,
            u0.t0_2 density, Destination layoutState, e8.c_2 onDismiss, boolean expanded, e8.c_2 onSelect,
            e8.e_2 header, e8.a_2 onClose, u0.t0_2 status, SyncStatus listState, c1.b_2 typography,
            e8.e_2 footer, e8.a_2 onRetry, PaneLayout paneLayout, u0.t0_2 paneHeight) {
        this.content = content;
        this.scrollState = scrollState;
        this.insetsState = insetsState;
        this.colorScheme = colorScheme;
        this.density = density;
        this.layoutState = layoutState;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.header = header;
        this.onClose = onClose;
        this.status = status;
        this.listState = listState;
        this.typography = typography;
        this.footer = footer;
        this.onRetry = onRetry;
        this.paneLayout = paneLayout;
        this.paneHeight = paneHeight;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        int changed = (Integer) changedArg;
        Integer changedFlags48 = 48;
        Integer changedFlags6 = 6;
        u0.p_2 skipComposer;
        // Nothing is emitted only when the low two bits of changed equal 2 and C() also returns
        // true. Otherwise the whole tree is rebuilt.
        if ((changed & 3) == 2 && (skipComposer = (u0.p_2) composer).C()) {
            skipComposer.P();
        } else {
            u0.t0_2 topBarHeight;
            e8.e_2 topContent;
            Destination destination;
            boolean isExpanded;
            e8.e_2 headerContent;
            a3.b_2 densityValue;
            // The fields are copied into locals here, and the later branches read those locals.
            // content, density, layoutState, expanded and header must all be set before this call.
            c1.b_2 bodyLambda = c1.g_2.b(-585603916,
                    new TextBodyWriter(topContent = content, densityValue = scrollState, insetsState, colorScheme,
                            topBarHeight = this.density, destination = layoutState, onDismiss,
                            isExpanded = this.expanded, this.onSelect, headerContent = this.header),
                    composer);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            WeakHashMap insetsCache = z.m1_2.u;
            g1.o_2 rootModifier = z.o1_2.a(fillElement, z.k0_2.e(composer).g);
            g1.g_2 boxAlignment = g1.b_2.g;
            d2.f0_2 rootPolicy = z.n_2.e(boxAlignment, false);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int rootHash = composerImpl.P;
            // Same object as the density field. The top padding further down reads its value only
            // when content is non-null.
            u0.d2_2 topBarHeightState = topBarHeight;
            u0.e1_2 rootLocals = composerImpl.m();
            g1.o_2 rootMaterialized = g1.a_2.c(rootModifier, composer);
            f2.k_2.b.getClass();
            f2.i_2 nodeFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 policySetter = f2.j.f;
            u0.d_2.W(policySetter, rootPolicy, composer);
            f2.h_2 localsSetter = f2.j.e;
            u0.d_2.W(localsSetter, rootLocals, composer);
            f2.h_2 hashSetter = f2.j.g;
            // The hash setter runs on first insertion or when the stored value differs from
            // rootHash. Each node below repeats this check with its own hash.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rootHash)) {
                m0.a_2.p(rootHash, composerImpl, rootHash, hashSetter);
            }
            f2.h_2 modifierSetter = f2.j.d;
            u0.d_2.W(modifierSetter, rootMaterialized, composer);
            // The pane lambda is built once and placed by both branches, so it shares status,
            // listState, footer and onRetry across layouts.
            c1.b_2 paneLambda = c1.g_2.b(-738573500,
                    new ActionLambda2(status, this.listState, typography, this.footer, onRetry, isExpanded), composer);
            z.c_2 verticalArrangement = z.i_2.c;
            g1.e_2 horizontalAlignment = g1.b_2.s;
            z.s_2 columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = composerImpl.P;
            u0.e1_2 columnLocals = composerImpl.m();
            g1.o_2 columnMaterialized = g1.a_2.c(fillElement, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(policySetter, columnPolicy, composer);
            u0.d_2.W(localsSetter, columnLocals, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnHash)) {
                m0.a_2.p(columnHash, composerImpl, columnHash, hashSetter);
            }
            u0.d_2.W(modifierSetter, columnMaterialized, composer);
            g1.l_2 emptyModifier = g1.l_2.a;
            // A null header gives the single-column layout. Any non-null header switches to the
            // two-pane row.
            if (headerContent == null) {
                composerImpl.V(621125994);
                // The pane goes first and the body takes the remaining height with weight 1.0F.
                // Swapping these calls swaps their vertical order.
                paneLambda.g(composer, changedFlags6);
                bodyLambda.f(androidx.compose.foundation.layout.d_2.d(z.t_2.b(emptyModifier), 1.0F), composer,
                        changedFlags48);
                // Each V call is paired with a later p(false), and each node start with a p(true).
                // Keep the counts matched when adding or removing nodes.
                composerImpl.p(false);
            } else {
                composerImpl.V(621404095);
                g1.o_2 rowModifier = androidx.compose.foundation.layout.d_2.d(z.t_2.b(emptyModifier), 1.0F);
                z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, g1.b_2.p, composer, 0);
                int rowHash = composerImpl.P;
                u0.e1_2 rowLocals = composerImpl.m();
                g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(policySetter, rowPolicy, composer);
                u0.d_2.W(localsSetter, rowLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                    m0.a_2.p(rowHash, composerImpl, rowHash, hashSetter);
                }
                u0.d_2.W(modifierSetter, rowMaterialized, composer);
                PaneLayout layout = this.paneLayout;
                // Ordinal 0 gives the first pane the fixed primaryPaneWidth. Ordinals 1 and 2 make
                // it fill with weight 1.0F, and any other ordinal throws.
                int ordinal = layout.ordinal();
                z.g1_2 rowScope = z.g1_2.a;
                g1.o_2 firstPaneBase;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new g5.c_2(0);
                    }
                    firstPaneBase = rowScope.a(emptyModifier, 1.0F, true);
                } else {
                    firstPaneBase = androidx.compose.foundation.layout.d_2.r(emptyModifier, ThemeDimens.primaryPaneWidth);
                }
                FillElement fillPane = androidx.compose.foundation.layout.d_2.b;
                g1.o_2 firstPaneModifier = firstPaneBase.k(fillPane);
                z.s_2 firstPanePolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int firstPaneHash = composerImpl.P;
                u0.e1_2 firstPaneLocals = composerImpl.m();
                g1.o_2 firstPaneMaterialized = g1.a_2.c(firstPaneModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(policySetter, firstPanePolicy, composer);
                u0.d_2.W(localsSetter, firstPaneLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), firstPaneHash)) {
                    m0.a_2.p(firstPaneHash, composerImpl, firstPaneHash, hashSetter);
                }
                u0.d_2.W(modifierSetter, firstPaneMaterialized, composer);
                // The size callback is rebuilt only when the object from scrollState changes or
                // nothing is stored yet. Otherwise the stored instance is reused, so it keeps its
                // original paneHeight state.
                boolean densityChanged = composerImpl.f(densityValue);
                Object sizeCallback = composerImpl.L();
                u0.t0_2 paneHeightState = paneHeight;
                if (densityChanged || sizeCallback == u0.l_2.a) {
                    sizeCallback = new MeasuredHeightAction(densityValue, paneHeightState, 0);
                    composerImpl.f0(sizeCallback);
                }
                // Only the pane sits inside this measured box. The body is added after it closes,
                // so the callback never covers the body.
                g1.o_2 measuredModifier = androidx.compose.ui.layout.a_2.e(emptyModifier, (e8.c_2) sizeCallback);
                d2.f0_2 measuredPolicy = z.n_2.e(boxAlignment, false);
                int measuredHash = composerImpl.P;
                u0.d2_2 paneHeightValue = paneHeightState;
                u0.e1_2 measuredLocals = composerImpl.m();
                g1.o_2 measuredMaterialized = g1.a_2.c(measuredModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(policySetter, measuredPolicy, composer);
                u0.d_2.W(localsSetter, measuredLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), measuredHash)) {
                    m0.a_2.p(measuredHash, composerImpl, measuredHash, hashSetter);
                }
                u0.d_2.W(modifierSetter, measuredMaterialized, composer);
                paneLambda.g(composer, changedFlags6);
                // This closes the measured box, so the body below becomes a sibling that fills the
                // rest of the first pane.
                composerImpl.p(true);
                bodyLambda.f(androidx.compose.foundation.layout.d_2.d(z.t_2.b(emptyModifier), 1.0F), composer,
                        changedFlags48);
                // This closes the first pane before the second one starts.
                composerImpl.p(true);
                // Ordinal 0 lets the first pane stay fixed and the second fill. Ordinal 1 lets the
                // first fill and the second use secondaryPaneWidth. Ordinal 2 makes both fill with
                // equal weight.
                int secondOrdinal = layout.ordinal();
                g1.o_2 secondPaneBase;
                if (secondOrdinal != 0) {
                    if (secondOrdinal == 1) {
                        secondPaneBase = androidx.compose.foundation.layout.d_2.r(emptyModifier,
                                ThemeDimens.secondaryPaneWidth);
                    } else {
                        if (secondOrdinal != 2) {
                            throw new g5.c_2(0);
                        }
                        secondPaneBase = rowScope.a(emptyModifier, 1.0F, true);
                    }
                } else {
                    secondPaneBase = rowScope.a(emptyModifier, 1.0F, true);
                }
                g1.o_2 secondPaneModifier = secondPaneBase.k(fillPane);
                d2.f0_2 secondPanePolicy = z.n_2.e(boxAlignment, false);
                int secondPaneHash = composerImpl.P;
                u0.e1_2 secondPaneLocals = composerImpl.m();
                g1.o_2 secondPaneMaterialized = g1.a_2.c(secondPaneModifier, composer);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(policySetter, secondPanePolicy, composer);
                u0.d_2.W(localsSetter, secondPaneLocals, composer);
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), secondPaneHash)) {
                    m0.a_2.p(secondPaneHash, composerImpl, secondPaneHash, hashSetter);
                }
                u0.d_2.W(modifierSetter, secondPaneMaterialized, composer);
                u0.x_2 topPaddingLocal = SheetLocals.contentTopPadding;
                // Measured pane height, plus the top bar height when there is a top bar
                float paneHeightDp = ((a3.e_2) paneHeightValue.getValue()).g;
                // The top bar adds height only when content is non-null. A pane of 120dp with a
                // 56dp top bar gives 176dp, and with no content it gives 120dp.
                float topBarDp = topContent == null ? 0 : ((a3.e_2) topBarHeightState.getValue()).g;
                u0.d_2.a(topPaddingLocal.a(new a3.e_2(paneHeightDp + topBarDp)),
                        c1.g_2.b(-1274190968, new ScreenLambda(5, headerContent), composer), composer, 56);
                // These three closes match the second pane, the row and the V(621404095) group, in
                // that order.
                composerImpl.p(true);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // This closes the column, so the button below is laid out over it inside the root box
            // rather than inside the column.
            composerImpl.p(true);
            g1.g_2 buttonAlignment = g1.b_2.o;
            float edgePadding;
            // The first two padding values are 0, and only the last two use screenPadding.
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.b_2.a.a(buttonAlignment), 0.0F, 0.0F,
                    edgePadding = ThemeSpacing.screenPadding, edgePadding, 3);
            SearchUi.AddActionButton(onClose, buttonModifier, destination, composer, 0);
            // This closes the root box opened before the column.
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
