/*
 * Shared stateless style that reports nothing set: color is the unspecified marker, brush is null
 * and alpha is NaN.
 */
package unnamed;

public final class DefaultMetrics implements ForegroundStyle {
    public static final DefaultMetrics INSTANCE = new DefaultMetrics();

    @Override
    public final long color() {
        return AnimationUtils.UNSPECIFIED;
    }

    @Override
    public final BrushSpec brush() {
        return null;
    }

    @Override
    public final float alpha() {
        return Float.NaN;
    }
}
