/*
 * Handles the last c slots of the group selected by slotWriter.v, where c is the first int in the
 * holder. ComposeNode slots are reported to the receiver and Listener slots are disposed. Then the
 * range is passed on to slotWriter.I, and slotWriter.i is pulled back by c when it lies at or
 * after the group's first slot.
 */
package unnamed;

public final class RangeTrimOperation extends RangeOperation {
    public static final RangeTrimOperation DEFAULT = new RangeTrimOperation(1, 0, 2);

    public RangeTrimOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void trimBefore(RangeHolder rangeHolder, ComposeSlotWriter composeSlotWriter, jq slotWriter, Receiver receiver, ItemProvider itemProvider) {
        int c = rangeHolder.getInt(0);
        int i = slotWriter.v;
        int groupSlotIndex = slotWriter.M(slotWriter.b, slotWriter.q(i));
        int groupSlotCount = slotWriter.f(slotWriter.b, slotWriter.q(i + 1));
        // Starts at groupSlotCount - c but never before groupSlotIndex. For bounds 10 and 15 with
        // c = 2, slots 13 and 14 are visited.
        for (int max = Math.max(groupSlotIndex, groupSlotCount - c); max < groupSlotCount; max++) {
            Object obj = slotWriter.slots[slotWriter.g(max)];
            if (obj instanceof ComposeNode) {
                receiver.recordRemoval((ComposeNode) obj);
            } else if (obj instanceof Listener) {
                ((Listener) obj).dispose();
            }
        }
        // The check runs only after the loop, so a c of zero or less still reaches the loop, which
        // then visits no slots.
        if (c <= 0) {
            Checks.fail("Check failed");
        }
        int i2 = slotWriter.v;
        int groupSlotIndex2 = slotWriter.M(slotWriter.b, slotWriter.q(i2));
        int i3 = slotWriter.f(slotWriter.b, slotWriter.q(i2 + 1)) - c;
        if (i3 < groupSlotIndex2) {
            Checks.fail("Check failed");
        }
        slotWriter.I(i3, c, i2);
        int i4 = slotWriter.i;
        if (i4 >= groupSlotIndex2) {
            slotWriter.i = i4 - c;
        }
    }
}
