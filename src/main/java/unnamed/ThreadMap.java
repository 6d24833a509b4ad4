/*
 * Keeps long keys ascending in a keys array beside a parallel values array, the first size slots
 * being live. indexOfKey binary-searches them; withEntry reads but never writes the arrays and
 * returns a new map with the entry merged in at its sorted place, so holders of the old map see no
 * change.
 */
package unnamed;

/**
 * A sorted long-keyed map that is copied on every insert: the Compose runtime's ThreadMap (its find and
 * newWith are indexOfKey and withEntry here).
 */
public final class ThreadMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // binary search over the sorted keys
    public final int indexOfKey(long key) {
        int size = this.size;
        int high = size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        // With one key the result follows the loop's -(insertion point + 1) rule: for keys [5],
        // key 3 gives -1 and key 8 gives -2.
        if (high == 0) {
            long only = keys[0];
            if (only == key) {
                return 0;
            }
            return only > key ? -1 : -2;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else if (diff <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // low is now the insertion point: for keys [2, 5, 9] and key 7 the search ends with low 2
        // and returns -3.
        return -(low + 1);
    }

    // copies the non-null entries in key order and inserts the new entry
    public final ThreadMap withEntry(long key, Object value) {
        Object[] values = this.values;
        int index = 0;
        int count = 0;
        // Entries whose value is null are not counted and not copied below, so the new map holds
        // count + 1 entries.
        for (Object item : values) {
            if (item != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (index >= newSize || source >= size) {
                    break;
                }
                long existingKey = keys[source];
                Object existingValue = values[source];
                // For keys [2, 5, 9] and key 7, 2 and 5 are copied, 7 goes third here, and the
                // loop below copies 9.
                if (existingKey > key) {
                    newKeys[index] = key;
                    newValues[index] = value;
                    index++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[index] = existingKey;
                    newValues[index] = existingValue;
                    index++;
                }
                source++;
            }
            // No larger key was found, so the new entry goes last, at index count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (index < newSize) {
                    long existingKey = keys[source];
                    Object existingValue = values[source];
                    if (existingValue != null) {
                        newKeys[index] = existingKey;
                        newValues[index] = existingValue;
                        index++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new ThreadMap(newSize, newKeys, newValues);
    }
}
