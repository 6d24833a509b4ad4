package util;

import java.util.List;

/** R8's hashCode and toString outlines (see m0.a_2) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }

    public static int combineHash(List value, int hash, int multiplier) {
        return m0.a_2.d(value, hash, multiplier);
    }

    public static int combineLongHash(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return m0.a_2.j(a, b, c, d, e);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }
}
