/*
 * Declares four constants, ordinals 0 to 3, with no fields or behavior.
 */
package app.lansalin.ui;

public enum LinkDateField {
    DATE,
    START,
    END,
    REMINDERS;

    LinkDateField() {
    }
}
