package app.util;

/** R8's five-string concatenation outline (m0.a_2.j) under the name its callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static String join(String a, String b, String c, String d, String e) {
        return m0.a_2.j(a, b, c, d, e);
    }
}
