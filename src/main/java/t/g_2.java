package t;

/** Static helpers R8 moved out of the app's classes (the package is only where R8 put them). */
public final class g_2 {

    private g_2() {
    }

    /** One hashCode step for an int field: (hash + value) times the multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * ordinal() of an enum value R8 turned into an int (ordinal + 1, 0 for null), as in
     * WorkManager's state converter.
     */
    public static int b(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
