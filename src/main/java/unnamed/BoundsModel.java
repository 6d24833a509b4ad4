/*
 * Wraps a rounded-bounds value and, when the bounds are not a simple rectangle, builds a path
 * outlining them once at construction. Equality and hashing use only the bounds, so two models
 * with equal bounds match whatever their path fields hold. toBounds copies the four edges out into
 * a StateCollector.
 */
package unnamed;

public final class BoundsModel extends CoroutineRunner {
    public final RoundedBounds bounds;
    public final PathHandle path;

    public BoundsModel(RoundedBounds bounds) {
        this.bounds = bounds;
        PathHandle createdPath;
        // Only non-simple rectangles need an explicit path.
        if (!AdjustSnapScroller.isSimpleRect(bounds)) {
            createdPath = PathFactory.create();
            PathHandle.addRoundRect(createdPath, bounds);
        } else {
            // The path stays null here, so any reader of the path field must handle null for
            // simple rectangles.
            createdPath = null;
        }
        this.path = createdPath;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsModel)) {
            return false;
        }
        return this.bounds.equals(((BoundsModel) obj).bounds);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final StateCollector toBounds() {
        RoundedBounds roundedBounds = this.bounds;
        return new StateCollector(roundedBounds.left, roundedBounds.top, roundedBounds.right, roundedBounds.bottom);
    }
}
