/*
 * Holds up to six optional hg1 values and compares them by identity.
 */
package unnamed;

public final class oo2 {
    /**
     * Mask 63 sets bits 1 and 4, so g has all six fields null.
     */
    public static final oo2 g = new oo2(null, null, 63);
    public final hg1 a;
    public final hg1 b;
    public final hg1 c;
    public final hg1 d;
    public final hg1 e;
    public final hg1 f;

    /**
     * Bit 1 of i nulls a and bit 4 nulls c, while b, d, e and f are always null; oo2(x, y, 0)
     * gives a = x and c = y.
     */
    public oo2(hg1 hg, hg1 hg2, int i) {
        this((i & 1) != 0 ? null : hg, null, (i & 4) != 0 ? null : hg2, null, null, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof oo2)) {
            return false;
        }
        oo2 oo = (oo2) o;
        // Fields are compared with ==, so two instances match only when they hold the very same
        // objects or nulls in every field; hashCode stays consistent with that.
        return this.a == oo.a && this.b == oo.b && this.c == oo.c && this.d == oo.d && this.e == oo.e && this.f == oo.f;
    }

    @Override
    public final int hashCode() {
        hg1 a = this.a;
        int i = (a != null ? a.hashCode() : 0) * 31;
        hg1 b = this.b;
        int i1 = (i + (b != null ? b.hashCode() : 0)) * 31;
        hg1 c = this.c;
        int i2 = (i1 + (c != null ? c.hashCode() : 0)) * 31;
        hg1 d = this.d;
        int i3 = (i2 + (d != null ? d.hashCode() : 0)) * 31;
        hg1 e = this.e;
        int i4 = (i3 + (e != null ? e.hashCode() : 0)) * 31;
        hg1 f = this.f;
        return i4 + (f != null ? f.hashCode() : 0);
    }

    public oo2(hg1 a, hg1 b, hg1 c, hg1 d, hg1 e, hg1 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
