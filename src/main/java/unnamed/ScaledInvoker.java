/*
 * Captures a modifier, a ratio and a delay and, when invoked with a render context, passes them to
 * LazyFactory.create.
 */
package unnamed;

public final class ScaledInvoker implements BiCallback {
    public final ViewModifier source;
    public final float ratio;
    public final long delay;
    public final byte scale;
    public final byte offset;

    public ScaledInvoker(ViewModifier source, float ratio, long delay, int scale, int offset) {
        super();
        this.source = source;
        this.ratio = ratio;
        this.delay = delay;
        this.scale = (byte) scale;
        this.offset = (byte) offset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RenderContext renderContext = (RenderContext) composer;
        ((Integer) changed).intValue();
        // scale and offset were narrowed to bytes in the constructor; scale with bit 0 set goes
        // through updateChangedFlags, and the changed argument plays no part.
        int i = RuntimeHelpers.updateChangedFlags(this.scale | 1);
        LazyFactory.create(this.source, this.ratio, this.delay, renderContext, i, this.offset);
        return UnitValue.INSTANCE;
    }
}
