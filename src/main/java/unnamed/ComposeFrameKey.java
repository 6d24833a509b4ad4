/*
 * Identifies a frame by its integer group key and an optional group offset. Equality, hashing and
 * the text form all use just these two values; the source info the constructor receives plays no
 * part.
 */
package unnamed;

public final class ComposeFrameKey {

    public final int groupKey;

    public final Integer groupOffset;

    // the source info argument is not kept
    public ComposeFrameKey(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeFrameKey)) {
            return false;
        }
        ComposeFrameKey other = (ComposeFrameKey) obj;
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!ObjectEquality.areEqual(null, null)) {
            return false;
        }
        // Two keys are equal only when both keys match and both offsets are equal, and two null
        // offsets count as equal.
        if (!ObjectEquality.areEqual(this.groupOffset, other.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and the middle slot adds 0; a null offset adds 0
        // too, so equal keys always hash alike.
        int result = Integer.hashCode(this.groupKey) * 31;
        int hashCode = (result + 0) * 31;
        Integer groupOffset = this.groupOffset;
        return hashCode + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
