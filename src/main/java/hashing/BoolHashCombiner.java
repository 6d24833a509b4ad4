package hashing;

import java.util.List;

/** R8's hashCode steps (see m0.a_2) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }

    public static int addLong(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }

    public static int addObject(List value, int hash, int multiplier) {
        return m0.a_2.d(value, hash, multiplier);
    }

    public static int combine(List value, int hash, int multiplier) {
        return m0.a_2.d(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }

    public static int combineHash(List value, int hash, int multiplier) {
        return m0.a_2.d(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }
}
