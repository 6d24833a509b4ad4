package app.hash;

/** R8 outline helpers: one step of a data class hashCode, (hash + value.hashCode()) * factor. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineObject(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
