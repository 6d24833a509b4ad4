package hash;

/** R8's int hashCode step (t.g_2.a) under the name its callers use. */
public final class IntHashCombiner {

    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return t.g_2.a(value, hash, multiplier);
    }
}
