/*
 * Holds an html string and a blank flag as a Block, with value equality over both fields.
 */
package app.lansalin.ui;

public final class PlainText implements Block {

    public final String html;

    public final boolean blank;

    public PlainText(String html, boolean blank) {
        this.html = html;
        this.blank = blank;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlainText)) {
                return false;
            }
            PlainText plainText = (PlainText) obj;
            // The html strings are compared with the null-tolerant Intrinsics.areEqual.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, plainText.html) || this.blank != plainText.blank) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Calls html.hashCode() directly, unlike equals.
        return (Boolean.hashCode(this.blank) + (this.html.hashCode() * 31));
    }

    public final String toString() {
        // The text form is labelled Plain, not the class name.
        return "Plain(html=" + this.html + ", blank=" + this.blank + ")";
    }
}
