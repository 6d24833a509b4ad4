/*
 * Extends Marker without adding members, so implementers gain a second, narrower marker type.
 */
package unnamed;

public interface TaggedMarker extends Marker {
}
