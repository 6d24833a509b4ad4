/*
 * Builds four HTML tag patterns once: links capturing the href, ordered lists and list items each
 * capturing an optional one-to-four-digit start or value, and line breaks with or without a
 * closing slash.
 */
package unnamed;

public abstract class HtmlPatterns {
  public static final DateFormatHolder LINK_PATTERN = new DateFormatHolder("<a href=\"([^\"]*)\">");

  public static final DateFormatHolder ORDERED_LIST_PATTERN = new DateFormatHolder("<ol(?: start=\"(\\d{1,4})\")?>");

  public static final DateFormatHolder LIST_ITEM_PATTERN = new DateFormatHolder("<li(?: value=\"(\\d{1,4})\")?>");

  public static final DateFormatHolder LINE_BREAK_PATTERN = new DateFormatHolder("<br\\s*/?>");
}
