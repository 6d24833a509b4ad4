package hashutil;

/** R8's long hashCode step (m0.a_2.b) under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return m0.a_2.b(hash, multiplier, value);
    }
}
