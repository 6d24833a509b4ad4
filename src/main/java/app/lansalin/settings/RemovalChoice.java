/*
 * Enum of three choices, WAIT, LEAVE and STAY, with no behaviour of its own.
 */
package app.lansalin.settings;

public enum RemovalChoice {
    WAIT,
    LEAVE,
    STAY
}
