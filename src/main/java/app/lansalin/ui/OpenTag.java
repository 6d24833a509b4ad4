package app.lansalin.ui;

/**
 * An inline element open while BodyEditor.toHtml writes a line: its mark and, for links, the
 * trimmed href. Equal tags are kept open across segment boundaries.
 */
public final class OpenTag {
    public final MarkType mark;
    public final String href;

    public OpenTag(MarkType mark, String href) {
        this.mark = mark;
        this.href = href;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenTag && this.mark == ((OpenTag) other).mark && this.href.equals(((OpenTag) other).href);
    }

    @Override
    public int hashCode() {
        return this.mark.hashCode() * 31 + this.href.hashCode();
    }
}
