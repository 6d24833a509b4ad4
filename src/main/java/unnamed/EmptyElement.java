/*
 * Single-instance modifier element that creates an EmptyNode. Its update does nothing, equality
 * holds only for the same instance, and its hash is a fixed constant.
 */
package unnamed;

final class EmptyElement extends ModifierNodeElement {
    public static final EmptyElement INSTANCE = new EmptyElement();

    public EmptyElement() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final BaseModifier createNode() {
        return new EmptyNode();
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final void update(BaseModifier node) {
    }
}
