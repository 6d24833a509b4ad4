/*
 * Holds one float constant, DefaultPadding, copied from Deferreds.defaultPadding when the class
 * initializes.
 */
package unnamed;

public abstract class Dimens {
    public static final float DefaultPadding = Deferreds.defaultPadding;
}
