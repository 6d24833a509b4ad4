/*
 * Lists the four actions a swipe can trigger: open, delete, archive, move.
 */
package app.lansalin.settings;

public enum SwipeAction {
    OPEN,
    DELETE,
    ARCHIVE,
    MOVE
}
