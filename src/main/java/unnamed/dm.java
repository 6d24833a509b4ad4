/*
 * Map on top of dp4 that builds its entry, key and value views lazily and caches each one on first
 * request. putAll pre-grows the g and h arrays once, then inserts entry by entry through put. The
 * bulk key checks go straight to dp4's containsKey and remove, and use changes in i to report
 * results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class dm extends dp4 implements Map {
    public MapKeyView entrySetView;
    public MapKeySet keySetView;
    public MapValueCollection valuesView;

    @Override // java.util.Map
    public final Set entrySet() {
        // The view is created on first use and the same instance is returned afterwards.
        MapKeyView entries = this.entrySetView;
        if (entries == null) {
            entries = new MapKeyView(this, (byte) 0);
            this.entrySetView = entries;
        }
        return entries;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetView;
        if (mapKeySet == null) {
            mapKeySet = new MapKeySet(this);
            this.keySetView = mapKeySet;
        }
        return mapKeySet;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int i = this.i;
        // Capacity is the current count in i plus the incoming size: 3 existing and 5 incoming
        // give 8, so g grows to 8 and h to 16.
        int capacity = map.size() + i;
        int size = this.i;
        int[] hashes = this.g;
        // Grow the backing arrays once before inserting
        if (hashes.length < capacity) {
            this.g = Arrays.copyOf(hashes, capacity);
            this.h = Arrays.copyOf(this.h, capacity << 1);
        }
        // i is read twice around the growth step; a difference means the map changed during
        // putAll, which is reported as ConcurrentModificationException.
        if (this.i != size) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValueCollection mapValue = this.valuesView;
        if (mapValue == null) {
            mapValue = new MapValueCollection(this);
            this.valuesView = mapValue;
        }
        return mapValue;
    }

    public dm(int i) {
        super(i);
    }

    public final boolean containsAllKeys(Collection collection) {
        // An empty collection returns true; the first missing key stops the scan.
        for (Object obj : collection) {
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.i;
        for (Object obj : collection) {
            super.remove(obj);
        }
        // True when at least one key was removed, judged only by whether i changed.
        return i != this.i;
    }
}
