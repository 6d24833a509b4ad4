/*
 * Adds an isActive query on top of the ExpandedState contract.
 */
package unnamed;

public interface Checkable extends ExpandedState {
   boolean isActive();
}
