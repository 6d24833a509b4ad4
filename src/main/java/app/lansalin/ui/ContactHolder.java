/*
 * Wraps one Contact as a ContactListEntry with value semantics: equality, hash and string form all
 * come from the wrapped contact.
 */
package app.lansalin.ui;

public final class ContactHolder implements ContactListEntry {
    public final Contact contact;

    public ContactHolder(Contact contactId) {
        this.contact = contactId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactHolder)) {
            return false;
        }
        ContactHolder holder = (ContactHolder) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contact, holder.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the contact, matching equals, so equal holders always share a hash.
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "Contact(contact=" + this.contact + ")";
    }
}
