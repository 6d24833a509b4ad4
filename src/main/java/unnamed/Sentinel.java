/*
 * Supplies two distinct shared instances, unset and pending, of a class that declares no state.
 */
package unnamed;

public final class Sentinel extends ClassSerialKind {
    public static final Sentinel unset = new Sentinel();
    public static final Sentinel pending = new Sentinel();
}
