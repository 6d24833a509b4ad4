/*
 * Node that passes each event to its delegate unless hidden is set. It always reports itself
 * visible and returns the default node key as its value.
 */
package unnamed;

public final class DrawableNode extends BaseModifier implements TraversableNode, StateListener {
    public EventHandler delegate;
    public boolean hidden;

    @Override
    public final void onEvent(DataBuilder dataBuilder) {
        if (!this.hidden) {
            this.delegate.handle(dataBuilder);
        }
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final Object getValue() {
        return NodeKeys.DEFAULT_KEY;
    }
}
