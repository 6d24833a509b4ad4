/*
 * Set view of an ArrayMap's keys. Reads and removals go through the map's index-based storage
 * (indexOf, keyAt, removeAt), so the view keeps no state of its own and always reflects the map's
 * current contents.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Key view backed by the map; removals write through, additions are unsupported.
public final class MapKeySet implements Set {

    public final ArrayMap map;

    public MapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.i(collection);
    }

    public final boolean equals(Object obj) {
        ArrayMap arrayMap = this.map;
        if (this == obj) {
            return true;
        }
        // Another set is equal when its size matches and the map reports containing all of its
        // elements. A ClassCastException or NullPointerException raised by that set counts as not
        // equal.
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                if (arrayMap.size == set.size() && arrayMap.i(set)) {
                    return true;
                }
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    public final int hashCode() {
        // Sums the key hashes, counting a null key as 0, so sets holding the same keys get equal
        // hashes regardless of order.
        int size = this.map.size - 1;
        int i = 0;
        for (int i2 = size; i2 >= 0; i2--) {
            Object objKeyAt = this.map.keyAt(i2);
            i += objKeyAt == null ? 0 : objKeyAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        MapStorage mapStorage = this.map;
        // A negative index means the key is absent, and the map is left unchanged.
        int iIndexOf = mapStorage.indexOf(obj);
        if (iIndexOf < 0) {
            return false;
        }
        mapStorage.removeAt(iIndexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.j(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        MapStorage mapStorage = this.map;
        int i = mapStorage.size;
        // Walks from the last index down, so the indices still to visit are all below the one just
        // removed. Returns true only if the size changed. For example, with 4 keys and a
        // collection holding 1 of them, 3 are removed and the result is true.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(mapStorage.keyAt(i2))) {
                mapStorage.removeAt(i2);
            }
        }
        return i != mapStorage.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        MapStorage mapStorage = this.map;
        int i = mapStorage.size;
        // A too-small array is replaced by a new one of the same component type and exact size.
        // For example, a length-2 array with 3 keys yields a new length-3 array.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = mapStorage.keyAt(i2);
        }
        // A longer array gets null in the slot right after the last key. For example, a length-5
        // array with 3 keys has index 3 set to null.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        MapStorage mapStorage = this.map;
        Object[] objArr = new Object[mapStorage.size];
        for (int i = 0; i < mapStorage.size; i++) {
            objArr[i] = mapStorage.keyAt(i);
        }
        return objArr;
    }
}
