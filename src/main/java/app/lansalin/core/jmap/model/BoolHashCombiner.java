package app.lansalin.core.jmap.model;

/** The boolean hashCode step of SharedOutlines under the name one data class calls it by. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }
}
