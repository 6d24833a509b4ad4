package app.lansalin.ui;

/** An entry of the contact list (ContactHolder wraps one contact). */
public interface ContactListEntry {
}
