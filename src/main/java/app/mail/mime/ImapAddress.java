/*
 * Holds one mail address as an immutable pair of display name and email string, with equality and
 * hashing over both fields so equal pairs match as set elements or map keys.
 */
package app.mail.mime;

import kotlin.jvm.internal.Intrinsics;
import util.BoolHashCombiner;

public final class ImapAddress {

    public final String name;

    public final String email;

    public ImapAddress(String name, String email) {
        this.name = name;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapAddress)) {
            return false;
        }
        ImapAddress imapAddress = (ImapAddress) obj;
        // Either field may be null; areEqual treats two nulls as equal, which agrees with hashCode
        // counting a null field as 0.
        return Intrinsics.areEqual(this.name, imapAddress.name) && Intrinsics.areEqual(this.email, imapAddress.email);
    }

    @Override
    public int hashCode() {
        String nameValue = this.name;
        // The name hash is multiplied by 31 and the email hash is added, so with both fields null
        // the result is 0.
        int iHashCode = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String emailValue = this.email;
        return iHashCode + (emailValue != null ? emailValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BoolHashCombiner.concat("ImapAddress(name=", this.name, ", email=", this.email, ")");
    }
}
