package app.lansalin.ui;

/**
 * The mail list's actions on its selection (no file in either build), in the ordinal order
 * MailListUi.handleSelectionAction switches on: 0 archive, 1 move (the folder picker), 2 delete,
 * 3 delete after a confirm dialog, 4 spam, 5 mark read, 6 mark unread.
 */
public enum SelectionAction { ARCHIVE, MOVE, DELETE, DELETE_CONFIRMED, SPAM, MARK_READ, MARK_UNREAD }
