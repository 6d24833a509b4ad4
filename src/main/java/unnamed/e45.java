/*
 * Stores seventeen arguments and, when called with a composer, passes them all to h45.c together
 * with two flag values computed by s14.H. Some are narrowed when stored: n and u become bytes, v a
 * short, and q a boolean passed on as 1 or 0. For example, q = 5 arrives as 1 and u = 300 as 44.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e45 implements Function2 {
    public final qh g;
    public final ia3 h;
    public final long i;
    public final long j;
    public final long k;
    public final z05 l;
    public final long m;
    public final byte n;
    public final boolean o;
    public final int p;
    public final boolean q;
    public final Map r;
    public final hg1 s;
    public final b55 t;
    public final byte u;
    public final short v;
    public final int w;

    public e45(qh g, ia3 h, long i, long j, long k, z05 l, long m, int n, boolean o, int p, int q, Map r, hg1 s, b55 t, int u, int v, int w) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = (byte) n;
        this.o = o;
        this.p = p;
        this.q = q != 0;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = (byte) u;
        this.v = (short) v;
        this.w = w;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        w60 composer = (w60) composerObject;
        // The low bit of u is forced on before s14.H; for example u = 4 gives 5.
        int changedFlags = s14.H(this.u | 1);
        int changedFlags1 = s14.H(this.v);
        h45.c(this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q ? 1 : 0, this.r, this.s, this.t, composer, changedFlags, changedFlags1, this.w);
        return Unit.INSTANCE;
    }
}
