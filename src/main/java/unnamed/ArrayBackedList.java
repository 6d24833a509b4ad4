/*
 * Random-access list view over an array of ByteSequence items, with a parallel offsets array kept
 * alongside; size and element access come straight from the array.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends IndexedCollection implements RandomAccess {
    public final ByteSequence[] items;
    public final int[] offsets;

    public ArrayBackedList(ByteSequence[] list, int[] indices) {
        super(0);

        this.items = list;
        this.offsets = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object item) {
        // A non-ByteSequence argument short-circuits to false here, and indexOf and lastIndexOf
        // likewise return -1, before the typed superclass search is reached.
        if (item instanceof ByteSequence) return super.contains((ByteSequence) item);
        else return false;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int indexOf(Object item) {
        if (item instanceof ByteSequence) return super.indexOf((ByteSequence) item);
        else return -1;
    }

    @Override
    public final int lastIndexOf(Object item) {
        if (item instanceof ByteSequence) return super.lastIndexOf((ByteSequence) item);
        else return -1;
    }
}
