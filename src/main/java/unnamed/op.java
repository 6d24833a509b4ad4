/*
 * Keeps the arguments of one call to q04.f and repeats that call when g runs, adding the w60 that
 * g receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the string based text field composable with the captured arguments.
public final class op implements Function2 {
    public final String g;
    public final hg1 h;
    public final ia3 i;
    public final boolean j;
    public final boolean k;
    public final b55 l;
    public final qo2 m;
    public final oo2 n;
    public final boolean o;
    public final int p;
    public final byte q;
    public final hh5 r;
    public final hg1 s;
    public final ec3 t;
    public final ct4 u;
    public final i50 v;
    public final int w;
    public final int x;
    public final short y;

    /**
     * q is narrowed to a byte and y to a short, so only values in those ranges reach q04.f
     * unchanged; 300 passed as q arrives as 44.
     */
    public op(String g, hg1 h, ia3 i, boolean j, boolean k, b55 l, qo2 m, oo2 n, boolean o, int p, int q, hh5 r, hg1 s,
            ec3 t, ct4 u, i50 v, int w, int x, int y) {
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
        this.q = (byte) q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = (short) y;
    }

    @Override
    public final Object g(Object o, Object o1) {
        w60 w = (w60) o;
        ((Integer) o1).getClass();
        // The lowest bit of w is forced on before s14.H, e.g. 4 becomes 5, while x goes to s14.H
        // as stored.
        int i = s14.H(this.w | 1);
        int i1 = s14.H(x);
        q04.f(g, h, this.i, j, k, l, m, n, this.o, p, q, r, s, t, u, v, w, i, i1, y);
        return Unit.INSTANCE;
    }
}
