/*
 * Value describing a progress indicator's current value, its range and a step count. EMPTY is an
 * instance with all three at zero. The constructor rejects a NaN current value and narrows the
 * step count to a byte.
 */
package unnamed;

public final class ProgressRangeInfo {
    public final float current;
    public final ValueRange range;
    public final byte steps;

    public static final ProgressRangeInfo EMPTY = new ProgressRangeInfo(0.0F, new ValueRange(0.0F, 0.0F), 0);

    public ProgressRangeInfo(float current, ValueRange range, int steps) {
        this.current = current;
        this.range = range;
        // Narrowing keeps the low 8 bits, so counts above 127 wrap: 200 is stored as -56.
        this.steps = (byte)steps;
        // A NaN current would make two otherwise identical instances unequal, since equals
        // compares current with ==.
        if (Float.isNaN(current)) {
            Preconditions.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgressRangeInfo) {
                ProgressRangeInfo info = (ProgressRangeInfo)other;
                return current == info.current && ObjectEquality.areEqual(range, info.range) && steps == info.steps;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int currentHash = Float.hashCode(current);
        int rangeHash = range.hashCode();
        return (currentHash * 31 + rangeHash) * 31 + steps;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ProgressBarRangeInfo(current=")).append(current).append(", range=");
        return app.hash.HashUtil.appendTail(builder.append(range).append(", steps="), steps, ")");
    }
}
