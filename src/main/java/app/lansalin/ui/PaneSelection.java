package app.lansalin.ui;

/**
 * Marker interface of what the mail screen has selected: a message (ThreadData), an event or a contact.
 */
public interface PaneSelection {
}
