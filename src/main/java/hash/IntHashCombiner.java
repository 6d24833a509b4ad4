package hash;

/** R8's int hashCode step (app.util.IntOutlines.combineInt) under the name its callers use. */
public final class IntHashCombiner {

    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return app.util.IntOutlines.combineInt(value, hash, multiplier);
    }
}
