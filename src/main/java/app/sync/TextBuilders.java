package app.sync;

/** R8's toString builder outlines (u0.u0_2.f and h) under the names their caller uses. */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return u0.u0_2.f(a, b, c, d, e);
    }

    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        u0.u0_2.h(sb, a, b, c, d);
    }
}
