package app.lansalin.ui2;

import app.mail.db.CalendarEventFunction;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

/**
 * Composable body run inside a constraints-aware box. It draws placeholder rows below a header,
 * with a divider under each row, sized from the width the box reports.
 */
public final class ConstrainedRowContent implements e8.f_2 {
    public final u0.d2_2 gridState;
    public final long offsetX;
    public final long offsetY;

    public ConstrainedRowContent(t.f0_2 gridState, long j, long j2) {
        this.gridState = gridState;
        this.offsetX = j;
        this.offsetY = j2;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.c_2 $this$BoxWithConstraints = (androidx.compose.foundation.layout.c_2) p0;
        u0.m_2 $composer = (u0.m_2) p1;
        int $changed = (Integer) p2;
        f8.q_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 are clear, record whether the box scope changed since the last pass: 4 if it
        // changed, 2 if not.
        if (($changed & 6) == 0) {
            $changed = $changed | (((u0.p_2) $composer).f($this$BoxWithConstraints) ? 4 : 2);
        }
        int $changed2 = $changed;
        // The body is skipped only when every input is unchanged (masked bits equal 18) and the
        // composer allows skipping.
        if (($changed2 & 19) != 18 || !((u0.p_2) $composer).C()) {
            a3.b_2 density = $this$BoxWithConstraints.a;
            long jConstraints = $this$BoxWithConstraints.b;
            // Width stays infinite unless the constraint check passes. When it passes, the value
            // is converted through the density.
            float duTag = (float) Double.POSITIVE_INFINITY;
            if (a3.a_2.c(jConstraints)) {
                duTag = density.s0(a3.a_2.g(jConstraints));
            }
            float availableWidthDp = duTag;
            // Rows that fit below the header, at least one, plus one extra
            int columnsCount = (int) (float) Math.ceil((availableWidthDp - ThemeSpacing.headerHeight) / SkeletonLayouts.columnsWidth($composer));
            // A width at or below the header height gives zero or less, so clamp to one.
            if (columnsCount < 1) {
                columnsCount = 1;
            }
            // Example: width 400, header 56, column width 100 gives ceil(3.44) = 4 columns, so 5
            // rows are drawn.
            int skeletonColumnCount = columnsCount + 1;
            // Mask 13 leaves start, end and bottom at their defaults, so only the top offset is
            // applied.
            g1.o_2 m2 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 0.0f, ThemeSpacing.headerHeight, 0.0f, 0.0f, 13);
            u0.p_2 $composer2 = (u0.p_2) $composer;
            // Created once and kept in the composition slot. The sentinel means nothing is stored
            // yet.
            Object layerBlock = $composer2.L();
            if (layerBlock == u0.l_2.a) {
                layerBlock = new GraphicsLayerSetup(1);
                $composer2.f0(layerBlock);
            }
            g1.o_2 layered = androidx.compose.ui.graphics.a_2.a(m2, (e8.c_2) layerBlock);
            u0.d2_2 gridState = this.gridState;
            long j = this.offsetX;
            long j2 = this.offsetY;
            // Rebuild the draw block when the grid state or either offset changes, so drawing
            // never uses stale values.
            boolean z$iv = $composer2.f(gridState) | $composer2.e(j) | $composer2.e(j2);
            Object drawBlock = $composer2.L();
            if (z$iv || drawBlock == u0.l_2.a) {
                drawBlock = new CalendarEventFunction(gridState, j, j2, 1);
                $composer2.f0(drawBlock);
            }
            g1.o_2 drawWithContent = androidx.compose.ui.draw.a_2.c(layered, (e8.c_2) drawBlock);
            z.s_2 materialized$iv = z.r_2.a(z.i_2.c, g1.b_2.s, $composer2, 0);
            int compoundKeyHash$iv = $composer2.P;
            u0.e1_2 invocation$iv = $composer2.m();
            g1.o_2 modifier$iv = g1.a_2.c(drawWithContent, $composer2);
            f2.i_2 factory = f2.j.b;
            // Creates or reuses the column layout node
            $composer2.Z();
            if ($composer2.O) {
                $composer2.l(factory);
            } else {
                $composer2.i0();
            }
            u0.d_2.W(f2.j.f, materialized$iv, $composer2);
            u0.d_2.W(f2.j.e, invocation$iv, $composer2);
            f2.h_2 block$iv$iv$iv = f2.j.g;
            // The key hash is written only for a new node, or when the stored value differs.
            if ($composer2.O || !f8.q_2.a($composer2.L(), compoundKeyHash$iv)) {
                m0.a_2.p(compoundKeyHash$iv, $composer2, compoundKeyHash$iv, block$iv$iv$iv);
            }
            u0.d_2.W(f2.j.d, modifier$iv, $composer2);
            // This group must close before the node ends. The p(false) and p(true) calls below
            // must stay in this order.
            $composer2.V(1509248159);
            int i2 = 0;
            while (i2 < skeletonColumnCount) {
                SkeletonLayouts.SkeletonGrid(i2, $composer2, 0);
                // Divider under each row, indented by startInset and lineThickness tall.
                z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(g1.l_2.a, 1.0f), ThemeDimens.startInset, 0.0f, 0.0f, 0.0f, 14), ThemeSpacing.lineThickness), n1.v_2.b, n1.o0_2.a), $composer2, 0);
                i2++;
            }
            $composer2.p(false);
            $composer2.p(true);
        } else {
            ((u0.p_2) $composer).P();
        }
        return q7.c0_2.a;
    }
}
