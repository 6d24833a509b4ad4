package text;

/** R8's toString append outline (u0.u0_2.h) under the name its caller uses. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        u0.u0_2.h(sb, a, b, c, d);
    }
}
