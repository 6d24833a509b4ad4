package app.lansalin.ui;

/**
 * A "> " line of the compose body as html; BodyEditor.toHtml joins consecutive ones into one
 * blockquote.
 */
public final class QuoteBlock implements Block {
    public final String html;

    public QuoteBlock(String html) {
        this.html = html;
    }
}
