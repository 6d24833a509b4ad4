package app.util;

/**
 * String building that R8 moved out of the app's classes into one static holder: labels,
 * messages and the start of toString builders.
 */
public final class StringOutlines {

    private StringOutlines() {
    }

    public static String concatInt(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String concatLong(long id, String prefix) {
        return prefix + id;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
