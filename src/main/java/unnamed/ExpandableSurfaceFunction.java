/*
 * Sets up the semantics of an expandable surface. It fills a DataBuilder with an action that
 * builds the surface content, then sets its expanded flag.
 */
package unnamed;

public final class ExpandableSurfaceFunction implements UnaryFunction {
    public final LaunchScope theme;
    public final ShapeSource shape;
    public final float elevation;
    public final boolean enabled;
    public final StateCell interactions;
    public final StateCell tints;
    public final ExpandedState expanded;

    public ExpandableSurfaceFunction(LaunchScope launchScope, ShapeSource shapeSource, float f, boolean z, StateCell stateCell, StateCell stateCell2, ExpandedState expandedState) {
        this.theme = launchScope;
        this.shape = shapeSource;
        this.elevation = f;
        this.enabled = z;
        this.interactions = stateCell;
        this.tints = stateCell2;
        this.expanded = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        DataBuilder dataBuilder = (DataBuilder) obj;
        // The content captures theme, shape, elevation, enabled flag and the two state cells. It
        // does not capture the expanded state.
        ExpandableContent expandableContent = new ExpandableContent(this.theme, this.shape, this.elevation, this.enabled, this.interactions, this.tints);
        PropertyRef[] properties = ContentHelper.properties;
        dataBuilder.set(SemanticKeys.actionKey, new LabeledAction(null, expandableContent));
        // Reads the expanded state when invoked, so each call records the value current at that
        // moment.
        ContentHelper.applyExpanded(dataBuilder, (Boolean) this.expanded.getValue());
        return UnitResult.INSTANCE;
    }
}
