/*
 * Enumerates six orderings for a list, from date either way through subject and sender to unread
 * or flagged first.
 */
package app.lansalin.sync;

public enum SortOrder {
  DATE_DESC,
  DATE_ASC,
  SUBJECT,
  SENDER,
  UNREAD_FIRST,
  FLAGGED_FIRST;
}
