/*
 * Keeps the arguments of one call to nk0.d and repeats that call each time g runs, adding the w60
 * that g receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the text field composable with the captured arguments.
public final class on3 implements Function2 {
    public final v35 g;
    public final hg1 h;
    public final ia3 i;
    public final boolean j;
    public final b55 k;
    public final i50 l;
    public final i50 m;
    public final i50 n;
    public final boolean o;
    public final hh5 p;
    public final qo2 q;
    public final oo2 r;
    public final boolean s;
    public final int t;
    public final boolean u;
    public final nn4 v;
    public final g25 w;

    /**
     * The int u is stored as a boolean and turned back into 1 or 0 in g, so any nonzero value
     * reaches nk0.d as 1.
     */
    public on3(v35 g, hg1 h, ia3 i, boolean j, b55 k, i50 l, i50 m, i50 n, boolean o, hh5 p, qo2 q, oo2 r, boolean s,
            int t, int u, nn4 v, g25 w, int i1) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u != 0;
        this.v = v;
        this.w = w;
    }

    @Override
    public final Object g(Object o, Object o1) {
        w60 w = (w60) o;
        ((Integer) o1).getClass();
        // The flag argument is always s14.H(14155777), not taken from a stored field; g only
        // null-checks its Integer argument.
        int i = s14.H(14155777);
        nk0.d(g, h, this.i, j, k, l, m, n, this.o, p, q, r, s, t, u ? 1 : 0, v, this.w, w, i);
        return Unit.INSTANCE;
    }
}
