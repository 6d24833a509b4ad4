/*
 * Joins two ia3 values into one. a folds the operation through part a and feeds that result into
 * part b. b holds only when both parts pass the predicate, and part b is skipped once part a
 * fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class e40 implements ia3 {
    public final ia3 a;
    public final ia3 b;

    public e40(ia3 a, ia3 b) {
        this.a = a;
        this.b = b;
    }

    @Override public final Object a(Function2 operation, Object initial) {
        return b.a(operation, a.a(operation, initial));
    }

    @Override public final boolean b(hg1 predicate) {
        return a.b(predicate) && b.b(predicate);
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof e40) {
            e40 o = (e40) other;
            return a.equals(o.a) && wh2.k(b, o.b);
        }
        return false;
    }

    @Override public final int hashCode() {
        return a.hashCode() + (31 * b.hashCode());
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // The builder opened with "[" is folded through both parts with an nf, then closed with
        // "]".
        return ((StringBuilder) a(new nf((byte) 13), builder)).append("]").toString();
    }
}
