/*
 * Names five block kinds: bullet, number, quote and two heading levels.
 */
package app.lansalin.ui;

public enum BlockKind {
    BULLET,
    NUMBER,
    QUOTE,
    HEADING1,
    HEADING2
}
