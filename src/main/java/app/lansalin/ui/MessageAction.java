package app.lansalin.ui;

/**
 * What can be done to one opened message. MessageActionHandler dispatches on ordinal(), so the
 * declaration order is its case order.
 */
public enum MessageAction {
    REPLY,
    REPLY_ALL,
    FORWARD,
    ARCHIVE,
    SPAM,
    UNSUBSCRIBE,
    STAR,
    UNSTAR,
    DELETE,
    MOVE,
    MARK_UNREAD,
    PRINT,
    SNOOZE
}
