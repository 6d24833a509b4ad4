/*
 * Moves input focus one step forward through a list of focus requesters when run as a Task. The
 * stored index names the current item. If that item is not the last of the items, the requester at
 * the next index is asked for focus; otherwise the last of the fallback requesters is. The stored
 * fields are never changed, so running the same action again repeats the same request.
 */
package unnamed;

public final class AdvanceFocusAction implements Task {
    public final byte variant;
    public final StateList items;
    public final StateList requesters;
    public final StateList fallbackRequesters;
    public final int index;

    public AdvanceFocusAction(int index, StateList items, StateList requesters, StateList fallbackRequesters, byte variant) {
        this.variant = variant;
        this.index = index;
        this.items = items;
        this.requesters = requesters;
        this.fallbackRequesters = fallbackRequesters;
    }

    @Override // unnamed.Task
    public final Object advance() {
        byte variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        StateList fallbackRequesters = this.fallbackRequesters;
        StateList requesters = this.requesters;
        StateList items = this.items;
        int index = this.index;
        switch (variant) {
            case 0:
                // Example: with three items and index 1, 1 < 2, so requesters.get(2) is requested;
                // with index 2 the fallback branch runs instead.
                if (index < items.size() - 1) {
                    index++;
                    FocusRequestHandle.request((FocusRequestHandle) requesters.get(index));
                } else {
                    FocusRequestHandle.request((FocusRequestHandle) ListUtils.last(fallbackRequesters));
                }
                return unit;
            default:
                if (index < items.size() - 1) {
                    index++;
                    FocusRequestHandle.request((FocusRequestHandle) requesters.get(index));
                } else {
                    FocusRequestHandle.request((FocusRequestHandle) ListUtils.last(fallbackRequesters));
                }
                return unit;
        }
    }
}
