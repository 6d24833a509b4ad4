/*
 * Value object for one mailbox refresh, holding its id, name, optional role and the emails found,
 * with equality, hashing and text built from all four fields.
 */
package app.mail.sync;

import java.util.ArrayList;
import java.util.List;

public final class FolderRefresh {
    public final List emails;
    public final String mailboxId;
    public final String name;
    public final String role;

    /**
     * mailboxId and name must be non-null or checkNotNullParameter throws, while role and emails
     * may be null; the emails list is stored as given, so later changes to that list show through
     * here.
     */
    public FolderRefresh(String mailboxId, String name, String role, ArrayList emails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.mailboxId = mailboxId;
        this.name = name;
        this.role = role;
        this.emails = emails;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderRefresh)) {
            return false;
        }
        FolderRefresh that = (FolderRefresh) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mailboxId, that.mailboxId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emails, that.emails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier hash over the four fields in declaration order, where a null role
        // or email list counts as 0; with mailboxId hash a, name hash b and both nullable fields
        // null, the result is ((a*31+b)*31+0)*31+0.
        int result = ((((this.mailboxId.hashCode() * 31) + this.name.hashCode()) * 31) + (this.role == null ? 0 : this.role.hashCode())) * 31;
        int i = 0;
        if (this.emails != null) {
            i = this.emails.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        // The text lists the fields in declaration order, and a null role or emails prints as
        // null.
        StringBuilder stringBuilder = new StringBuilder().append("FolderRefresh(mailboxId=");
        stringBuilder.append(this.mailboxId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", role=");
        stringBuilder.append(this.role);
        stringBuilder.append(", emails=");
        stringBuilder.append(this.emails);
        return stringBuilder.append(")").toString();
    }
}
