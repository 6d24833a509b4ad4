package app.lansalin.ui2;

/**
 * A mail row's action (no file in either build), in the ordinal order MailListUi.handleItemAction
 * switches on: 0 archive, 1 mark unread, 2 mark read, 3 star, 4 unstar, 5 delete, 6 open.
 */
public enum SwipeActionType { ARCHIVE, MARK_UNREAD, MARK_READ, STAR, UNSTAR, DELETE, OPEN }
