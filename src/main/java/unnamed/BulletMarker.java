/*
 * Stateless singleton marker for unordered list items that reports a fixed length. Every
 * BulletMarker equals every other one, so INSTANCE and any new instance compare and hash alike.
 */
package unnamed;

/**
 * An unordered list marker with a constant length.
 */
public final class BulletMarker implements MarkerInterface {

    public static final BulletMarker INSTANCE = new BulletMarker();

    @Override
    public final int getLength() {
        // The same constant length for every bullet.
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with equals treating all instances as equal.
        return -1219569075;
    }

    @Override
    public final String toString() {
        return "Bullet";
    }
}
