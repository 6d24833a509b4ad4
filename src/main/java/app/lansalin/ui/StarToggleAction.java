/*
 * Zero-argument action whose behaviour depends on which constructor built it. One form passes a
 * set, or an empty set, to the callback. The other flips a boolean state and reports STAR or
 * UNSTAR.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StarToggleAction implements Function0 {
    // 0: hands a selection (or the empty set) to the callback, 1: toggles the star state
    public final int variant;
    public final Function1 $onMessageAction;
    public final boolean $currentStarredState;
    /**
     * Holds a Set for variant 0 and a MutableState for variant 1; invoke casts it according to the
     * variant.
     */
    public final Object $target;

    public StarToggleAction(Function1 blockAction, boolean z, Set set) {
        this.variant = 0;
        this.$onMessageAction = blockAction;
        this.$currentStarredState = z;
        this.$target = set;
    }

    @Override
    public final Object invoke() {
        MessageAction messageAction;
        switch (this.variant) {
            case 0: {
                Set set = (Set) this.$target;
                // When the flag is true the callback receives an empty set; otherwise it receives
                // the captured set.
                Set selection = this.$currentStarredState ? kotlin.collections.EmptySet.INSTANCE : set;
                this.$onMessageAction.invoke(selection);
                break;
            }
            default: {
                MutableState state = (MutableState) this.$target;
                // The state is written first, and the action is chosen from the old flag: true
                // becomes false and sends UNSTAR, and false becomes true and sends STAR.
                state.setValue(Boolean.valueOf(!this.$currentStarredState));
                if (this.$currentStarredState) {
                    messageAction = MessageAction.UNSTAR;
                } else {
                    messageAction = MessageAction.STAR;
                }
                this.$onMessageAction.invoke(messageAction);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public StarToggleAction(boolean z, Function1 blockAction, MutableState mutableState) {
        this.variant = 1;
        this.$currentStarredState = z;
        this.$onMessageAction = blockAction;
        this.$target = mutableState;
    }
}
