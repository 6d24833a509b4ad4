/*
 * Keeps, as observable values, whether an interaction is under way and whether one has just ended.
 * Next to them sit plain offset, zoom and timing fields that this class only initialises.
 */
package unnamed;

public final class InteractionState {
    public final MutableValue wasInteracting;
    public final MutableValue interacting;
    public final long startTime = TimeSource.now();
    public final AccountSyncWorker decayAnimation = new AccountSyncWorker((byte) 3);
    public long offset = AnimationUtils.DEFAULT;
    public float zoom = 1.0f;
    public float zoomY = 1.0f;
    public long lastEventTime = TimeDefaults.START;
    public long velocityTime = 0;
    public JobHandle job;

    public InteractionState() {
        Boolean bool = Boolean.FALSE;
        this.interacting = RegexUtils.stateOf(bool);
        this.wasInteracting = RegexUtils.stateOf(bool);
    }

    public final boolean getWasInteracting() {
        return (Boolean) this.wasInteracting.getValue();
    }

    public final boolean getInteracting() {
        return (Boolean) this.interacting.getValue();
    }

    public final void setInteracting(boolean value) {
        boolean booleanValue = (Boolean) this.interacting.getValue();
        MutableValue wasInteracting = this.wasInteracting;
        // wasInteracting turns true only on a change from true to false, and turns false whenever
        // an interaction starts; setting false twice leaves it as it was. Both checks read the old
        // value before interacting is overwritten.
        if (booleanValue && !value) {
            wasInteracting.setValue(Boolean.TRUE);
        } else if (value) {
            wasInteracting.setValue(Boolean.FALSE);
        }
        this.interacting.setValue(value);
    }
}
