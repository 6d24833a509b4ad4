package app.lansalin.ui2;

import java.util.List;

/**
 * Mode 0 expects the state to hold a List. Any other mode stores the attachment itself.
 */
public final class StateUpdateAction implements e8.a_2 {
    public final int $mode;
    public final LansalinAttachment $value;
    public final u0.t0_2 $state;

    public StateUpdateAction(LansalinAttachment lansalinAttachment, u0.t0_2 mutableState, int i) {
        this.$mode = i;
        this.$value = lansalinAttachment;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.$mode) {
            case 0:
                u0.t0_2 mutableState = this.$state;
                // The state is set to whatever r7.m_2.p0 returns for the current list and the
                // attachment.
                mutableState.setValue(r7.m_2.p0((List) mutableState.getValue(), this.$value));
                break;
            default:
                this.$state.setValue(this.$value);
                break;
        }
        return q7.c0_2.a;
    }
}
