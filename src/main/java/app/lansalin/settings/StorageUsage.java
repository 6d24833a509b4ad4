/*
 * Value holder for storage sizes: a database byte count, an attachment byte count and a
 * per-account list, all set once by the constructor and used field by field in equals, hashCode
 * and toString.
 */
package app.lansalin.settings;

import java.util.ArrayList;
import app.util.Strings;

public final class StorageUsage {

    public final long databaseBytes;

    public final long attachmentBytes;

    public final ArrayList perAccount;

    public StorageUsage(long databaseBytes, long attachmentBytes, ArrayList perAccount) {
        super();
        this.databaseBytes = databaseBytes;
        this.attachmentBytes = attachmentBytes;
        this.perAccount = perAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
      // Both byte counts must match exactly and the lists are compared with the list's own equals,
      // so a null perAccount on this side throws NullPointerException.
      return other instanceof StorageUsage
              && this.databaseBytes==((StorageUsage)other).databaseBytes
              && this.attachmentBytes==((StorageUsage)other).attachmentBytes
              && this.perAccount.equals(((StorageUsage)other).perAccount);
    }

    @Override
    public final int hashCode() {
        int result = Strings.combineLong(Long.hashCode(this.databaseBytes) * 31, 31, this.attachmentBytes);
        return perAccount.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "StorageUsage(databaseBytes=" + databaseBytes + ", attachmentBytes=" + attachmentBytes
                + ", perAccount=" + perAccount + ")";
    }
}
