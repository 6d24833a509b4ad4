package app.lansalin.ui;

/**
 * The marker at the start of a rich-text line (bullet, heading, numbered item, quote).
 */
public interface LinePrefix {
    /** Characters the marker takes at the line start; they carry no marks. */
    int getLength();
}
