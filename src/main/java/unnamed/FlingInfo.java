/*
 * Value object for a fling that holds initial velocity, distance and duration; its equality, hash
 * and text form are all built from these three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(final float initialVelocity, final float distance, final long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        final FlingInfo flingInfo = (FlingInfo)o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator.
        return 0 == Float.compare(this.initialVelocity, flingInfo.initialVelocity) && 0 == Float.compare(this.distance, flingInfo.distance) && this.duration == flingInfo.duration && b;
    }

    @Override
    public final int hashCode() {
        // The velocity hash is multiplied by 31 and folded with distance by Strings.hashFloat, and
        // the duration hash is then added.
        final int initial = Float.hashCode(this.initialVelocity) * 31;
        final int combined = app.util.Strings.hashFloat(this.distance, initial, 31);
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public final String toString() {
        // startBuilder builds the prefix up to the duration label; duration and the closing
        // parenthesis are appended after it.
        final StringBuilder o = app.util.Strings.startBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        o.append(this.duration);
        o.append(")");
        return o.toString();
    }
}
