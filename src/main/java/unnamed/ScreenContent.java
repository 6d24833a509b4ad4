/*
 * Marker type extending Flow that adds no members of its own.
 */
package unnamed;

public interface ScreenContent extends Flow {
}
