/*
 * The static initializer passes "WorkForegroundRunnable" to Log2.log when the class initializes.
 * DEFAULT_FLAGS is the constant zero.
 */
package unnamed;

public abstract class WorkTags {
    static {
        Log2.log("WorkForegroundRunnable");
    }

    public static final int DEFAULT_FLAGS = 0;
}
