package app.sync;

/** The toString builder start u0.u0_2.f under the name its caller uses. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return u0.u0_2.f(a, b, c, d, e);
    }
}
