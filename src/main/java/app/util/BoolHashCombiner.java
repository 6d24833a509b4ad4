package app.util;

/** R8's five-string concatenation outline (SharedOutlines.concat) under the name its callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static String join(String a, String b, String c, String d, String e) {
        return SharedOutlines.concat(a, b, c, d, e);
    }
}
