/*
 * Value type holding one float bias, compared with Float.compare and hashed with Float.hashCode.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    /**
     * Places an item in the space between i and i2: bias -1 gives 0, 0 gives half the difference,
     * and 1 gives the whole difference. Example: i = 20, i2 = 100, bias 0.5 gives round(1.5 * 40)
     * = 60.
     */
    public final int getOffset(int i, int i2) {
        return Math.round((1.0f + bias) * (((float) (i2 - i)) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (!(obj instanceof VerticalBias) || Float.compare(bias, ((VerticalBias) obj).bias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
