/*
 * Regular expressions for a few HTML tags: an anchor capturing its quoted href, an ordered list
 * with an optional 1–4 digit start, a list item with an optional value, and a line break.
 */
package app.lansalin.ui;

public abstract class HtmlPatterns {

    public static final kotlin.text.Regex linkPattern = new kotlin.text.Regex("<a href=\"([^\"]*)\">");

    public static final kotlin.text.Regex orderedListPattern = new kotlin.text.Regex("<ol(?: start=\"(\\d{1,4})\")?>");

    public static final kotlin.text.Regex listItemPattern = new kotlin.text.Regex("<li(?: value=\"(\\d{1,4})\")?>");

    public static final kotlin.text.Regex lineBreakPattern = new kotlin.text.Regex("<br\\s*/?>");

}
