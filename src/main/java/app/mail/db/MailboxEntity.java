/*
 * Immutable mailbox record with value equality over all ten fields. accountId, id and name are
 * required; role, parentId and the two permission flags may be null, and the counts are plain
 * ints. The shorter constructor builds a mailbox with no parent, zero total and unread counts, and
 * unknown permissions.
 */
package app.mail.db;

import intmath.IntHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxEntity {
    public final String accountId;
    public final String id;
    public final String name;
    public final String role;
    public final String parentId;
    public final int sortOrder;
    public final int totalEmails;
    public final int unreadEmails;
    public final Boolean mayRename;
    public final Boolean mayDelete;

    /**
     * A null accountId, id or name throws here, so equals and hashCode can use them without null
     * checks.
     */
    public MailboxEntity(String accountId, String id, String name, String role, String parentId, int sortOrder, int totalEmails, int unreadEmails, Boolean mayRename, Boolean mayDelete) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.accountId = accountId;
        this.id = id;
        this.name = name;
        this.role = role;
        this.parentId = parentId;
        this.sortOrder = sortOrder;
        this.totalEmails = totalEmails;
        this.unreadEmails = unreadEmails;
        this.mayRename = mayRename;
        this.mayDelete = mayDelete;
    }

    /**
     * sortOrder comes first here, unlike the full constructor, where it sits after parentId.
     */
    public MailboxEntity(int sortOrder, String accountId, String id, String name, String role) {
        this(accountId, id, name, role, (String)null, sortOrder, 0, 0, (Boolean)null, (Boolean)null);
    }

    public String toString() {
        return "MailboxEntity(accountId=" + this.accountId + ", id=" + this.id + ", name=" + this.name + ", role=" + this.role + ", parentId=" + this.parentId + ", sortOrder=" + this.sortOrder + ", totalEmails=" + this.totalEmails + ", unreadEmails=" + this.unreadEmails + ", mayRename=" + this.mayRename + ", mayDelete=" + this.mayDelete + ")";
    }

    /**
     * Folds each field into a running value with multiplier 31 in declaration order, counting a
     * null role, parentId, mayRename or mayDelete as 0. It covers the same ten fields that equals
     * compares, so equal objects hash alike.
     */
    public int hashCode() {
        int hash = this.accountId.hashCode();
        hash = app.lansalin.AppOutlines.hashStep(hash * 31, 31, this.id);
        hash = app.lansalin.AppOutlines.hashStep(hash, 31, this.name);
        int mayDeleteHash = 0;
        int roleHash;
        if (this.role == null) {
            roleHash = 0;
        } else {
            roleHash = this.role.hashCode();
        }

        // Adding the role hash and then multiplying by 31 shifts the running value before parentId
        // is added.
        hash = (hash + roleHash) * 31;
        int fieldHash;
        if (this.parentId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.parentId.hashCode();
        }

        // The ints sortOrder, totalEmails and unreadEmails enter through IntHashCombiner.combine
        // with multiplier 31 instead of a hashCode call.
        hash = IntHashCombiner.combine(this.sortOrder, (hash + fieldHash) * 31, 31);
        hash = IntHashCombiner.combine(this.totalEmails, hash, 31);
        hash = IntHashCombiner.combine(this.unreadEmails, hash, 31);
        if (this.mayRename == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.mayRename.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (this.mayDelete != null) {
            mayDeleteHash = this.mayDelete.hashCode();
        }

        // mayDelete is the last field, so its hash is added without a further multiplication.
        return hash + mayDeleteHash;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MailboxEntity)) {
            return false;
        } else {
            MailboxEntity other = (MailboxEntity)o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // areEqual treats two nulls as equal, so two mailboxes with no role match on that
            // field.
            if (!Intrinsics.areEqual(this.accountId, other.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.role, other.role)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, other.parentId)) {
                return false;
            } else if (this.sortOrder != other.sortOrder) {
                return false;
            } else if (this.totalEmails != other.totalEmails) {
                return false;
            } else if (this.unreadEmails != other.unreadEmails) {
                return false;
            } else if (!Intrinsics.areEqual(this.mayRename, other.mayRename)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mayDelete, other.mayDelete);
            }
        }
    }
}
