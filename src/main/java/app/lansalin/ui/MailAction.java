/*
 * Enumerates nine mail actions, from archive and delete to read and star toggles.
 */
package app.lansalin.ui;

public enum MailAction {
    ARCHIVE,
    DELETE,
    MOVE,
    SPAM,
    UNSUBSCRIBE,
    MARK_READ,
    MARK_UNREAD,
    STAR,
    UNSTAR
}
