/*
 * Supplies constant dimensions: spacing 16, minimum size 300, maximum size 400 and offset 0, the
 * same for every caller.
 */
package unnamed;

public final class FixedDimensions implements DimensionProvider {
    @Override
    public final float getSpacing() {
        return 16.0f;
    }

    @Override
    public final long getMinSize() {
        return 300;
    }

    @Override
    public final long getOffset() {
        return 0;
    }

    @Override
    public final long getMaxSize() {
        return 400;
    }
}
