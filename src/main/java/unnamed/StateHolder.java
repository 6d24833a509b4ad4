/*
 * Bundles a StateOwner, an active flag that starts false, and a PendingQueue.
 */
package unnamed;

public final class StateHolder {
    public final StateOwner owner;

    public boolean active = false;

    public final PendingQueue pending = new PendingQueue();

    public StateHolder(StateOwner owner) {
        this.owner = owner;
    }
}
