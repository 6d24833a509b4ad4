/*
 * Static forwarders to app.util.SharedOutlines that pass their arguments on in the same order;
 * combineLongHash and mixLong both call combineLong, so they give equal results for equal
 * arguments.
 */
package util;

import java.util.List;

/** R8's hashCode and toString outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    /**
     * Private, so no instance can be made outside the class.
     */
    private BoolHashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    public static int combineHash(List value, int hash, int multiplier) {
        return app.util.SharedOutlines.combineList(value, hash, multiplier);
    }

    public static int combineLongHash(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return app.util.SharedOutlines.concat(a, b, c, d, e);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }
}
