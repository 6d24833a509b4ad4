/*
 * Walks a flat array of alternating keys and values two slots per call, returning a KeyValueEntry,
 * just the key or just the value, depending on the mode fixed at construction. The array and index
 * come from the base class, and next makes no bounds check of its own.
 */
package unnamed;

public final class CompositeArrayIterator extends ArrayIteratorBase {
    public final byte mode;

    public CompositeArrayIterator(byte mode) {
        this.mode = mode;
    }

    // The backing array holds key/value pairs side by side
    @Override
    public final Object next() {
        // Mode 0 builds an entry, mode 1 returns the key and any other mode returns the value.
        // Each case advances by 2, so from index 4 it reads slots 4 and/or 5 and leaves the index
        // at 6.
        switch (this.mode) {
            case 0: {
                Object[] entries = this.array;
                int position = this.index;
                this.index = position + 2;
                return new KeyValueEntry(entries[position], entries[position + 1], (byte) 0);
            }
            case 1: {
                Object[] keys = this.array;
                int position = this.index;
                this.index = position + 2;
                return keys[position];
            }
            default: {
                Object[] values = this.array;
                int position = this.index;
                this.index = position + 2;
                return values[position + 1];
            }
        }
    }
}
