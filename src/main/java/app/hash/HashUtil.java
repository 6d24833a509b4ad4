/*
 * Each helper returns (hash + h) * factor, where h is the value's hash code, in int arithmetic
 * that wraps on overflow. The named variants only forward to combine or combineHash. Forms taking
 * an Object throw NullPointerException on a null value.
 */
package app.hash;

/** R8 outline helpers: one step of a data class hashCode, (hash + value.hashCode()) * factor. */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so combine(0, 31, true) = 1231 * 31
     * = 38161.
     */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combine(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int combineString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    /**
     * The value comes first here and in the Object forms below, unlike combine.
     */
    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineMap(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int combineList(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int mixHash(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }
}
