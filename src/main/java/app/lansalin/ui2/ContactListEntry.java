package app.lansalin.ui2;

/** An entry of the contact list (ContactHolder wraps one contact). */
public interface ContactListEntry {
}
