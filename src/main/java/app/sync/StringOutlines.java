package app.sync;

/** The string-building outline u0.u0_2, named here by files that import it from this package. */
public final class StringOutlines {

    private StringOutlines() {
    }

    public static String wrapCount(int count, String prefix, String suffix) {
        return u0.u0_2.a(count, prefix, suffix);
    }

    public static String concat(String a, String b, String c) {
        return u0.u0_2.c(a, b, c);
    }

    public static String concat(String a, String b, String c, String d) {
        return u0.u0_2.d(a, b, c, d);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return u0.u0_2.f(a, b, c, d, e);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        u0.u0_2.h(sb, a, b, c, d);
    }
}
