package m6;

/**
 * The app's HTML text helper (R8 kept it under this name; no body of it is in either build):
 * MessageTextUtils quotes a message with it. a: HTML comments, dropped before a body is shown as
 * a quote (a comment may hide tags the other patterns would cut in half); b: plain text escaped
 * for HTML; c: an HTML body as plain text.
 */
public final class c_2 {
    public static final kotlin.text.Regex a = new kotlin.text.Regex("(?s)<!--.*?-->");

    private static final kotlin.text.Regex hidden = new kotlin.text.Regex("(?is)<(head|style|script)\\b.*?</\\1\\s*>");

    private c_2() {
    }

    public static String b(String s) {
        return app.sync.HtmlFormat.escape(s);
    }

    /** The text a reader sees: comments, head, style and script dropped, entities decoded, blocks as line breaks. */
    public static String c(String html) {
        String visible = hidden.replace(a.replace(html, ""), "");
        // 63 is Html.FROM_HTML_MODE_COMPACT, as ui2's other HTML-to-text conversions use it.
        return kotlin.text.StringsKt.trim((CharSequence) android.text.Html.fromHtml(visible, 63).toString()).toString();
    }
}
