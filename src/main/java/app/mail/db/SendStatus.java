/*
 * Lists five send states; each constant's ordinal follows this declaration order.
 */
package app.mail.db;

public enum SendStatus {
    HELD,
    QUEUED,
    SENDING,
    FAILED,
    EDITING,
    ;
}
