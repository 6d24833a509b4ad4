/*
 * Wraps one float. Equality goes through Dp.areEqual on the values, and the hash comes from the
 * float's bits.
 */
package unnamed;

public final class FloatValue2 {
    public final float value;

    public FloatValue2(float value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FloatValue2)) {
                return false;
            }
            FloatValue2 other = (FloatValue2) obj;
            if (!Dp.areEqual(0.0f, 0.0f) || !Dp.areEqual(0.0f, 0.0f) || !Dp.areEqual(0.0f, 0.0f) || !Dp.areEqual(this.value, other.value) || !Dp.areEqual(0.0f, 0.0f)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Float.hashCode works on the bit pattern, and multiplying by 31 may wrap around int
        // range. For example, value 0.0f gives 0.
        return Float.hashCode(this.value) * 31;
    }
}
