/*
 * Static forwarders to app.util.SharedOutlines, with several names per target. The boolean and
 * list steps have three entry points each and the long step has two. Every method returns the
 * target's result unchanged.
 */
package hashing;

import java.util.List;

/** R8's hashCode steps (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    /**
     * No instances.
     */
    private BoolHashCombiner() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    public static int addLong(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }

    /**
     * The list methods take the value first and the hash second, the reverse of the boolean and
     * long ones. That order is how the two combine overloads differ.
     */
    public static int addObject(List value, int hash, int multiplier) {
        return app.util.SharedOutlines.combineList(value, hash, multiplier);
    }

    public static int combine(List value, int hash, int multiplier) {
        return app.util.SharedOutlines.combineList(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    public static int combineHash(List value, int hash, int multiplier) {
        return app.util.SharedOutlines.combineList(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return app.util.SharedOutlines.combineLong(hash, multiplier, value);
    }
}
