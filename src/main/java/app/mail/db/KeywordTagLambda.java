/*
 * Holds three steps picked by kind: kind 6 normalises a keyword, kind 7 tests whether it should be
 * kept, and kind 8 shortens it. Any other kind throws IllegalArgumentException.
 */
package app.mail.db;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** MailDbQuery kinds 6 to 8 (moved out of the excluded group, which delegates): a message keyword as a tag: trimmed lowercase, kept when not a system keyword, cut to 64 characters. */
public final class KeywordTagLambda implements Function1 {
    public final int kind;

    public KeywordTagLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
            switch (kind) {
                case 6:
                    {
                        String value = (String) arg;
                        Intrinsics.checkNotNullParameter(value, "it");
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        // For example, "  $Junk " becomes "$junk".
                        String lower = kotlin.text.StringsKt.trim((CharSequence) value).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                        return lower;
                    }
                case 7:
                    {
                        String value = (String) arg;
                        Intrinsics.checkNotNullParameter(value, "it");
                        // Rejects empty strings and anything starting with "$" or a backslash,
                        // matched case-sensitively, so "$junk" and "\seen" are dropped. The result
                        // is returned boxed.
                        return value.length() > 0 && !kotlin.text.StringsKt.startsWith(value, "$", false) && !kotlin.text.StringsKt.startsWith(value, "\\", false);
                    }
                case 8:
                    {
                        String value = (String) arg;
                        Intrinsics.checkNotNullParameter(value, "it");
                        // Strings of 64 characters or fewer come back whole; a 70-character
                        // keyword keeps its first 64.
                        return kotlin.text.StringsKt.take(value, 64);
                    }
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
    }
}
