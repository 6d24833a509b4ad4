/*
 * Collects slots in an int-keyed map, each holding a float with the default easing; the delay
 * starts at 300.
 */
package unnamed;

public final class SignalBuilder {
    public short delay = 300;
    public final IntMap channel;

    public SignalBuilder() {
        IntMap intMap = IntMaps.EMPTY;
        this.channel = new IntMap();
    }

    public final Slot2 addSignal(Float f, int i) {
        Slot2 slot = new Slot2(f, Easing.DEFAULT);
        this.channel.put(i, slot);
        return slot;
    }
}
