/*
 * Modifier element holding one LambdaWrapper. create makes a ValueNode carrying it, update copies
 * it into an existing node, and equality and hashing depend on that wrapper alone.
 */
package unnamed;

public final class ValueElement extends ModifierNodeElement {
    public final LambdaWrapper value;

    public ValueElement(LambdaWrapper lambdaWrapper) {
        this.value = lambdaWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueElement me = obj instanceof ValueElement ? (ValueElement) obj : null;
        if (me == null) {
            return false;
        }
        return ObjectEquality.equal(value, me.value);
    }

    @Override
    public final BaseModifier create() {
        ValueNode aNode = new ValueNode();
        aNode.value = value;
        return aNode;
    }

    @Override
    public final void update(BaseModifier node) {
        ValueNode aNode = (ValueNode) node;
        aNode.value = value;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences value directly, so the wrapper must not be null.
        return value.hashCode();
    }
}
