/*
 * Enumerates three message format choices: HTML, text and none.
 */
package app.lansalin.settings;

public enum MessageFormat {
    HTML,
    TEXT,
    NONE
}
