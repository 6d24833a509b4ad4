package app.contentline;

/** Plain text of an HTML signature, as StoredIdentity derives it. */
public final class TextConverter {
    public static String convert(String html) {
        return android.text.Html.fromHtml(html, 0).toString().trim();
    }
}
