/*
 * A stateless line prefix with a fixed length of 2, shared through INSTANCE; any two
 * BulletSwipeAction objects compare equal, hash to one constant and print as Bullet.
 */
package app.lansalin.ui;

public final class BulletSwipeAction implements LinePrefix {
    public static final BulletSwipeAction INSTANCE = new BulletSwipeAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletSwipeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLength() {
        return 2;
    }

    public final int hashCode() {
        return -1219569075;
    }

    public final String toString() {
        return "Bullet";
    }
}
