/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's width and height unchanged. It hands the placeable and this node to a PlacementBlock for
 * placement. toString shows the current zIndex.
 */
package unnamed;

public final class ZIndexNode extends BaseModifier implements LayoutModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(Density density, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        // No alignment lines are reported: an empty map is passed.
        return density.layout(placeable.width, placeable.height, EmptyMap.EMPTY, new PlacementBlock(placeable, this, (byte) 26));
    }

    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
