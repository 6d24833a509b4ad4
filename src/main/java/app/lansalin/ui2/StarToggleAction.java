package app.lansalin.ui2;

import e8.a_2;
import e8.c_2;
import java.util.Set;
import q7.c0_2;
import app.sync2.t0_2;

public final class StarToggleAction implements a_2 {
    // 0: hands a selection (or the empty set) to the callback, 1: toggles the star state
    public final int variant;
    public final c_2 $onMessageAction;
    public final boolean $currentStarredState;
    public final Object $target;

    /**
     * Variant 0, where $target holds a Set.
     */
    public StarToggleAction(c_2 blockAction, boolean z, Set set) {
        this.variant = 0;
        this.$onMessageAction = blockAction;
        this.$currentStarredState = z;
        this.$target = set;
    }

    @Override
    public final Object a() {
        MessageAction messageAction;
        switch (this.variant) {
            case 0: {
                Set set = (Set) this.$target;
                // When the flag is true, the passed set is ignored and w_2.g is handed on instead.
                Set selection = this.$currentStarredState ? r7.w_2.g : set;
                this.$onMessageAction.j(selection);
                break;
            }
            default: {
                t0_2 state = (t0_2) this.$target;
                // The state is flipped before the callback runs, but the action comes from the old
                // value: true yields UNSTAR.
                state.setValue(Boolean.valueOf(!this.$currentStarredState));
                if (this.$currentStarredState) {
                    messageAction = MessageAction.UNSTAR;
                } else {
                    messageAction = MessageAction.STAR;
                }
                this.$onMessageAction.j(messageAction);
                break;
            }
        }
        return c0_2.a;
    }

    /**
     * Variant 1, where $target must be a t0_2 or the cast in a() throws.
     */
    public StarToggleAction(boolean z, c_2 blockAction, t0_2 mutableState) {
        this.variant = 1;
        this.$currentStarredState = z;
        this.$onMessageAction = blockAction;
        this.$target = mutableState;
    }
}
