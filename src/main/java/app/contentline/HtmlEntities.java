package app.contentline;

import java.util.HashMap;
import java.util.Map;

/** HTML character references: the common named ones, and code point to text. */
public final class HtmlEntities {
    private HtmlEntities() {
    }

    /** Entity name (as written, without '&' and ';') to its code point. */
    public static final Map<String, Integer> namedEntities = new HashMap<>();

    static {
        String[] names = {"amp", "lt", "gt", "quot", "apos", "nbsp", "copy", "reg", "trade", "hellip", "mdash",
                "ndash", "lsquo", "rsquo", "ldquo", "rdquo", "laquo", "raquo", "middot", "bull", "euro", "pound",
                "yen", "cent", "sect", "deg", "plusmn", "times", "divide", "shy", "zwnj", "zwj"};
        int[] codes = {38, 60, 62, 34, 39, 160, 169, 174, 8482, 8230, 8212,
                8211, 8216, 8217, 8220, 8221, 171, 187, 183, 8226, 8364, 163,
                165, 162, 167, 176, 177, 215, 247, 173, 8204, 8205};
        for (int i = 0; i < names.length; i++) {
            namedEntities.put(names[i], codes[i]);
        }
    }

    /** The text of one code point, or null when it is no valid code point. */
    public static String fromCodePoint(int codePoint) {
        return Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : null;
    }
}
