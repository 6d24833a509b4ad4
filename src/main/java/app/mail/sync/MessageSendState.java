/*
 * Five constants for a message's send state; the enum carries no fields or methods of its own.
 */
package app.mail.sync;

public enum MessageSendState {
    HELD,
    QUEUED,
    SENDING,
    FAILED,
    EDITING
}
