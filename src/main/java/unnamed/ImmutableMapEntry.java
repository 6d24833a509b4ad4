/*
 * Read-only Map.Entry pair. Equality and hash cover both key and value, and either may be null.
 */
package unnamed;

import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry, MapEntryMarker {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImmutableMapEntry) {
            ImmutableMapEntry immutableMapEntry = (ImmutableMapEntry) obj;
            // Only another ImmutableMapEntry can be equal. Other Map.Entry implementations with
            // the same key and value compare unequal.
            return ObjectEquality.areEqual(this.key, immutableMapEntry.key) && ObjectEquality.areEqual(this.value, immutableMapEntry.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key or value contributes 0. Key hash 2 and value hash 3 give 2*31+3 = 65.
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // Any attempt to change the value throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
