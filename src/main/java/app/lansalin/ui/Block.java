package app.lansalin.ui;

/**
 * One block of a rich-text body: plain text, a heading, a list item or a quote.
 */
public interface Block {
}
