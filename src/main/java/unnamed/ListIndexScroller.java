/*
 * A callback with two behaviours chosen by mode: mode 0 maps a key to its index in the owner's
 * items, and any other mode scrolls to an integer index by launching a task in the owner's scope.
 */
package unnamed;

public final class ListIndexScroller implements Callback {
    public final byte mode;
    public final ListOwner owner;

    public ListIndexScroller(ListOwner patternLibrary, byte b) {
        this.mode = b;
        this.owner = patternLibrary;
    }

    @Override
    public final Object apply(Object key) {
        byte vmMode = this.mode;
        ListOwner patternLibrary = this.owner;
        switch (vmMode) {
            case 0:
                ItemList list = (ItemList) patternLibrary.items.get();
                int size = list.size();
                int outputEvent = 0;
                while (true) {
                    // Linear search by equals that returns the first match; for items [a, b, b]
                    // and key b it returns 1, and it returns -1 when nothing matches.
                    if (outputEvent < size) {
                        if (list.get(outputEvent).equals(key)) {
                            break;
                        }
                        outputEvent++;
                    } else {
                        outputEvent = -1;
                        break;
                    }
                }
                return Integer.valueOf(outputEvent);
            default:
                int index = ((Integer) key).intValue();
                ItemList list2 = (ItemList) patternLibrary.items.get();
                // For a list of 3 items, index 3 or -1 is reported as out of bounds [0, 3).
                if (index < 0 || index >= list2.size()) {
                    Checks.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + list2.size() + ")");
                }
                Coroutines.launch(patternLibrary.scope(), null, null, new app.lansalin.RepeatedSuspendTask(patternLibrary, index, null, (byte) 1), 3);
                return Boolean.TRUE;
        }
    }
}
