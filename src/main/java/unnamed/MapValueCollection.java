/*
 * Exposes the values of an indexed map as a live Collection view: lookups, removals and clearing
 * go straight to the backing map, so changes show on both sides. Adding is unsupported because a
 * value alone carries no key. Membership uses indexOfValue, iteration uses an array-map iterator
 * over the same map, and the bulk methods walk entries by position with valueAt and removeAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValueCollection implements Collection {
    public final IndexedMap map;

    public MapValueCollection(final IndexedMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // indexOfValue returns a negative number when the value is absent, so any index of zero or
        // more counts as found.
        return this.map.indexOfValue(o) >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        for (final Object o : collection) {
            if (!this.contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(final Object o) {
        final SimpleIndexedMap map = this.map;
        final int index = map.indexOfValue(o);
        if (index >= 0) {
            // Only the first matching entry is removed, even if the same value is stored under
            // several keys.
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final SimpleIndexedMap map = this.map;
        int size = map.size;
        boolean changed = false;
        for (int index = 0; index < size; index++) {
            if (collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                // After each removal the loop steps back one index and shrinks its bound, so it
                // re-checks the slot that later entries move into. For example, with values [a, b,
                // c], removing b at index 1 makes the loop revisit index 1, which now holds c.
                index--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final SimpleIndexedMap map = this.map;
        int size = map.size;
        boolean changed = false;
        for (int index = 0; index < size; index++) {
            // Same walk as removeAll with the test inverted: entries whose value is not in the
            // given collection are removed.
            if (!collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final SimpleIndexedMap map = this.map;
        final int size = map.size;
        // Follows the Collection contract: a too-small array is replaced by a new one of the same
        // component type and exactly size slots.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = map.valueAt(index);
        }
        // A larger array gets null just after the last value. For example, size 2 into a length-5
        // array fills slots 0 and 1, nulls slot 2, and leaves slots 3 and 4 as they were.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        final SimpleIndexedMap map = this.map;
        final int size = map.size;
        final Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = map.valueAt(index);
        }
        return array;
    }
}
