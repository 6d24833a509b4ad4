package text;

/** R8's four-string concatenation outline (u0.u0_2.d) under the name its caller uses. */
public final class StringJoin {

    private StringJoin() {
    }

    public static String concat(String a, String b, String c, String d) {
        return u0.u0_2.d(a, b, c, d);
    }
}
