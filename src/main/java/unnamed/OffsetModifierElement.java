/*
 * Describes a layout offset by x and y values and creates or updates an OffsetModifierNode that
 * carries them, always marked right-to-left aware. Equality and hashing cover both offsets, so
 * elements with equal offsets compare equal. On update, measurements are invalidated only when a
 * value changes.
 */
package unnamed;

final class OffsetModifierElement extends NodeElement {
    public final float offsetX;
    public final float offsetY;

    public OffsetModifierElement(float f, float f2) {
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            OffsetModifierElement offsetModifierElement = obj instanceof OffsetModifierElement ? (OffsetModifierElement) obj : null;
            // Offsets are compared through DpValues.equalTo, the same test that update uses to
            // detect a change.
            if (offsetModifierElement == null || !DpValues.equalTo(this.offsetX, offsetModifierElement.offsetX) || !DpValues.equalTo(this.offsetY, offsetModifierElement.offsetY)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final BaseModifier create() {
        // A fresh node takes both offsets and rtlAware set to true; later changes arrive through
        // update rather than a new node.
        OffsetModifierNode offsetModifierNode = new OffsetModifierNode();
        offsetModifierNode.offsetX = this.offsetX;
        offsetModifierNode.offsetY = this.offsetY;
        offsetModifierNode.rtlAware = true;
        return offsetModifierNode;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.offsetX) * 31;
        // The constant true term stands for rtlAware, which every node from this element carries.
        return (Float.hashCode(this.offsetY) + hash) * 31 + Boolean.hashCode(true);
    }

    @Override
    public final void update(BaseModifier baseModifier) {
        OffsetModifierNode node = (OffsetModifierNode) baseModifier;
        float f = this.offsetX;
        float node2 = node.offsetX;
        // If either offset differs, or the node lacks rtlAware, its layout node's measurements are
        // invalidated before the new values are written; equal values skip the invalidation.
        if (!DpValues.equalTo(node2, f) || !DpValues.equalTo(node.offsetY, this.offsetY) || !node.rtlAware) {
            NodeUtils.requireLayoutNode(node).invalidateMeasurements(false);
        }
        node.offsetX = f;
        node.offsetY = this.offsetY;
        node.rtlAware = true;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OffsetModifierElement(x=", DpValues.format(this.offsetX), ", y=", DpValues.format(this.offsetY), ", rtlAware=true)");
    }
}
