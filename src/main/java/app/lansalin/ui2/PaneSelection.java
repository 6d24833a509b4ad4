package app.lansalin.ui2;

/**
 * Marker interface of what the mail screen has selected: a message (ThreadData), an event or a contact.
 */
public interface PaneSelection {
}
