/*
 * Holds the shared Marker constant ZERO, built from the value 0.
 */
package unnamed;

public abstract class Constants {
    public static final Marker ZERO = new Marker(0);
}
