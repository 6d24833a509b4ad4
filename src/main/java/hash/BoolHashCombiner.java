package hash;

/** R8's hashCode steps (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }
}
