/*
 * Declares two constants with no fields or behaviour of their own.
 */
package app.mail.sync;

public enum IndexRowAction {
    SPARE_INDEX_ROW,
    TAKE_INDEX_ROW
}
