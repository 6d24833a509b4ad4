/*
 * Int-keyed map kept as two parallel arrays sorted by key, so lookups use binary search. put
 * overwrites an existing key, reuses a DELETED slot at the insertion point or shifts entries to
 * make room, growing both arrays when full. When debugChecks is set, reads and a full put first
 * call ColorUtils2.checkIntegrity.
 */
package unnamed;

import java.util.Arrays;

public final class ot4 implements Cloneable {
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean debugChecks;

    public ot4(int capacity) {
        // The loop stops at the first (1 << exponent) - 12 that is at least 40: 4, 20 and then 52
        // at exponent 6. Dividing 52 by 4 gives initial arrays of 13 slots.
        for (int exponent = 4; exponent < 32; exponent++) {
            capacity = (1 << exponent) - 12;
            if (40 <= capacity) {
                break;
            }
        }
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    @Override
    public final ot4 clone() {
        try {
            // super.clone copies fields only, so both arrays are cloned to keep the copy's storage
            // separate. The value objects themselves are still shared.
            Object clone = super.clone();
            clone.getClass();
            ot4 copy = (ot4) clone;
            copy.keys = (int[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (Throwable th) {
            // Any failure is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    public final int keyAt(int i) {
        if (this.debugChecks) {
            ColorUtils2.checkIntegrity(this);
        }
        // Bounds are checked against size, not array length, so slots past size are never exposed.
        if (i < 0 || i >= this.size) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.keys[i];
    }

    public final void put(int key, Object value) {
        // A non-negative result is the index of an existing key, whose value is replaced. A
        // negative result is the bitwise complement of the insertion point that keeps keys sorted.
        int index = BinarySearch.binarySearchInts(this.size, key, this.keys);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        int currentSize = this.size;
        // A deleted slot at the insertion point is reused without shifting.
        if (insertAt >= currentSize || this.values[insertAt] != ColorUtils2.DELETED) {
            if (this.debugChecks && this.size >= this.keys.length) {
                ColorUtils2.checkIntegrity(this);
                // insertAt is searched again after the integrity check so that it matches the
                // arrays the check leaves behind.
                insertAt = ~BinarySearch.binarySearchInts(this.size, key, this.keys);
            }
            int grownSize = this.size;
            if (grownSize >= this.keys.length) {
                // The new length is the smallest (1 << exponent) - 12 that is at least (size + 1)
                // * 4, divided by 4. With 13 entries, 56 rounds up to 116, giving 29 slots.
                int capacity = (grownSize + 1) << 2;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int candidate = (1 << exponent) - 12;
                    if (capacity <= candidate) {
                        capacity = candidate;
                        break;
                    }
                }
                int length = capacity / 4;
                this.keys = Arrays.copyOf(this.keys, length);
                this.values = Arrays.copyOf(this.values, length);
            }
            int sizeBeforeInsert = this.size;
            // When inserting before the end, entries from insertAt onward are moved one slot up so
            // that the keys stay in ascending order.
            if (sizeBeforeInsert - insertAt != 0) {
                int[] keyArray = this.keys;
                ArrayHelpers.arraycopy(insertAt + 1, insertAt, sizeBeforeInsert, keyArray, keyArray);
                Object[] valueArray = this.values;
                ArrayHelpers.arraycopy(valueArray, valueArray, insertAt + 1, insertAt, this.size);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
            return;
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
    }

    public final int size() {
        if (this.debugChecks) {
            ColorUtils2.checkIntegrity(this);
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (this.debugChecks) {
            ColorUtils2.checkIntegrity(this);
        }
        if (i < 0 || i >= this.size) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored as its own value prints as "(this Map)" instead of recursing into
            // toString forever.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
