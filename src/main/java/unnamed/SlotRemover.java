/*
 * A handle that removes one entry from a RingBuffer when disposed. Under the buffer's lock it
 * clears the slot only if the entry's index has not fallen behind the head and the slot still
 * holds this handle. It then lets the buffer tidy its tail.
 */
package unnamed;

public final class SlotRemover implements DisposeHandle {
    public final long index;
    public final Object value;
    public final RemovalCallback onRemove;
    public final RingBuffer buffer;

    public SlotRemover(RingBuffer ringBuffer, long index, Object value, RemovalCallback onRemove) {
        this.buffer = ringBuffer;
        this.index = index;
        this.value = value;
        this.onRemove = onRemove;
    }

    @Override
    public final void dispose() {
        RingBuffer ringBuffer = this.buffer;
        synchronized (ringBuffer) {
            if (this.index >= ringBuffer.headIndex()) {
                Object[] slots = ringBuffer.slots;
                slots.getClass();
                long index = this.index;
                // Only clear the slot while it still holds this entry.
                if (slots[((int) index) & (slots.length - 1)] == this) {
                    MailUiUtils.setSlot(slots, index, MailUiUtils.EMPTY_SLOT);
                    ringBuffer.cleanupTail();
                }
            }
        }
    }
}
