package app.lansalin.ui;

/**
 * The app's HTML text helper (R8 kept it under a short name; no body of it is in either build):
 * MessageTextUtils quotes a message with it. htmlComment: HTML comments, dropped before a body is
 * shown as a quote (a comment may hide tags the other patterns would cut in half); escape: plain
 * text escaped for HTML; toPlainText: an HTML body as plain text.
 */
public final class HtmlText {
    public static final kotlin.text.Regex htmlComment = new kotlin.text.Regex("(?s)<!--.*?-->");

    private static final kotlin.text.Regex hidden = new kotlin.text.Regex("(?is)<(head|style|script)\\b.*?</\\1\\s*>");

    private HtmlText() {
    }

    public static String escape(String s) {
        return app.sync.HtmlFormat.escape(s);
    }

    /** The text a reader sees: comments, head, style and script dropped, entities decoded, blocks as line breaks. */
    public static String toPlainText(String html) {
        String visible = hidden.replace(htmlComment.replace(html, ""), "");
        // 63 is Html.FROM_HTML_MODE_COMPACT, as ui2's other HTML-to-text conversions use it.
        return kotlin.text.StringsKt.trim((CharSequence) android.text.Html.fromHtml(visible, 63).toString()).toString();
    }
}
