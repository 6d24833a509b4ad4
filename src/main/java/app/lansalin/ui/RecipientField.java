/*
 * Four constants naming a recipient field, NONE, TO, SUBJECT or BODY; the enum has no fields or
 * methods.
 */
package app.lansalin.ui;

public enum RecipientField {
    NONE,
    TO,
    SUBJECT,
    BODY
}
