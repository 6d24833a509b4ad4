/*
 * Folds case and accents out of text. Each UTF-16 char is lowercased, decomposed with NFD, and
 * replaced by its first decomposed char that is not a non-spacing mark, so the output always has
 * the input's length. A shared regex for runs of non-letter, non-digit characters is also exposed.
 */
package app.lansalin.ui;

import java.text.Normalizer;

public abstract class TextNormalizer {
    public static final kotlin.text.Regex NON_ALPHANUMERIC = new kotlin.text.Regex("[^\\p{L}\\p{N}]+");

    /** Lowercases each character and replaces it by its first base character without combining marks. */
    public static String normalize(String text) {
        int length = text.length();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < text.length(); ++i) {
            char lowerCase = Character.toLowerCase(text.charAt(i));
            // For example, 'É' lowers to 'é', which NFD splits into 'e' plus a combining acute, so
            // 'e' is kept.
            String normalized = Normalizer.normalize(String.valueOf(lowerCase), Normalizer.Form.NFD);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
            Character firstBase = null;
            for (int j = 0; j < normalized.length(); ++j) {
                final char charInner = normalized.charAt(j);
                if (Character.getType(charInner) != Character.NON_SPACING_MARK) {
                    firstBase = charInner;
                    break;
                }
            }
            // If every decomposed char is a mark, such as a lone combining accent, the lowercased
            // char itself is kept.
            if (firstBase != null) {
                lowerCase = firstBase;
            }
            builder.append((char) lowerCase);
        }
        return builder.toString();
    }
}
