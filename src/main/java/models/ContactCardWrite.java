/*
 * Carries every field of a contact card to be written: identity, name parts, organization, title,
 * email and phone lists, note, photo and custom fields. Equality covers all eleven fields through
 * null-safe areEqual. The hash folds the fields in declaration order with 31 as the multiplier,
 * partly through helpers from AppOutlines and BoolHashCombiner.
 */
package models;

import app.lansalin.AppOutlines;

import kotlin.jvm.internal.Intrinsics;

import hashing.BoolHashCombiner;

import java.util.List;

public final class ContactCardWrite {
    public final String uid;
    public final String fullName;
    public final String given;
    public final String family;
    public final String organization;
    public final String title;
    public final List emails;
    public final List phones;
    public final String note;
    public final ContactCardPhoto photo;
    public final List customFields;

    public ContactCardWrite(String uid, String fullName, String given, String family, String organization, String title, List emails, List phones, String note, ContactCardPhoto photo, List customFields) {
        // uid, fullName, given, family, phones and customFields must be non-null, or
        // checkNotNullParameter throws. organization, title, emails, note and photo may be null.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(given, "given");
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(customFields, "customFields");
        this.uid = uid;
        this.fullName = fullName;
        this.given = given;
        this.family = family;
        this.organization = organization;
        this.title = title;
        this.emails = emails;
        this.phones = phones;
        this.note = note;
        this.photo = photo;
        this.customFields = customFields;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ContactCardWrite)) return false;
    ContactCardWrite write = (ContactCardWrite) other;
    return Intrinsics.areEqual(uid, write.uid) &&
           Intrinsics.areEqual(fullName, write.fullName) &&
           Intrinsics.areEqual(given, write.given) &&
           Intrinsics.areEqual(family, write.family) &&
           Intrinsics.areEqual(organization, write.organization) &&
           Intrinsics.areEqual(title, write.title) &&
           Intrinsics.areEqual(emails, write.emails) &&
           Intrinsics.areEqual(phones, write.phones) &&
           Intrinsics.areEqual(note, write.note) &&
           Intrinsics.areEqual(photo, write.photo) &&
           Intrinsics.areEqual(customFields, write.customFields);
}

@Override
public int hashCode() {
    // Starts from uid's hash times 31, then passes the running value through hashStep with
    // fullName, given and family in that order. Reordering these calls changes every hash.
    int result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(uid.hashCode() * 31, 31, fullName), 31, given), 31, family);
    // Each nullable field adds 0 when null, before the multiply. For example, with organization
    // and title both null, a running value r becomes r*31 and then r*961.
    result = (result + (organization != null ? organization.hashCode() : 0)) * 31;
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = BoolHashCombiner.combineHash(emails, result, 31);
    result = BoolHashCombiner.combineHash(phones, result, 31);
    result = (result + (note != null ? note.hashCode() : 0)) * 31;
    // A non-null photo contributes ContactCardPhoto.hashCode, which needs that photo's media type
    // and base64 to be non-null.
    result = (result + (photo != null ? photo.hashCode() : 0)) * 31;
    // customFields is added last without a multiply, matching the final step of the other models.
    return customFields.hashCode() + result;
}

@Override
public String toString() {
    return "ContactCardWrite(uid=" + uid + ", fullName=" + fullName + ", given=" + given + ", family=" + family + ", organization=" + organization + ", title=" + title + ", emails=" + emails + ", phones=" + phones + ", note=" + note + ", photo=" + photo + ", customFields=" + customFields + ")";
}
}
