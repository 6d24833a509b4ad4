/*
 * Immutable value for one list item: HTML text, whether the list is ordered, and its number.
 * equals compares all three fields.
 */
package app.lansalin.ui;

public final class Item implements Block {
    public final String html;
    public final boolean ordered;
    public final int number;

    /**
     * Parameter order is number, html, ordered. html is not checked here, but equals and hashCode
     * call its methods, so it must be non-null.
     */
    public Item(int number, String html, boolean ordered) {
        this.html = html;
        this.ordered = ordered;
        this.number = number;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item)) return false;

        Item current = (Item) other;
        return html.equals(current.html)
                && ordered == current.ordered
                && number == current.number;
    }

    public int hashCode() {
        int result = app.util.SharedOutlines.combineBoolean(html.hashCode() * 31, 31, ordered);
        // Integer.hashCode returns the number itself, which is added to the combined html and
        // ordered value.
        return Integer.hashCode(number) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Item(html=");
        sb.append(html);
        sb.append(", ordered=");
        sb.append(ordered);
        sb.append(", number=");
        sb.append(number);
        sb.append(")");

        return sb.toString();
    }
}
