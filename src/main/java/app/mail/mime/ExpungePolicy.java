/*
 * Three expunge choices; ImapUtils.defaultExpunge picks EXPUNGE_WHEN_ONLY_OURS as the default.
 */
package app.mail.mime;

public enum ExpungePolicy {
    LEAVE_FLAGGED,
    EXPUNGE_WHEN_ONLY_OURS,
    EXPUNGE_WHOLE_FOLDER;
}
