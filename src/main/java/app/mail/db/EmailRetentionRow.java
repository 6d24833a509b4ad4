/*
 * Pairs a row id with a numeric sortKey as an immutable value whose equality and hash both depend
 * on the two fields together.
 */
package app.mail.db;

import kotlin.jvm.internal.Intrinsics;

public final class EmailRetentionRow {
    public final String rowId;
    public final long sortKey;

    /**
     * Takes sortKey before id, the reverse of the field order, and a null id fails the Kotlin null
     * check at once.
     */
    public EmailRetentionRow(long sortKey, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.rowId = id;
        this.sortKey = sortKey;
    }

    @Override
    public boolean equals(Object obj) {
        EmailRetentionRow emailRetentionRow;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailRetentionRow)) {
            return false;
        }

        emailRetentionRow = (EmailRetentionRow) obj;
        if (!Intrinsics.areEqual(this.rowId, emailRetentionRow.rowId)) {
            return false;
        }
        if (this.sortKey != emailRetentionRow.sortKey) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: sortKey 5 and an id hashing to 2 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.sortKey) + this.rowId.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmailRetentionRow(id=");
        stringBuilder.append(this.rowId);
        stringBuilder.append(", sortKey=");
        stringBuilder.append(this.sortKey);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
