package m0;

/** The boolean hashCode step of a_2 under the name one data class calls it by. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return a_2.c(hash, multiplier, value);
    }
}
