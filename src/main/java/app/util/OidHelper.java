package app.util;

/** R8 outline helpers for data class toString: append the last value and the closing text. */
public final class OidHelper {
    private OidHelper() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    public static String wrap(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }
}
