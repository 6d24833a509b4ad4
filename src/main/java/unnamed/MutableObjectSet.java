/*
 * Presents a HashedObjectSet as a java.util.Set. Reads go to source and writes go to set, which
 * hold the same object. addAll and removeAll report a change by comparing size before and after.
 * retainAll walks the table's metadata directly, eight control bytes per long. It removes each
 * full slot whose element is not in the argument collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableObjectSet implements SizedCollection, Set, MapEntryMarker {
    /**
     * Assigned the same object as set by the constructor, so a change through either field is seen
     * through both.
     */
    public final HashedObjectSet source;
    public final HashedObjectSet set;

    public MutableObjectSet(HashedObjectSet source) {
        this.source = source;
        this.set = source;
    }

    @Override
    public final boolean add(Object element) {
        return this.set.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        HashedObjectSet target = this.set;
        int sizeBefore = target.size;
        Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            target.insert(iterator.next());
        }

        // True when at least one insert changed the size. Duplicates, or elements already present,
        // leave it false.
        return sizeBefore != target.size;
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
            if (!this.source.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.contains(element);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other != null && MutableObjectSet.class == other.getClass() ? this.source.equals(((MutableObjectSet) other).source) : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator is built over this wrapper rather than over the raw table.
        return new ObjectSetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.set.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        HashedObjectSet target = this.set;
        int sizeBefore = target.size;

        for (Object element : elements) {
            target.discard(element);
        }

        return sizeBefore != target.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        HashedObjectSet target = this.set;
        Object[] slots = target.elements;
        int sizeBefore = target.size;
        long[] metadata = target.metadata;
        // Metadata words 0 through length - 2 are scanned. With fewer than two words, nothing is
        // scanned and the method returns false.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup and 7 for lastGroup itself. With
                    // lastGroup 3, groups 0 to 2 check 8 slots and group 3 checks 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a full slot
                        if ((0xffL & word) < 128L) {
                            // Element index is group * 8 + slot. Group 2, slot 5 is index 21.
                            int index = (group << 3) + slot;
                            // word is a local copy taken before any removal, so the rest of the
                            // group is still checked against that copy.
                            if (!ListUtils.containsElement((Iterable) elements, slots[index])) {
                                target.removeElementAt(index);
                            }
                        }
                        // Moves the next slot's control byte into the low byte for the next check.
                        word >>= 8;
                    }
                    // Only lastGroup has fewer than 8 slots, so this ends the scan right after
                    // that group.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        return sizeBefore != target.size;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return MailUiUtils.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override
    public final Object[] toArray() {
        return MailUiUtils.toArrayCopy(this);
    }
}
