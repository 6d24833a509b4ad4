/*
 * Produces one of three outputs. With no locale2, it fills titleFormat with the label uppercased.
 * When locale2's index lies inside the range, it returns an empty string. Otherwise it fills
 * rangeFormat with the range's start and end formatted for the given locale. For example,
 * titleFormat "%s mail" with label "inbox" gives "INBOX mail".
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TemplateFormatter {
    public final ContentRange range;
    public final Placeholder placeholder;
    public final LabelSource label;
    public final String titleFormat;
    public final String rangeFormat;

    public TemplateFormatter(ContentRange seekRequester, Placeholder placeholder, LabelSource appConfig, Context3 context, String str, String str2, String str3) {
        this.range = seekRequester;
        this.placeholder = placeholder;
        this.label = appConfig;
        this.titleFormat = str;
        this.rangeFormat = str2;
    }

    public final String format(Locale2 locale2, Locale locale) {
        if (locale2 == null) {
            Object[] copyOf = Arrays.copyOf(new Object[]{this.label.text.toUpperCase(Locale.ROOT)}, 1);
            Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
            return String.format(this.titleFormat, Arrays.copyOf(copyOf2, copyOf2.length));
        }
        if (this.range.contains(locale2.index)) {
            this.placeholder.getClass();
            return "";
        }
        ContentRange seekRequester = this.range;
        // Both ends use the same DateFormatter style, and rangeFormat can use at most these two
        // arguments, or String.format throws.
        Object[] copyOf3 = Arrays.copyOf(new Object[]{DateFormatter.format(seekRequester.start, locale, 7), DateFormatter.format(seekRequester.end, locale, 7)}, 2);
        Object[] copyOf4 = Arrays.copyOf(copyOf3, copyOf3.length);
        return String.format(this.rangeFormat, Arrays.copyOf(copyOf4, copyOf4.length));
    }
}
