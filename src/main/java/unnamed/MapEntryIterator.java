/*
 * Walks an ArrayMap by index and returns the iterator itself as the Map.Entry on each call to
 * next. The key, value, equals, hashCode and setValue methods read the map at the current index.
 * They work only while isValid is set: next sets it, and remove clears it. A returned entry
 * therefore cannot be kept. Once next moves on, it reports the new position. remove deletes the
 * current index and steps both counters back together.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    /**
     * Taken from map.size at construction, and only remove lowers it. Entries added to the map
     * afterwards by other code are not visited.
     */
    public int lastIndex;
    /**
     * Starts at -1, so the first call to next moves to index 0.
     */
    public int index = -1;
    public boolean isValid = false;

    public MapEntryIterator(ArrayMap arrayMap) {
        this.map = arrayMap;
        this.lastIndex = arrayMap.size - 1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        // Outside a valid position this reports unsupported and returns false, if that call
        // returns.
        if (!this.isValid) {
            Preconditions.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry other2 = (Map.Entry) other;
            // Both the key and the value must match the map's entry at the current index.
            if (ObjectEquality.equal(other2.getKey(), this.map.keyAt(this.index)) && ObjectEquality.equal(other2.getValue(), this.map.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (!this.isValid) {
            Preconditions.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (!this.isValid) {
            Preconditions.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // For a map of size 3, lastIndex is 2, so this is true at index -1, 0 and 1 and false at
        // 2. For an empty map, lastIndex is -1 and this is false at once.
        if (this.index < this.lastIndex) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (!this.isValid) {
            Preconditions.unsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object keyAt = this.map.keyAt(this.index);
        Object valueAt = this.map.valueAt(this.index);
        // The key and value hash codes are XORed, with null counting as 0, as Map.Entry requires.
        return (keyAt == null ? 0 : keyAt.hashCode()) ^ (valueAt == null ? 0 : valueAt.hashCode());
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Returns this same object, not a snapshot, so every earlier returned entry now reflects
        // the new index.
        if (hasNext()) {
            this.index++;
            this.isValid = true;
            return this;
        }
        // The null return is reached only if throwNoSuchElement returns normally.
        Errors2.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both counters drop by one, so the remaining count lastIndex − index stays the same. For
        // example, index 1 and lastIndex 2 become 0 and 1, leaving one more call to next either
        // way.
        if (this.isValid) {
            this.map.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.isValid = false;
            return;
        }
        // Thrown before the first call to next, or on a second remove with no call to next in
        // between.
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (!this.isValid) {
            Preconditions.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        // Writes through to the map at the current index and returns whatever setValueAt returns.
        return this.map.setValueAt(this.index, obj);
    }

    /**
     * Goes through getKey and getValue, so it is subject to the same validity check.
     */
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
