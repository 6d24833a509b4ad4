/*
 * Singleton ClassSerialKind subtype, reached through instance, with no members of its own.
 */
package unnamed;

public final class DefaultTarget extends ClassSerialKind {
   public static final DefaultTarget instance = new DefaultTarget();
}
