/*
 * Immutable value holding an optional pinPrimaryId plus two lists, toAdd and prunedIds, with
 * equality and hashing over all three.
 */
package account;

public final class LinkedAccountsDiff {

    /**
     * May be null: hashCode maps a null id to 0 and equals compares it null-safely.
     */
    public final String pinPrimaryId;
    public final java.util.List toAdd;
    public final java.util.List prunedIds;

    public LinkedAccountsDiff(String pinPrimaryId, java.util.List toAdd, java.util.List prunedIds) {
        this.pinPrimaryId = pinPrimaryId;
        this.toAdd = toAdd;
        this.prunedIds = prunedIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkedAccountsDiff)) return false;
        LinkedAccountsDiff that = (LinkedAccountsDiff) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pinPrimaryId, that.pinPrimaryId)) return false;
        // Lists compare through their own equals, so under the java.util.List contract the same
        // elements in another order make two diffs unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toAdd, that.toAdd)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prunedIds, that.prunedIds);
    }

    @Override
    public final int hashCode() {
        String str = this.pinPrimaryId;
        int result = (str == null ? 0 : str.hashCode());
        // prunedIds must be non-null here, unlike pinPrimaryId.
        return this.prunedIds.hashCode() + hashing.BoolHashCombiner.combine(this.toAdd, result * 31, 31);
    }

    @Override
    public final String toString() {
        return "LinkedAccountsDiff(pinPrimaryId=" + this.pinPrimaryId + ", toAdd=" + this.toAdd + ", prunedIds=" + this.prunedIds + ")";
    }
}
