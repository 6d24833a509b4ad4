/*
 * One-argument function whose behavior is fixed by the kind byte h at construction. Kinds 0 and 1
 * turn a z31 argument's ordinal into a Float read from the objects in i, j and k. The two kinds
 * share one shape and differ only in which spec field and fallback they read. Any other kind
 * ignores the argument and returns a new g3 built from i, j and k.
 */
package unnamed;

public final class e41 extends zo2 implements hg1 {
    /**
     * Selects the branch in i; the constructor takes it last but stores it first.
     */
    public final byte h;
    /**
     * For kinds 0 and 1, i must be a p41, j an a61 and k a yn4; for other kinds they must be a
     * ks4, any object and a pg.
     */
    public final Object i;
    public final Object j;
    public final Object k;

    public e41(Object first, Object second, Object third, byte kind) {
        super(1);
        h = kind;
        i = first;
        j = second;
        k = third;
    }

    @Override
    public final Object i(Object arg) {
        Float result = null;
        // This starting 1.0 is what ordinal 1 returns, and what ordinal 0 returns when its spec is
        // null.
        float value = 1.0f;
        switch (this.h) {
            case 0: {
                int ordinal = ((z31) arg).ordinal();
                // For ordinal 0, the spec in i is used, or 1.0 when it is null. Ordinal 1 always
                // gives 1.0. Ordinal 2 uses the spec in j, or else a field of k. Any other ordinal
                // calls app.util.WhenOutlines.noWhenBranchMatched() and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            app.util.WhenOutlines.noWhenBranchMatched();
                            return result;
                        }
                        h61 spec = ((a61) j).a.a;
                        if (spec != null) {
                            value = spec.a;
                        } else {
                            value = ((yn4) k).f;
                        }
                    }
                } else {
                    h61 spec = ((p41) i).a.a;
                    if (spec != null) {
                        value = spec.a;
                    }
                }
                result = value;
                return result;
            }
            // Same shape as case 0, but reads the spec from field d (an f94) and falls back to k.g
            // instead of k.f. Example: ordinal 2 with a null d spec in j returns k.g; ordinal 0
            // with a null d spec in i returns 1.0.
            case 1: {
                int ordinal = ((z31) arg).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            app.util.WhenOutlines.noWhenBranchMatched();
                            return result;
                        }
                        f94 spec = ((a61) j).a.d;
                        if (spec != null) {
                            value = spec.a;
                        } else {
                            value = ((yn4) k).g;
                        }
                    }
                } else {
                    f94 spec = ((p41) i).a.d;
                    if (spec != null) {
                        value = spec.a;
                    }
                }
                result = value;
                return result;
            }
            default:
                // Reached by every kind other than 0 and 1; the argument is not used.
                return new g3((ks4) i, j, (pg) k, (byte) 1);
        }
    }
}
