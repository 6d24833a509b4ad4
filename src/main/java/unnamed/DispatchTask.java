/*
 * Task that holds selection-related inputs and, when run, passes them to
 * InboxListKt.toggleItemSelection. The state byte picks a switch branch, but all three branches
 * pass the same fields in the same order: enabled, onStart, keys, onEnd, primary, secondary, then
 * scope.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DispatchTask implements Task {
    /**
     * Picks the branch in run. Values other than 0 and 1 fall to the default branch, which behaves
     * the same.
     */
    public final byte state;
    public final Message2 scope;
    public final boolean enabled;
    public final hg1 onStart;
    public final Set keys;
    public final hg1 onEnd;
    public final MutableState primary;
    public final MutableState secondary;

    /**
     * Stores each argument as given, with no checks; state is the last parameter.
     */
    public DispatchTask(Message2 scope, boolean enabled, hg1 onStart, Set keys, hg1 onEnd, MutableState primary, MutableState secondary, byte state) {
        this.state = state;
        this.scope = scope;
        this.enabled = enabled;
        this.onStart = onStart;
        this.keys = keys;
        this.onEnd = onEnd;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object run() {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                MutableState owner = this.primary;
                MutableState mutableState = this.secondary;
                InboxListKt.toggleItemSelection(this.enabled, this.onStart, this.keys, this.onEnd, owner, mutableState, this.scope);
                return unit;
            case 1:
                MutableState owner2 = this.primary;
                MutableState mutableState2 = this.secondary;
                InboxListKt.toggleItemSelection(this.enabled, this.onStart, this.keys, this.onEnd, owner2, mutableState2, this.scope);
                return unit;
            default:
                MutableState mutableState3 = this.primary;
                MutableState owner3 = this.secondary;
                InboxListKt.toggleItemSelection(this.enabled, this.onStart, this.keys, this.onEnd, mutableState3, owner3, this.scope);
                return unit;
        }
    }
}
