/*
 * Immutable contact value holding names, a role, one primary email, lists of emails, phones and
 * addresses, company details, a note, an optional photo, custom fields and an optional prepared
 * ContactEdit. displayName and sortKey fall back from the person's names to the company. asBundle
 * either returns the stored edit or builds a ContactEdit from the fields. equals, hashCode and
 * toString cover all fourteen fields in one fixed order. The second constructor swaps selected
 * trailing arguments for defaults according to flag bits.
 */
package app.lansalin.ui;

import app.contact.ContactEdit;
import models.ContactCardPhoto;

import java.util.List;

public final class Contact {

    /**
     * Non-null and compared first in equals.
     */
    public final String id;

    public final String givenName;

    public final String familyName;

    public final String role;

    /**
     * Single primary address, separate from the emails list; emailDomain reads it, and asBundle
     * falls back to it when emails is empty.
     */
    public final String email;

    public final List emails;

    public final List phones;

    public final List addresses;

    public final String company;

    public final String jobTitle;

    public final String note;

    /**
     * The only nullable field besides edit; it may be null in equals, hashCode and toString.
     */
    public final ContactCardPhoto photo;

    public final List customFields;

    /**
     * Optional prepared edit; when non-null, asBundle returns it as is and ignores every other
     * field.
     */
    public final ContactEdit edit;

    public Contact(String id, String given, String family, String role,
                   String email, List emails, List phones, List addresses,
                   String company, String jobTitle, String note, ContactCardPhoto photo,
                   List customFields, ContactEdit edit) {
        // Every parameter except photo and edit is checked here, so a null in any of them fails
        // before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given, "given");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(family, "family");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emails, "emails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phones, "phones");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addresses, "addresses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(company, "company");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customFields, "customFields");
        this.id = id;
        this.givenName = given;
        this.familyName = family;
        this.role = role;
        this.email = email;
        this.emails = emails;
        this.phones = phones;
        this.addresses = addresses;
        this.company = company;
        this.jobTitle = jobTitle;
        this.note = note;
        this.photo = photo;
        this.customFields = customFields;
        this.edit = edit;
    }

    /**
     * Joins given and family names with one space and trims the result, so given "Ana" with an
     * empty family gives "Ana " and then "Ana". With an empty given name the family name is
     * returned untrimmed. With both empty the company is returned, which may itself be empty.
     */
    public final String displayName() {
        String g;
        String givenName = this.givenName;
        if (givenName.length() == 0) {
            if (this.familyName.length() == 0) {
                return company;
            }
            g = this.familyName;
            return g;
        }
        g = givenName + " " + this.familyName;
        return kotlin.text.StringsKt.trim((CharSequence) g).toString();
    }

    public final String emailDomain() {
        String s = this.email;
        return kotlin.text.StringsKt.substringAfter(s, '@', this.email);
    }

    /**
     * Builds the values a ContactEdit needs; id, addresses and the separate role are not passed
     * on, except that role can stand in for the job title.
     */
    public final ContactEdit asBundle() {
        ContactEdit bundle = this.edit;
        if (bundle != null) {
            return bundle;
        }
        String title = this.jobTitle;
        // An empty job title is replaced by the role, so jobTitle "" with role "Lead" gives
        // "Lead".
        if (title.length() == 0) {
            title = role;
        }
        List list1 = this.emails;
        // Only when the emails list is empty, the primary email becomes a one-item list, or an
        // empty list if it is blank, so "" or "  " yields no addresses.
        if (list1.isEmpty()) {
            String email = this.email;
            list1 = kotlin.collections.CollectionsKt.listOfNotNull(kotlin.text.StringsKt.isBlank(email) ? null : email);
        }
        return new ContactEdit(this.givenName, this.familyName, this.company, title,
            list1, this.phones, this.note, this.photo, this.customFields);
    }

