/*
 * Modifier element holding a weight and a value. createNode builds a FloatValueNode from them and
 * updateNode copies them onto an existing node. equals and hashCode compare the same two fields,
 * so elements with equal fields count as equal.
 */
package unnamed;

final class FloatValueElement extends ModifierNodeElement {
    public final float weight;
    public final Object value;

    public FloatValueElement(float weight, Object value) {
        this.weight = weight;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatValueElement)) {
            return false;
        }
        FloatValueElement element = (FloatValueElement) other;
        if (element.weight != weight) {
            return false;
        }
        if (!ObjectEquality.objectEquals(element.value, value)) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseModifier createNode() {
        FloatValueNode node = new FloatValueNode();
        node.weight = weight;
        node.value = value;
        return node;
    }

    @Override
    public final void updateNode(BaseModifier node) {
        FloatValueNode floatNode = (FloatValueNode) node;
        floatNode.weight = weight;
        floatNode.value = value;
    }

    @Override
    public final int hashCode() {
        // Combines the weight's hash with the value's hash, using 0 for a null value.
        int hash = Float.hashCode(weight) * 31;
        return hash + (value != null ? value.hashCode() : 0);
    }
}
