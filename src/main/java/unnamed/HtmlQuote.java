/*
 * Wraps an HTML string as quote content with value semantics: equality and hash code depend only
 * on the html field, and toString renders it as Quote(html=...).
 */
package unnamed;

public final class HtmlQuote implements QuoteContent {
    public final String html;

    public HtmlQuote(String html) {
        this.html = html;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HtmlQuote) && html.equals(((HtmlQuote) other).html);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return html.hashCode();
    }

    public final String toString() {
        return app.util.OidHelper.concat("Quote(html=", html, ")");
    }
}
