/*
 * Walk orders that createNode maps by ordinal, so their order matters.
 */
package app.files.walk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
