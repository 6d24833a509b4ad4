package app.lansalin.ui2;

import java.util.Iterator;
import java.util.List;

/**
 * Lays out as many entries from rows as fit the width, at most two, in a column. The last entry
 * shown carries the count of entries left out.
 */
public final class InboxRowsContent implements e8.f_2 {
    public final List rows;
    public final boolean showHeaders;

    public InboxRowsContent(final List rows, final boolean showHeaders) {
        this.rows = rows;
        this.showHeaders = showHeaders;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.c_2 composable = (androidx.compose.foundation.layout.c_2) scope;
        u0.m_2 composer = (u0.m_2) composerObject;
        int i = (Integer) changedObject;
        f8.q_2.f(composable, "$this$BoxWithConstraints");
        int b = 0;
        // When both bits of mask 6 are clear, bit 4 or bit 2 is set from f(composable). The check
        // below then sees the scope's state.
        if ((i & 6) == 0) {
            if (((u0.p_2)composer).f(composable)) {
                b = 4;
            } else {
                b = 2;
            }
            i |= b;
        }
        if ((i & 19) == 18 && ((u0.p_2)composer).C()) {
            ((u0.p_2)composer).P();
        } else {
            float item = CalendarScreensKt.cellWidth + CalendarScreensKt.cellSpacing;
            a3.b_2 density = composable.a;
            long constraints = composable.b;
            // Number of entries that fit the available width, capped at two
            int cellWidthPx = h8.a_2.k((int) ((a3.a_2.c(constraints) ? density.s0(a3.a_2.g(constraints)) : Float.POSITIVE_INFINITY) / item), 0, 2);
            List rows = this.rows;
            List rowChunks = r7.m_2.x0(rows, cellWidthPx);
            z.s_2 columnMeasurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2)composer;
            int compositeKeyHash = composerImpl.P;
            u0.e1_2 columnCompositionLocals = composerImpl.m();
            g1.o_2 columnModifier = g1.a_2.c(g1.l_2.a, composer);
            f2.k_2.b.getClass();
            f2.i_2 columnFactory = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(columnFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 columnUpdate = f2.j.f;
            u0.d_2.W(columnUpdate, columnMeasurePolicy, composer);
            f2.h_2 columnUpdateCompositionLocals = f2.j.e;
            u0.d_2.W(columnUpdateCompositionLocals, columnCompositionLocals, composer);
            f2.h_2 columnInject = f2.j.g;
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compositeKeyHash)) {
                m0.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, columnInject);
            }
            f2.h_2 columnUpdateModifier = f2.j.d;
            u0.d_2.W(columnUpdateModifier, columnModifier, composer);
            composerImpl.V(1113770743);
            Iterator iterator = rowChunks.iterator();
            int index = 0;
            while( iterator.hasNext() ) {
                Object key = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow.
                if (index < 0) {
                    r7.n_2.P();
                    throw null;
                }
                // Each element of rowChunks is cast to LansalinEvent, so x0 must yield single
                // entries, not sublists.
                LansalinEvent entry = (LansalinEvent)key;
                // The last visible entry shows how many were left out
                int spanCount = index == r7.n_2.J(rowChunks) ? rows.size() - rowChunks.size() : 0;
                CalendarScreensKt.EventChip(entry, this.showHeaders, spanCount, composer, 8);
                index = nextIndex;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
