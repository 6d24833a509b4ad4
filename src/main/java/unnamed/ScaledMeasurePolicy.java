/*
 * Layout modifier that measures its child with the incoming constraints and reports exactly the
 * child's width and height. Placement is handed to a StateConsumer that holds this modifier and
 * the measured Placeable.
 */
package unnamed;

public final class ScaledMeasurePolicy extends BaseModifier implements LayoutModifier {
    public boolean scale = false;
    public Callback onScaleChanged = null;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final MeasureResult measure(Density density, MeasureScope measureScope, long j) {
        // The constraints are passed through unchanged, so the child alone decides the reported
        // size.
        Placeable measure = measureScope.measure(j);
        int i = measure.width;
        int i2 = measure.height;
        StateConsumer stateConsumer = new StateConsumer(this, measure, (byte) 8);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The empty list means no alignment lines are reported with the layout.
        return density.layout(i, i2, emptyList, stateConsumer);
    }
}
