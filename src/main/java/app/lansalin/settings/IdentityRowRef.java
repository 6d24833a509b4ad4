/*
 * Value object pairing a non-null row id with a list of alias ids. Equality is structural over
 * both fields, so refs with equal ids and equal lists compare equal and hash alike.
 */
package app.lansalin.settings;

import java.util.List;

public final class IdentityRowRef {
    public final List<String> aliasIds;
    public final String rowId;

    public IdentityRowRef(String rowId, List<String> aliasIds) {
        // Only rowId is null-checked. A null aliasIds is accepted here, but hashCode then throws
        // because it dereferences the list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowId, "rowId");
        this.rowId = rowId;
        this.aliasIds = aliasIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IdentityRowRef) ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.rowId, ((IdentityRowRef) obj).rowId) ? kotlin.jvm.internal.Intrinsics.areEqual(this.aliasIds, ((IdentityRowRef) obj).aliasIds) : false;
    }

    @Override
    public int hashCode() {
        // Computed as rowId.hashCode() * 31 + aliasIds.hashCode().
        return this.aliasIds.hashCode() + (this.rowId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IdentityRowRef(rowId=" + this.rowId + ", aliasIds=" + this.aliasIds + ")";
    }
}
