/*
 * Shared layout sizes: a spacing step and two corner radii, as floats.
 */
package app.theme;

public abstract class Dimens {
    public static final float spacing = 12;
    public static final float radiusLarge = 28;
    public static final float radiusFull = 999;
}
