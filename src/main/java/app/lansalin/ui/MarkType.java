package app.lansalin.ui;

/**
 * A mark on a span of rich text. The order is the one the editor's tag switches read by ordinal.
 */
public enum MarkType {
    BOLD,
    ITALIC,
    UNDERLINE,
    STRIKE,
    LINK
}
