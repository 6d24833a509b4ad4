package u0;

/**
 * String building that R8 moved out of the app's classes into one static holder (its package
 * is only where R8 put it): labels, messages and the start of toString builders.
 */
public final class u0_2 {

    private u0_2() {
    }

    public static String a(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String b(long id, String prefix) {
        return prefix + id;
    }

    public static String c(String a, String b, String c) {
        return a + b + c;
    }

    public static String d(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder f(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static void h(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
