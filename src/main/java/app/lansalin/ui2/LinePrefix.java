package app.lansalin.ui2;

/**
 * The marker at the start of a rich-text line (bullet, heading, numbered item, quote).
 */
public interface LinePrefix {
    /** Characters the marker takes at the line start; they carry no marks. */
    int getLength();
}
