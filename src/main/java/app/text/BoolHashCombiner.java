package app.text;

/** R8's three-string concatenation outline (m0.a_2.i) under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static String concat(String a, String b, String c) {
        return m0.a_2.i(a, b, c);
    }
}
