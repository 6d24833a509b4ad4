/*
 * Holds one immutable aurora blob: a color, a center point and a radius. Its equals, hashCode and
 * toString are value-based, so two blobs with the same four fields compare equal, hash alike and
 * print alike.
 */
package app.theme;

/**
 * A single color blob of the aurora background, placed by its center and sized by its radius.
 */
public final class AuroraBlob {
    public final long color;
    public final float centerX;
    public final float centerY;
    public final float radius;

    public AuroraBlob(long color, float centerX, float centerY, float radius) {
        this.color = color;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuroraBlob)) {
            return false;
        }
        AuroraBlob other = (AuroraBlob) obj;
        // Colors are compared through ComposeColors.equal rather than ==, in the same way LansalinColors
        // compares them.
        if (!ComposeColors.equal(this.color, other.color)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to itself and tells 0.0f from -0.0f, which
        // matches Float.hashCode, so equal blobs always hash alike.
        if (Float.compare(this.centerX, other.centerX) != 0) {
            return false;
        }
        if (Float.compare(this.centerY, other.centerY) != 0) {
            return false;
        }
        return Float.compare(this.radius, other.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds color, then centerX, then centerY through SharedOutlines.combineFloat with
        // multiplier 31, then adds the radius hash last, covering the same four fields that equals
        // compares.
        return Float.hashCode(this.radius) + app.util.SharedOutlines.combineFloat(this.centerY, app.util.SharedOutlines.combineFloat(this.centerX, Long.hashCode(this.color) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String colorString = ComposeColors.string(this.color);
        float x = this.centerX;
        float y = this.centerY;
        float r = this.radius;
        StringBuilder sb = new StringBuilder("LansalinAuroraBlob(color=");
        sb.append(colorString);
        sb.append(", centerX=");
        sb.append(x);
        sb.append(", centerY=");
        sb.append(y);
        sb.append(", radius=");
        sb.append(r);
        sb.append(")");
        return sb.toString();
    }
}
