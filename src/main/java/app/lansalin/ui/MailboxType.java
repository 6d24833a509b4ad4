/*
 * Kinds of mailbox: six named roles and USER.
 */
package app.lansalin.ui;

public enum MailboxType {
    INBOX,
    DRAFTS,
    SENT,
    ARCHIVE,
    JUNK,
    TRASH,
    USER
}
