/*
 * Holds one event together with two integers, column and columns, and gives it value semantics.
 * Equality and hashing cover all three fields.
 */
package app.lansalin.ui;

public final class LansalinTimeBlock {
    public final LansalinEvent event;
    public final int column;
    public final int columns;

    public LansalinTimeBlock(LansalinEvent event, int column, int columns) {
        // A null event throws here. This means the event.hashCode() call in hashCode never meets
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.column = column;
        this.columns = columns;
    }

    /**
     * Two blocks are equal only when the events are equal by equals and both integers match.
     * Matching ints alone are not enough.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinTimeBlock)) {
            return false;
        }
        LansalinTimeBlock lansalinTimeBlock = (LansalinTimeBlock) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, lansalinTimeBlock.event)) {
            return false;
        }
        if (this.column != lansalinTimeBlock.column) {
            return false;
        }
        return this.columns == lansalinTimeBlock.columns;
    }

    public final int hashCode() {
        // The hash adds the columns hash to a value combined from column and the event hash times
        // 31. Because every input is a field compared in equals, equal blocks always hash the
        // same.
        return Integer.hashCode(this.columns) + app.util.IntOutlines.combineInt(this.column, this.event.hashCode() * 31, 31);
    }

    public final String toString() {
        return "LansalinTimeBlock(event=" + this.event + ", column=" + this.column + ", columns=" + this.columns + ")";
    }
}
