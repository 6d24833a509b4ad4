/*
 * Immutable pair of a display name and an email address, with value equality over both fields, a
 * matching hash and a readable text form.
 */
package app.mail.mime;

import app.util.Strings;

public final class MailAddress {

    public final String email;

    public final String name;

    public MailAddress(String name, String email) {
        // Both parts must be non-null, since getClass on a null argument throws
        // NullPointerException before any field is set.
        name.getClass();
        email.getClass();
        this.name = name;
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailAddress)) {
            return false;
        }
        MailAddress mailAddress = (MailAddress) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, mailAddress.name)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.email, mailAddress.email);
    }

    public final int hashCode() {
        // The name's hash is weighted by 31, so swapping the name and email values usually changes
        // the result.
        return this.email.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return Strings.join("LansalinAddress(name=", this.name, ", email=", this.email, ")");
    }
}
