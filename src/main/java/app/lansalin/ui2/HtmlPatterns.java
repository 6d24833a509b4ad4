package app.lansalin.ui2;

public abstract class HtmlPatterns {

    public static final n8.k_2 linkPattern = new n8.k_2("<a href=\"([^\"]*)\">");

    /**
     * The start and value numbers must be 1–4 digits; start="12345" leaves the tag unmatched.
     */
    public static final n8.k_2 orderedListPattern = new n8.k_2("<ol(?: start=\"(\\d{1,4})\")?>");

    public static final n8.k_2 listItemPattern = new n8.k_2("<li(?: value=\"(\\d{1,4})\")?>");

    public static final n8.k_2 lineBreakPattern = new n8.k_2("<br\\s*/?>");

}
