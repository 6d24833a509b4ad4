/*
 * Immutable path command holding two points as four floats, with value-based equality, hashing and
 * text form.
 */
package unnamed;

public final class QuadTo extends dr3 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        // The superclass receives the constant 1 for every QuadTo.
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadTo)) return false;
        QuadTo that = (QuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.x1, that.x1) == 0 && Float.compare(this.y1, that.y1) == 0
                && Float.compare(this.x2, that.x2) == 0 && Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(x1) * 31, folds in y1 and then x2 with multiplier
        // 31, and adds y2's hash last.
        return Float.hashCode(y2) + app.util.Strings.hashStep(x2, app.util.Strings.hashStep(y1, Float.hashCode(x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper returns a builder that already holds the x1 and y1 parts, so only x2, y2 and
        // the closing parenthesis are appended here.
        StringBuilder sb = app.util.Strings.builder("QuadTo(x1=", x1, ", y1=", y1, ", x2=");
        sb.append(x2);
        sb.append(", y2=");
        sb.append(y2);
        sb.append(")");
        return sb.toString();
    }
}
