/*
 * Node element that carries a FloatValue. It creates a FloatValueNode holding that value and
 * updates an existing node in place.
 */
package unnamed;

public final class FloatValueHolder extends NodeElementBase {
    public final FloatValue value;

    public FloatValueHolder(FloatValue floatValue) {
        this.value = floatValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FloatValueHolder floatValueHolder = obj instanceof FloatValueHolder ? (FloatValueHolder) obj : null;
        if (floatValueHolder == null) {
            return false;
        }
        // Equality delegates to the FloatValue, while hashCode uses only its amount field.
        return this.value.equals(floatValueHolder.value);
    }

    @Override
    public final BaseModifier create() {
        // create makes a new node. update reuses the node it is given and overwrites only its
        // value.
        FloatValueNode floatValueNode = new FloatValueNode();
        floatValueNode.value = this.value;
        return floatValueNode;
    }

    @Override
    public final void update(BaseModifier baseModifier) {
        FloatValueNode floatValueNode = (FloatValueNode) baseModifier;
        floatValueNode.value = this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.amount);
    }
}
