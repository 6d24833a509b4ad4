/*
 * Spring animation spec with a damping ratio, a stiffness and an optional key. vectorize converts
 * the key with the context's converter and builds a VectorizedSpring from all three.
 */
package unnamed;

public final class SpringSpec implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object key;

    public SpringSpec(float dampingRatio, float stiffness, Object key) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.key = key;
    }

    @Override
    public final VectorizedSpec vectorize(Context2 context) {
        Object obj = this.key;
        // A null key yields a null vector. Otherwise the converter's result is cast to
        // AnimationVector.
        AnimationVector vector = obj == null ? null : (AnimationVector) context.converter.toVector(obj);
        return new VectorizedSpring(this.dampingRatio, this.stiffness, vector);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpec) {
            SpringSpec other = (SpringSpec) obj;
            // Floats are compared with ==, so a NaN field never matches, not even against itself.
            return other.dampingRatio == this.dampingRatio && other.stiffness == this.stiffness && ObjectEquality.areEqual(other.key, this.key);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.key;
        return Float.hashCode(this.stiffness) + app.util.Strings.hashFloat(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }

    /**
     * Uses the defaults dampingRatio 1.0 and stiffness 1500.0 with the given key.
     */
    public SpringSpec(Object key) {
        this(1.0f, 1500.0f, key);
    }
}
