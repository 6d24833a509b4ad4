/*
 * A stateless modifier element that sets a node's alpha to 1; all instances are equal and share
 * one fixed hash.
 */
package unnamed;

final class UnitAlphaModifier extends ModifierNodeElement {
    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof UnitAlphaModifier);
    }

    @Override
    public final void update(BaseModifier modifierNode) {
        ((AlphaModifierNode) modifierNode).alpha = 1.0f;
    }

    @Override
    public final int hashCode() {
        return -1333787435;
    }

    public UnitAlphaModifier() {}
}
