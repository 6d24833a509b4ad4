/*
 * Corner size given as a fixed dp value. toPx converts it through the density and ignores the
 * shape size, so a 4 dp corner is 8 px at density 2 whatever the shape's bounds. Equality uses the
 * dp comparison helper, and the text form prints the value with a dp suffix.
 */
package unnamed;

public final class CornerSize implements CornerBasis{
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, PixelDensity density) {
        return density.toPx(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CornerSize) {
                return DpMath.areEqual(size, ((CornerSize)other).size);
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }


    @Override
    public final String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
