/*
 * Builds strings of the form text, value, text, value, text, and returns either the StringBuilder
 * for further appends or the finished String. Every path runs through appendTo, which appends its
 * four arguments in order with StringBuilder.append(Object). A null value therefore becomes the
 * text "null".
 */
package app.util;

/** R8 outline helpers for data class toString: string concatenation through a StringBuilder. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        // new StringBuilder(a) throws NullPointerException when a is null, unlike the appends that
        // follow.
        StringBuilder sb = new StringBuilder(a);
        appendTo(sb, b, c, d, e);
        return sb;
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static String join(String a, Object b, String c, Object d, String e) {
        // Example: join("Row(id=", 5, ", n=", "x", ")") gives "Row(id=5, n=x)".
        return concat(a, b, c, d, e).toString();
    }

    public static void appendTo(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendFields(StringBuilder sb, Object a, String b, Object c, String d) {
        appendTo(sb, a, b, c, d);
    }

    public static String wrap(StringBuilder sb, Object a, String b, Object c, String d) {
        appendTo(sb, a, b, c, d);
        return sb.toString();
    }

    public static String finishBuilder(StringBuilder sb, Object a, String b, Object c, String d) {
        return wrap(sb, a, b, c, d);
    }

    public static int combineLong(int hash, int factor, long value) {
        // Long.hashCode xors the high and low 32 bits. Example: hash 0, factor 31 and value 1 give
        // (0 + 1) * 31 = 31.
        return (hash + Long.hashCode(value)) * factor;
    }
}
