/*
 * Adds styles to the text without changing its characters, so it can always return the identity
 * offset mapping. Each span's ordinal in MarkType picks a SpanStyle, and only the link style uses
 * linkColor; equals, hashCode and toString are all built on spans and linkColor.
 */
package app.lansalin.ui;

import java.util.List;
import java.util.Objects;

/** Visual transformation that applies an inline style to each marked range of the body text. */
public final class BodyMarks implements androidx.compose.ui.text.input.VisualTransformation {
    /**
     * Read as StyledSpan items; their offsets may lie outside the text, because they are clamped
     * when applied.
     */
    public final List spans;
    public final long linkColor;

    public BodyMarks(List spans, long linkColor) {
        this.spans = spans;
        this.linkColor = linkColor;
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText a(androidx.compose.ui.text.AnnotatedString text) {
        androidx.compose.ui.text.input.OffsetMapping identity = androidx.compose.ui.text.input.OffsetMapping.Companion.a;
        // With no spans the input text comes back as it is, with no copy through a builder.
        if (this.spans.isEmpty()) {
            return new androidx.compose.ui.text.input.TransformedText(text, identity);
        }
        int length = text.g.length();
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
        builder.c(text);
        for (StyledSpan styledSpan : (List<StyledSpan>) this.spans) {
            // Clamping keeps each range inside the text with start never after end. For length 10,
            // a span of -3..15 becomes 0..10, while 8..4 becomes 8..8 and is skipped by the end >
            // start test.
            int start = kotlin.ranges.RangesKt.coerceIn(styledSpan.start, 0, length);
            int end = kotlin.ranges.RangesKt.coerceIn(styledSpan.end, start, length);
            if (end > start) {
                MarkType type = styledSpan.type;
                float toolbarHeight = RichTextToolbarKt.toolbarHeight;
                androidx.compose.ui.text.SpanStyle style;
                // Styles are chosen by ordinal, so reordering MarkType changes which style each
                // mark gets.
                switch (type.ordinal()) {
                    case 0:
                        style = new androidx.compose.ui.text.SpanStyle(0L, 0L, androidx.compose.ui.text.font.FontWeight.n, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                        break;
                    case 1:
                        style = new androidx.compose.ui.text.SpanStyle(0L, 0L, null, new androidx.compose.ui.text.font.FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                        break;
                    case 2:
                        style = new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.c, null, 61439);
                        break;
                    case 3:
                        style = new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.d, null, 61439);
                        break;
                    case 4:
                        style = new androidx.compose.ui.text.SpanStyle(this.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.c, null, 61438);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                builder.a(style, start, end);
            }
        }
        // The builder holds the original text plus the added styles, so the identity mapping still
        // fits the offsets.
        return new androidx.compose.ui.text.input.TransformedText(builder.f(), identity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyMarks)) {
            return false;
        }
        BodyMarks other = (BodyMarks) obj;
        if (!Objects.equals(this.spans, other.spans)) {
            return false;
        }
        // Colors are compared through ComposeColors.equal rather than plain long equality.
        if (!app.theme.ComposeColors.equal(this.linkColor, other.linkColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = androidx.compose.ui.graphics.Color.h;
        // Combines the spans hash with the color's long hash in the usual 31-multiplier form.
        return (this.spans.hashCode() * 31) + Long.hashCode(this.linkColor);
    }

    @Override
    public final String toString() {
        String colorText = app.theme.ComposeColors.string(this.linkColor);
        return "LansalinBodyMarks(spans=" + this.spans + ", linkColor=" + colorText + ")";
    }
}
