/*
 * Holds editable contact form fields and turns them into a cleaned ContactInfo. normalized trims
 * text, runs each email and phone through OidHelper.addNormalized, and drops empty entries and
 * blank custom fields. It then uses filterTypes so that type sets remain only under keys that
 * match a kept address. toContactInfo derives display and organization names from that cleaned
 * copy. mergeWith combines the type maps of two edits through ContactEditCompanion.mergeEntries,
 * using one key function for emails and one for phone digits. The copy$default method and the
 * second constructor pick per-parameter values by bit flags, and equals and hashCode cover all
 * eleven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactEdit {

    public final String given;
    public final String family;
    public final String company;
    public final String title;
    public final List<String> emails;
    public final List<String> phones;
    public final String note;
    public final EmbeddedImage photo;
    public final List<CustomField> customFields;
    /**
     * Keys are email address strings. getEmailTypeSets looks entries up by each address in emails,
     * so keys that match no address are never read there.
     */
    public final Map<String, Set<String>> emailTypes;
    public final Map<String, Set<String>> phoneTypes;

    /**
     * Supplies mergeEntries and phoneDigits for mergeWith.
     */
    public static final ContactEditCompanion Companion = new ContactEditCompanion();

    public ContactEdit(String given, String family, String company, String title, List<String> emails, List<String> phones, String note, EmbeddedImage photo, List<CustomField> customFields, Map<String, Set<String>> emailTypes, Map<String, Set<String>> phoneTypes) {
        // Each getClass call throws NullPointerException at once for a null required argument.
        // photo, emailTypes and phoneTypes are not checked here.
        given.getClass();
        family.getClass();
        company.getClass();
        title.getClass();
        emails.getClass();
        phones.getClass();
        note.getClass();
        customFields.getClass();
        this.given = given;
        this.family = family;
        this.company = company;
        this.title = title;
        this.emails = emails;
        this.phones = phones;
        this.note = note;
        this.photo = photo;
        this.customFields = customFields;
        this.emailTypes = emailTypes;
        this.phoneTypes = phoneTypes;
    }

    // Bits of defaults select the default value for the matching parameter
    public ContactEdit(String given, String family, String company, String title, List<String> emails, List<String> phones, String note, EmbeddedImage photo, List<CustomField> customFields, LinkedHashMap<String, Set<String>> emailTypes, LinkedHashMap<String, Set<String>> phoneTypes, int defaults) {
        // Bit 1 blanks given, 4 blanks company, 128 clears photo, 256 empties customFields, and
        // 512 and 1024 empty the two type maps. family, title, emails, phones and note always pass
        // through. normalized passes 1536 (512 + 1024), so its null type maps become empty maps.
        this(
                (defaults & 1) != 0 ? "" : given,
                family,
                (defaults & 4) != 0 ? "" : company,
                title,
                emails,
                phones,
                note,
                (defaults & 128) != 0 ? null : photo,
                (defaults & 256) != 0 ? (List) EmptyListObject.INSTANCE : customFields,
                (defaults & 512) != 0 ? (Map) EmptyMapObject.INSTANCE : emailTypes,
                (defaults & 1024) != 0 ? (Map) EmptyMapObject.INSTANCE : phoneTypes
        );
    }

    // Bits of mask keep the value of edit for the matching parameter
    public static ContactEdit copy$default(ContactEdit edit, String given, String family, String company, String title, List emails, List phones, String note, EmbeddedImage photo, LinkedHashMap emailTypes, LinkedHashMap phoneTypes, int mask) {
        // Bits 1 through 0x400 follow parameter order from given to phoneTypes. normalized and
        // mergeWith pass 511 (0x1FF), which keeps edit's first nine fields and takes the two type
        // maps given as arguments.
        String newGiven = (mask & 1) != 0 ? edit.given : given;
        String newFamily = (mask & 2) != 0 ? edit.family : family;
        String newCompany = (mask & 4) != 0 ? edit.company : company;
        String newTitle = (mask & 8) != 0 ? edit.title : title;
        List newEmails = (mask & 0x10) != 0 ? edit.emails : emails;
        List newPhones = (mask & 0x20) != 0 ? edit.phones : phones;
        String newNote = (mask & 0x40) != 0 ? edit.note : note;
        EmbeddedImage newPhoto = (mask & 0x80) != 0 ? edit.photo : photo;
        // customFields always come from edit, whatever the mask.
        List newCustomFields = edit.customFields;
        Map newEmailTypes = (mask & 0x200) != 0 ? edit.emailTypes : emailTypes;
        Map newPhoneTypes = (mask & 0x400) != 0 ? edit.phoneTypes : phoneTypes;
        return new ContactEdit(newGiven, newFamily, newCompany, newTitle, newEmails, newPhones, newNote, newPhoto, newCustomFields, newEmailTypes, newPhoneTypes);
    }

    // Trims the keys of types and keeps only those listed in keys
    public static LinkedHashMap filterTypes(List keys, Map types) {
        Iterable entries = (Iterable) types.entrySet();
        int capacity = CollectionSizing.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap trimmed = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String key = (String) entry.getKey();
            Set value = (Set) entry.getValue();
            String trimmedKey = StringUtils.trim(key).toString();
            Map knownTypes = TypeLabels.known;
            // If two keys trim to the same text, such as "a@x" and " a@x", the later entry
            // overwrites the earlier one.
            trimmed.put(trimmedKey, TypeLabels.normalize((Iterable) value));
        }
        LinkedHashMap result = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) trimmed.entrySet()) {
            // The second pass keeps only trimmed keys that appear in keys, in the order of the
            // trimmed map.
            if (keys.contains((String) entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Builds one set per email, in the same order as emails, so the result lines up with the list
     * by index. An address with no entry gets the empty set.
     */
    public final ArrayList getEmailTypeSets() {
        Iterable emails = this.emails;
        ArrayList typeSets = new ArrayList<>(CollectionUtils.sizeOrDefault(emails, 10));
        for (String email : (Iterable<String>) emails) {
            Set set = (Set) this.emailTypes.get(email);
            if (set == null) {
                set = EmptySetObject.INSTANCE;
            }

            typeSets.add(set);
        }

        return typeSets;
    }

    /**
     * Same as getEmailTypeSets, but lines up with phones and reads phoneTypes.
     */
    public final ArrayList getPhoneTypeSets() {
        Iterable phones = this.phones;
        ArrayList typeSets = new ArrayList<>(CollectionUtils.sizeOrDefault(phones, 10));
        for (String phone : (Iterable<String>) phones) {
            Set set = (Set) this.phoneTypes.get(phone);
            if (set == null) {
                set = EmptySetObject.INSTANCE;
            }

            typeSets.add(set);
        }

        return typeSets;
    }

    /**
     * Trims given and family, drops empty parts and joins the rest with a space. Given " Ann " and
     * an empty family give "Ann", and both blank give "".
     */
    public final String getDisplayName() {
        Iterable parts = ArrayCollections.listOf(new String[]{StringUtils.trim(this.given).toString(), StringUtils.trim(this.family).toString()});
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        return ListUtils.joinToString(nonEmptyParts, " ", null, null, null, 62);
    }

    /**
     * Returns the trimmed company if it is non-empty. Otherwise it returns the trimmed family, but
     * only when given and company are both blank. Otherwise it returns null. With given "",
     * company "" and family "Smith" the result is "Smith". With given "Ann" it is null.
     */
    public final String getOrganizationOrName() {
        String trimmedCompany = StringUtils.trim(this.company).toString();
        if (trimmedCompany.length() <= 0) {
            trimmedCompany = null;
        }

        if (trimmedCompany == null) {
            String trimmedFamily = StringUtils.trim(this.family).toString();
            // Without a given name or company, the family name stands in
            if (this.isNameless() && trimmedFamily.length() > 0) {
                return trimmedFamily;
            }
            return null;
        }

        return trimmedCompany;
    }

    /**
     * family is not considered, so a contact with only a family name counts as nameless.
     */
    public final boolean isNameless() {
        return StringUtils.isBlank(this.given) && StringUtils.isBlank(this.company);
    }

    public final ContactEdit normalized() {
        String trimmedGiven = StringUtils.trim(this.given).toString();
        String trimmedFamily = StringUtils.trim(this.family).toString();
        String trimmedCompany = StringUtils.trim(this.company).toString();
        String trimmedTitle = StringUtils.trim(this.title).toString();

        ArrayList normalizedEmails = new ArrayList<>(CollectionUtils.sizeOrDefault(this.emails, 10));
        for (String email : this.emails) {
            // Whatever addNormalized appends is collected here, and the empty-string filter below
            // runs on those results.
            app.util.OidHelper.addNormalized(email, normalizedEmails);
        }
        ArrayList keptEmails = new ArrayList<>();
        for (Object email : normalizedEmails) {
            if (((String) email).length() > 0) {
                keptEmails.add(email);
            }
        }

        ArrayList normalizedPhones = new ArrayList<>(CollectionUtils.sizeOrDefault(this.phones, 10));
        for (String phone : this.phones) {
            app.util.OidHelper.addNormalized(phone, normalizedPhones);
        }
        ArrayList keptPhones = new ArrayList<>();
        for (Object phone : normalizedPhones) {
            if (((String) phone).length() > 0) {
                keptPhones.add(phone);
            }
        }

        String trimmedNote = StringUtils.trim(this.note).toString();

        ArrayList trimmedFields = new ArrayList<>(CollectionUtils.sizeOrDefault(this.customFields, 10));
        for (CustomField field : this.customFields) {
            trimmedFields.add(new CustomField(StringUtils.trim(field.label).toString(), StringUtils.trim(field.value).toString()));
        }
        ArrayList keptFields = new ArrayList<>();
        for (Object item : trimmedFields) {
            CustomField field = (CustomField) item;
            // A field is dropped only when both label and value are empty after trimming.
            if (field.label.length() <= 0 && field.value.length() <= 0) {
                continue;
            }
            keptFields.add(item);
        }

        // The type maps are passed as null with bits 512 and 1024 set, so they start empty. The
        // copy below then supplies the filtered maps.
        ContactEdit trimmed = new ContactEdit(trimmedGiven, trimmedFamily, trimmedCompany, trimmedTitle, keptEmails, keptPhones, trimmedNote, this.photo, keptFields, null, null, 1536);
        // filterTypes is called with the kept lists, so a type entry survives only if its trimmed
        // key equals a normalized, non-empty address.
        return copy$default(trimmed, null, null, null, null, null, null, null, null, filterTypes(keptEmails, this.emailTypes), filterTypes(keptPhones, this.phoneTypes), 511);
    }

    /**
     * Works on the normalized copy. A nameless contact gets empty first and last names, and its
     * family name moves to the organization. With given "", company "" and family "Acme", the
     * result has name "Acme", first "", last "" and organization "Acme".
     */
    public final ContactInfo toContactInfo(String id) {
        ContactEdit contactEdit = this.normalized();
        String name = contactEdit.getDisplayName();
        String first = contactEdit.isNameless() ? "" : contactEdit.given;
        String last = !contactEdit.isNameless() ? contactEdit.family : "";
        String organizationName = contactEdit.getOrganizationOrName();
        // An empty title and an empty note become null in ContactInfo.
        String title = contactEdit.title.length() > 0 ? contactEdit.title : null;
        List emails = contactEdit.emails;
        List phones = contactEdit.phones;
        String note = contactEdit.note.length() > 0 ? contactEdit.note : null;
        EmbeddedImage photo = contactEdit.photo;
        List customFields = contactEdit.customFields;
        Map emailTypes = contactEdit.emailTypes;
        Map phoneTypes = contactEdit.phoneTypes;
        return new ContactInfo(id, name, first, last, organizationName, title, emails, phones, note, photo, customFields, emailTypes, phoneTypes);
    }

    /**
     * Only the type maps change. Mask 511 keeps this edit's emails, phones and other fields, and
     * other's lists only feed mergeEntries.
     */
    public final ContactEdit mergeWith(ContactEdit other) {
        ContactEditCompanion companion = ContactEdit.Companion;
        List otherEmails = other.emails;
        Map otherEmailTypes = other.emailTypes;
        MappingFunction emailKey = new MappingFunction((byte) 15);
        LinkedHashMap mergedEmailTypes = ContactEditCompanion.mergeEntries(this.emails, this.emailTypes, otherEmails, otherEmailTypes, emailKey);
        List otherPhones = other.phones;
        Map otherPhoneTypes = other.phoneTypes;
        // Wraps a reference to ContactEditCompanion.phoneDigits, which mergeEntries uses as the
        // key when matching phones.
        ActionDispatcher2 phoneKey = new ActionDispatcher2(1, companion, ContactEditCompanion.class, "phoneDigits", "phoneDigits(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2);

        return copy$default(this, null, null, null, null, null, null, null, null, mergedEmailTypes, ContactEditCompanion.mergeEntries(this.phones, this.phoneTypes, otherPhones, otherPhoneTypes, phoneKey), 511);
    }

    @Override
    public final String toString() {
        return "ContactEdit(given=" + this.given + ", family=" + this.family + ", company=" + this.company + ", title=" + this.title + ", emails=" + this.emails + ", phones=" + this.phones + ", note=" + this.note + ", photo=" + this.photo + ", customFields=" + this.customFields + ", emailTypes=" + this.emailTypes + ", phoneTypes=" + this.phoneTypes + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null photo adds 0.
        int hash = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(this.given.hashCode() * 31, 31, this.family), 31, this.company), 31, this.title);
        int withEmails = HashMixer.mixList(this.emails, hash, 31);
        int withNote = HashMixer.mixString(HashMixer.mixList(this.phones, withEmails, 31), 31, this.note);
        EmbeddedImage photo = this.photo;
        int withPhoto = (withNote + (photo == null ? 0 : photo.hashCode())) * 31;
        int withFields = HashMixer.mixList(this.customFields, withPhoto, 31);
        int withEmailTypes = HashMixer.mixMap(this.emailTypes, withFields, 31);
        // phoneTypes is added last, without a further multiply.
        return this.phoneTypes.hashCode() + withEmailTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactEdit)) {
            return false;
        } else {
            ContactEdit edit = (ContactEdit) other;
            if (!ObjectEquality.areEqual(this.given, edit.given)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.family, edit.family)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.company, edit.company)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.title, edit.title)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.emails, edit.emails)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.phones, edit.phones)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.note, edit.note)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.photo, edit.photo)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.customFields, edit.customFields)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.emailTypes, edit.emailTypes)) {
                return false;
            } else {
                return ObjectEquality.areEqual(this.phoneTypes, edit.phoneTypes);
            }
        }
    }
}
