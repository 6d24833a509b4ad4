/*
 * Iterates the keys of an IntObjectMap by index, from 0 up to size() - 1. The size is re-read on
 * each hasNext call.
 */
package unnamed;

public final class IntIteratorAdapter extends IntIterator {
    public int index;
    public final IntObjectMap source;

    public IntIteratorAdapter(IntObjectMap intObjectMap) {
        this.source = intObjectMap;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.source.keyAt(i);
    }
}
