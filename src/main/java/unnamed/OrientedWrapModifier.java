/*
 * Layout modifier node that measures its child with constraints loosened along the orientation's
 * axis, then clamps the result back into the incoming constraints. The orientation drops the
 * minimum on the wrapped axis, and unbounded lifts that axis's maximum to Integer.MAX_VALUE.
 * Placement is handed to WrapPlacementAction with the final size.
 */
package unnamed;

public final class OrientedWrapModifier extends BaseModifier implements MeasuringNode {
    public boolean unbounded;
    public TwoArgFunction alignmentCallback;
    public LayoutOrientation orientation;

    @Override // unnamed.MeasuringNode
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        LayoutOrientation currentOrientation = this.orientation;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        // Vertical keeps the incoming minimum width and zeroes the minimum height, Horizontal does
        // the reverse, and any other orientation zeroes both.
        int minWidth = currentOrientation != vertical ? 0 : ConstraintsOps.minWidth(constraints);
        LayoutOrientation orientationAgain = this.orientation;
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        int minHeight = orientationAgain == horizontal ? ConstraintsOps.minHeight(constraints) : 0;
        // With unbounded set, a non-vertical orientation gets an infinite maximum width and a
        // non-horizontal one an infinite maximum height.
        PlaceableItem placeable = measurable.measure(ConstraintsFactory.create(minWidth,
                this.orientation != vertical && unbounded ? Integer.MAX_VALUE : ConstraintsOps.maxWidth(constraints), minHeight,
                this.orientation == horizontal || !unbounded ? ConstraintsOps.maxHeight(constraints) : Integer.MAX_VALUE));
        // Example: with an incoming width range of 100..300, a child measured 400 wide under
        // unbounded reports width 300, and a 50-wide child reports 100.
        int width = MathUtil.coerceIn(placeable.width, ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints));
        int height = MathUtil.coerceIn(placeable.height, ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints));
        WrapPlacementAction placement = new WrapPlacementAction(this, width, placeable, height, scope);
        return scope.layout(width, height, EmptyMapValue.INSTANCE, placement);
    }
}
