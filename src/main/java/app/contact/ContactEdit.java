/*
 * Holds an edited contact as nine public final fields with value equality. ContactBundleMapper
 * fills it, turning null text from a parsed card into empty strings before this object sees it.
 */
package app.contact;

import models.ContactCardPhoto;

import java.util.List;
import java.util.Objects;

/**
 * A contact as the editor holds it: names, organisation, title, addresses, phones, note, photo
 * and the custom fields, as Contact.asBundle builds it.
 */
public final class ContactEdit {
    public final String given;
    public final String family;
    public final String company;
    public final String title;
    /**
     * Raw lists, so equality depends on their elements' own equals.
     */
    public final List emails;
    public final List phones;
    public final String note;
    public final ContactCardPhoto photo;
    public final List customFields;

    public ContactEdit(String given, String family, String company, String title, List emails, List phones, String note, ContactCardPhoto photo, List customFields) {
        this.given = given;
        this.family = family;
        this.company = company;
        this.title = title;
        this.emails = emails;
        this.phones = phones;
        this.note = note;
        this.photo = photo;
        this.customFields = customFields;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContactEdit)) {
            return false;
        }
        ContactEdit edit = (ContactEdit) other;
        // The text fields and the three lists are compared with equals on this side's values, so
        // they must be non-null. Only photo may be null, and it goes through Objects.equals.
        return given.equals(edit.given) && family.equals(edit.family) && company.equals(edit.company) && title.equals(edit.title)
                && emails.equals(edit.emails) && phones.equals(edit.phones) && note.equals(edit.note)
                && Objects.equals(photo, edit.photo) && customFields.equals(edit.customFields);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, keeping the two consistent.
        return Objects.hash(given, family, company, title, emails, phones, note, photo, customFields);
    }
}
