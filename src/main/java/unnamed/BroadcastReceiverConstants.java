/*
 * Loading this class registers a log tag and sets DEFAULT_VALUE to zero.
 */
package unnamed;

public abstract class BroadcastReceiverConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Log2.register("BrdcstRcvrCnstrntTrckr");
    }

}
