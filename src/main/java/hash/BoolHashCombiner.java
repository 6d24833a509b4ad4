package hash;

/** R8's hashCode steps (see m0.a_2) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }
}
