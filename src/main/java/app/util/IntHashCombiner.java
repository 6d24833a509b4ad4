package app.util;

/** R8's int hashCode step (IntOutlines.combineInt) under the name its callers use. */
public final class IntHashCombiner {

    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return IntOutlines.combineInt(value, hash, multiplier);
    }
}
