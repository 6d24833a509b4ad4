/*
 * Flattens a grouped hash storage into a sorted key list plus a key-to-ItemRef map. build walks
 * the storage's metadata words eight slots at a time. For every occupied slot it records the key
 * and maps it to an ItemRef made from context.keyMapper applied to the entry's key, plus the
 * entry's payload. It then makes sure key 0 and the builder's delay appear in the key list and
 * sorts it ascending.
 */
package unnamed;

import java.util.Arrays;

public final class GroupedEntryMapper implements Mapper {
    public final SignalBuilder source;

    public GroupedEntryMapper(SignalBuilder signalBuilder) {
        this.source = signalBuilder;
    }

    @Override
    public final ResultSnapshot build(Context2 context) {
        SignalBuilder signalBuilder = this.source;
        GroupStorage groupStorage = signalBuilder.channel;
        // Two spare places leave room for key 0 and the delay key that may be added after the
        // scan.
        IntArrayBuilder keys = new IntArrayBuilder(groupStorage.size + 2);
        IntMap entries = new IntMap(groupStorage.size);
        int[] storedKeys = groupStorage.keys;
        Object[] storedValues = groupStorage.values;
        long[] metadata = groupStorage.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip metadata groups that hold no occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for every group except the last, where group equals lastGroup.
                    // There ~0 is -1 and -1 >>> 31 is 1, so only 7 slots are read.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // The low byte of the word belongs to the current slot. Slot 3 of group 2
                        // maps to storage index 19.
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = storedKeys[index];
                            Slot2 entry = (Slot2) storedValues[index];
                            keys.add(key);
                            entries.put(key, new ItemRef((Key2) context.keyMapper.invoke(entry.key), entry.payload));
                        }
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk after it.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Key 0 is always present, inserted at the front.
        if (!groupStorage.containsKey(0)) {
            int size = keys.size;
            if (!(size >= 0)) {
                ErrorHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Existing keys are moved up one position so 0 can be written at index 0.
            keys.ensureCapacity(size + 1);
            int[] data = keys.data;
            int currentSize = keys.size;
            if (currentSize != 0) {
                ArrayUtil.copyRange(1, 0, currentSize, data, data);
            }
            data[0] = 0;
            keys.size++;
        }
        if (!groupStorage.containsKey(signalBuilder.delay)) {
            keys.add(signalBuilder.delay);
        }
        int count = keys.size;
        if (count != 0) {
            int[] sorted = keys.data;
            sorted.getClass();
            // Only the filled prefix is sorted, because the backing array may have spare capacity.
            Arrays.sort(sorted, 0, count);
        }
        return new ResultSnapshot(keys, entries, signalBuilder.delay, EmptyMetadata.DEFAULT);
    }
}
