/*
 * Growable list of primitive ints. Only the first size entries of data are live. add grows the
 * array through ensureCapacity. get, set and removeAt check bounds against size, not capacity.
 * equals and hashCode look only at live entries.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] data;
    public int size;

    /**
     * Capacity 0 shares IntArrays.EMPTY, so the first add allocates a new array.
     */
    public IntList(int initialCapacity) {
        this.data = initialCapacity == 0 ? IntArrays.EMPTY : new int[initialCapacity];
    }

    public IntList() {
        this(16);
    }

    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.data[index];
        } else {
            Preconditions.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0;
        }
    }

    public final void set(int index, int element) {
        if (index >= 0 && index < this.size) {
            int previous = this.data[index];
            this.data[index] = element;
        } else {
            Preconditions.throwIndexOutOfBounds("Index must be between 0 and size");
        }
    }

    public final void add(int element) {
        this.ensureCapacity(this.size + 1);
        this.data[this.size] = element;
        ++this.size;
    }

    public final int last() {
        if (this.size == 0) {
            Errors2.throwNoSuchElement("IntList is empty.");
            return 0;
        } else {
            return this.data[this.size - 1];
        }
    }

    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            // Grows to at least 1.5 times the old length. A full 16-slot array grows to 24, and an
            // empty one grows to exactly the minimum, so one add makes length 1.
            int newCapacity = Math.max(minCapacity, this.data.length * 3 / 2);
            this.data = Arrays.copyOf(this.data, newCapacity);
        }

    }

    public final void removeAt(int index) {
        if (index >= 0 && index < this.size) {
            int removed = this.data[index];
            // Removing the last entry needs no copying. Only size drops, and the old value stays
            // in data beyond size.
            if (index != this.size - 1) {
                int end = this.size;
                int[] elements = this.data;
                ArrayUtil.copyRange(index, index + 1, end, elements, elements);
            }

            --this.size;
        } else {
            Preconditions.throwIndexOutOfBounds("Index must be between 0 and size");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] elements = this.data;
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            int element = elements[i];
            if (i != 0) {
                sb.append(", ");
            }

            if (i == -1) {
                sb.append("...");
                break;
            }

            sb.append(element);
        }

        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 0;
        int[] elements = this.data;
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            int element = elements[i];
            // Sums value times 31 over the live entries, so order does not matter: [1, 2] and [2,
            // 1] both hash to 93.
            result += Integer.hashCode(element) * 31;
        }

        return result;
    }

    /**
     * Unequal sizes fail at once. Otherwise each live index is compared, and capacity and any
     * slots beyond size are ignored.
     */
    public boolean equals(Object other) {
        if (!(other instanceof IntList)) {
            return false;
        } else if (((IntList) other).size != this.size) {
            return false;
        } else {
            int[] elements = this.data;
            int[] otherData = ((IntList) other).data;
            IndexRange range = MathUtil.until(0, this.size);
            int index = range.first;
            int lastIndex = range.last;
            if (index <= lastIndex) {
                while (true) {
                    if (elements[index] != otherData[index]) {
                        return false;
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            return true;
        }
    }
}
