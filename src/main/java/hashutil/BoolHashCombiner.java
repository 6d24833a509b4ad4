package hashutil;

/** R8's long hashCode step (app.util.SharedOutlines.combineLong) under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }
}
