package app.util;

/** Static int helpers R8 moved out of the app's classes: a hashCode step and an enum ordinal. */
public final class IntOutlines {

    private IntOutlines() {
    }

    /** One hashCode step for an int field: (hash + value) times the multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * ordinal() of an enum value R8 turned into an int (ordinal + 1, 0 for null), as in
     * WorkManager's state converter.
     */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
