package app.util;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8 outline class of the three-char build: code R8 moved out of the app's classes into one static
 * holder. Members are written as their callers need them.
 */
public final class WhenOutlines {

    private WhenOutlines() {
    }

    /** The `else` branch of an exhaustive `when` that matched nothing. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