    /**
     * Picks family name, then given name, then company, taking the first that is non-empty; family
     * "" with given "Ana" gives "Ana". Names are not trimmed, so a name of spaces still counts as
     * present.
     */
    public final String sortKey() {
        String person = this.familyName;
        if (person.length() == 0) {
            person = givenName;
        }
        String key = person.length() == 0 ? company : person;
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two fields that differ, lists included, make the contacts unequal, including a
        // differing edit or photo.
        if (this == other) return true;
        if (!(other instanceof Contact)) return false;
        Contact lansalinContact = (Contact) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, lansalinContact.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.givenName, lansalinContact.givenName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.familyName, lansalinContact.familyName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.role, lansalinContact.role)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, lansalinContact.email)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emails, lansalinContact.emails)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phones, lansalinContact.phones)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addresses, lansalinContact.addresses)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.company, lansalinContact.company)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jobTitle, lansalinContact.jobTitle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, lansalinContact.note)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photo, lansalinContact.photo)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customFields, lansalinContact.customFields)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.edit, lansalinContact.edit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them. Each step receives the running
        // value, the constant 31 and the next field.
        int nameHash = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(id.hashCode()
                * 31, 31, this.givenName), 31, this.familyName), 31, this.role), 31, this.email);
        int emailsHash = app.util.SharedOutlines.combineList(this.emails, nameHash, 31);
        int phonesHash = app.util.SharedOutlines.combineList(this.phones, emailsHash, 31);
        int detailsHash = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineList(this.addresses,
                phonesHash, 31), 31, this.company), 31, this.jobTitle), 31, this.note);
        ContactCardPhoto photo = this.photo;
        // A null photo adds 0, and the running value is still multiplied by 31.
        int photoHash = (detailsHash + (photo == null ? 0 : photo.hashCode())) * 31;
        int fieldsHash = app.util.SharedOutlines.combineList(this.customFields, photoHash, 31);
        ContactEdit edit = this.edit;
        // A null edit adds 0, and no final multiply follows.
        return fieldsHash + (edit != null ? edit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output labels the names "given" and "family", not the field names.
        StringBuilder sb = app.util.StringOutlines.startBuilder("LansalinContact(id=", id, ", given=", this.givenName, ", family=");
        app.util.StringOutlines.appendAll(sb, this.familyName, ", role=", this.role, ", email=");
        sb.append(this.email).append(", emails=").append(this.emails).append(", phones=");
        sb.append(this.phones).append(", addresses=").append(this.addresses).append(", company=");
        app.util.StringOutlines.appendAll(sb, this.company, ", jobTitle=", this.jobTitle, ", note=");
        sb.append(this.note).append(", photo=").append(this.photo).append(", customFields=");
        sb.append(this.customFields).append(", edit=").append(this.edit).append(")");
        return sb.toString();
    }

    /**
     * Each bit from 0x20 to 0x2000 replaces one argument with a default: an empty list for emails,
     * phones, addresses and customFields, "" for company, jobTitle and note, and null for photo
     * and edit. Bits below 0x20 are ignored, so id through email always pass through. Flags 0x120
     * clear emails and company; a null company with bit 0x100 unset still fails the null check.
     */
    public Contact(String id, String given, String family, String role, String email,
                   List emails, List phones, List addresses, String company,
                   String jobTitle, String note, ContactCardPhoto photo,
                   List customFields, ContactEdit edit, int flags) {
        this(id, given, family, role, email,
            (flags & 0x20) != 0 ? kotlin.collections.EmptyList.INSTANCE : emails,
            (flags & 0x40) != 0 ? kotlin.collections.EmptyList.INSTANCE : phones,
            (flags & 0x80) != 0 ? kotlin.collections.EmptyList.INSTANCE : addresses,
            (flags & 0x100) != 0 ? "" : company,
            (flags & 0x200) != 0 ? "" : jobTitle,
            (flags & 0x400) != 0 ? "" : note,
            (flags & 0x800) != 0 ? null : photo,
            (flags & 0x1000) != 0 ? kotlin.collections.EmptyList.INSTANCE : customFields,
            (flags & 0x2000) != 0 ? null : edit);
    }

}
