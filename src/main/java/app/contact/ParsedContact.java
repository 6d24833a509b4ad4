/*
 * Holds one contact's parsed fields in final fields and derives a display label from them.
 * displayName tries several sources in turn, but first asks isOrganizationSameAsName so that a
 * contact whose organization matches its formatted name shows the organization. equals, hashCode
 * and toString each cover all twelve fields in the constructor's order. equals and hashCode use
 * the same fields, so contacts that are equal also hash alike.
 */
package app.contact;

import app.lansalin.AppOutlines;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import models.ContactCardPhoto;

import app.sync.HtmlFormat;

public final class ParsedContact {
    public final List addresses;
    public final String family;
    public final String formattedName;
    public final String given;
    public final List phones;
    public final List emails;
    public final ArrayList customFields;
    public final String organization;
    public final ContactCardPhoto photo;
    public final String note;
    public final String title;
    public final String uid;

    /**
     * Stores each argument reference as given. family, given, emails, phones, addresses and
     * customFields are dereferenced without a null check in displayName, equals or hashCode, so
     * those must be non-null; the other fields may be null.
     */
    public ParsedContact(String uid, String formattedName, String family,
                         String given, String organization, String title,
                         List emails, List phones, String note,
                         List addresses, ContactCardPhoto photo,
                         ArrayList customFields) {
        this.uid = uid;
        this.formattedName = formattedName;
        this.family = family;
        this.given = given;
        this.organization = organization;
        this.title = title;
        this.emails = emails;
        this.phones = phones;
        this.note = note;
        this.addresses = addresses;
        this.photo = photo;
        this.customFields = customFields;
    }

    // Falls back from family name to organization, formatted name and the local part of the first e-mail.
    public final String displayName() {
        // When the organization and the formatted name match, the trimmed organization is returned
        // ahead of the family name.
        if (this.isOrganizationSameAsName()) {
            // Cannot fail: isOrganizationSameAsName returns true only for a non-null organization.
            Intrinsics.checkNotNull(this.organization);
            return StringsKt.trim((CharSequence) this.organization).toString();
        } else {
            String name = StringsKt.trim((CharSequence) this.family).toString();
            // A family name that is empty after trimming counts as missing, so the search moves
            // on. The same rule applies to each later source.
            if (name.length() <= 0) {
                name = null;
            }
            if (name != null) {
                return name;
            }
            if (this.organization != null) {
                name = StringsKt.trim((CharSequence) this.organization).toString();
                if (name != null) {
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        return name;
                    }
                }
            }

            if (this.formattedName != null) {
                name = StringsKt.trim((CharSequence) this.formattedName).toString();
                if (name != null) {
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        return name;
                    }
                }
            }

            // Only the first e-mail is consulted. An empty list yields null and skips this step.
            String email = (String) kotlin.collections.CollectionsKt.firstOrNull(this.emails);
            if (email != null) {
                // Uses the text before the first '@', or the whole address when there is none. For
                // example " jo@x " gives "jo", and "jo" stays "jo".
                name = StringsKt.trim((CharSequence) StringsKt.substringBefore(email, '@', email)).toString();
                if (name != null) {
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        return name;
                    }
                }
            }

            // Returned when family, organization, formatted name and the first e-mail's local part
            // are all missing or blank.
            return "?";
        }
    }

    // True when a non-blank organization equals the non-blank formatted name, ignoring case.
    public final boolean isOrganizationSameAsName() {
        boolean same;
        String organization = this.organization;
        String str = null;
        if (organization != null) {
            if (StringsKt.isBlank(organization)) {
                organization = null;
            }
            if (organization != null) {
                String formattedName = this.formattedName;
                if (formattedName != null) {
                    if (!StringsKt.isBlank(formattedName)) {
                        str = formattedName;
                    }
                    if (str != null) {
                        same = organization.equalsIgnoreCase(str);
                        return same;
                    }
                }
            }
        }

        // Reached when either value is null or blank, so a missing organization never counts as
        // matching.
        same = false;
        return same;
    }

    @Override
    public final boolean equals(Object b) {
        if (this == b) {
            return true;
        } else if (!(b instanceof ParsedContact)) {
            return false;
        } else {
            ParsedContact other = (ParsedContact) b;
            // Fields are compared in constructor order. The nullable text fields and photo go
            // through Intrinsics.areEqual, which treats two nulls as equal. family, given and the
            // lists are compared with their own equals.
            if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedName, other.formattedName)) {
                return false;
            } else if (!this.family.equals(other.family)) {
                return false;
            } else if (!this.given.equals(other.given)) {
                return false;
            } else if (!Intrinsics.areEqual(this.organization, other.organization)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!this.emails.equals(other.emails)) {
                return false;
            } else if (!this.phones.equals(other.phones)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, other.note)) {
                return false;
            } else if (!this.addresses.equals(other.addresses)) {
                return false;
            } else if (!Intrinsics.areEqual(this.photo, other.photo)) {
                return false;
            } else {
                return this.customFields.equals(other.customFields);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int hashCode;
        int temp;
        // Folds the same fields as equals, in the same order, into a polynomial with multiplier
        // 31. A null field adds 0, so contacts that are equal under equals get equal hashes.
        String uid = this.uid;
        if (uid != null) {
            hashCode = uid.hashCode();
        } else {
            hashCode = 0;
        }

        result = hashCode;
        result = result * 31;
        String formattedName = this.formattedName;
        if (formattedName != null) {
            hashCode = formattedName.hashCode();
        } else {
            hashCode = 0;
        }

        temp = result + hashCode;
        result = temp * 31;
        // family and given are mixed in through AppOutlines.hashStep, and the three lists through
        // SharedOutlines.combineList. Each call is passed the same multiplier, 31.
        hashCode = AppOutlines.hashStep(AppOutlines.hashStep(result, 31, this.family), 31, this.given);
        String name = this.organization;
        if (name != null) {
            temp = name.hashCode();
        } else {
            temp = 0;
        }

        result = (hashCode + temp) * 31;
        name = this.title;
        if (name != null) {
            hashCode = name.hashCode();
        } else {
            hashCode = 0;
        }

        result += hashCode;
        result = result * 31;
        result = app.util.SharedOutlines.combineList(this.emails, result, 31);
        result = app.util.SharedOutlines.combineList(this.phones, result, 31);
        String note = this.note;
        hashCode = note != null ? note.hashCode()
                : 0;

        result = (result + hashCode) * 31;
        result = app.util.SharedOutlines.combineList(this.addresses, result, 31);
        ContactCardPhoto photo = this.photo;

        // customFields is added last, with no further multiply by 31.
        return ((result + (photo != null ? photo.hashCode() : 0)) * 31) + this.customFields.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form ParsedContact(uid=..., formattedName=..., ...) with every
        // field in constructor order. The later fields are appended directly, and StringBuilder
        // writes a null value there as the text null.
        StringBuilder builder = HtmlFormat.builderOf("ParsedContact(uid=", this.uid, ", formattedName=", this.formattedName,
                ", family=");
        HtmlFormat.appendAll(builder, this.family, ", given=", this.given, ", organization=");
        HtmlFormat.appendAll(builder, this.organization, ", title=", this.title, ", emails=");

        return builder.append(this.emails).append(", phones=").append(this.phones).append(", note=")
                .append(this.note).append(", addresses=").append(this.addresses)
                .append(", photo=").append(this.photo).append(", customFields=").append(this.customFields)
                .append(")").toString();
    }
}
