/*
 * Runs one of two state updates when invoked. Mode 0 treats the state as a list and drops the
 * captured attachment from it. Any other mode stores the attachment itself in the state. Both
 * return Unit.
 */
package app.lansalin.ui;

import java.util.List;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int $mode;
    public final LansalinAttachment $value;
    public final androidx.compose.runtime.MutableState $state;

    /**
     * The mode comes last in the arguments but is stored first. Only 0 is distinguished; every
     * other value takes the default branch.
     */
    public StateUpdateAction(LansalinAttachment lansalinAttachment, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$mode = i;
        this.$value = lansalinAttachment;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.$state;
                // The state is set to the current list without the
                // attachment.
                mutableState.setValue(kotlin.collections.CollectionsKt.minus((List) mutableState.getValue(), this.$value));
                break;
            default:
                // In this mode the state holds a single attachment rather than a list, and the
                // captured one replaces whatever was there.
                this.$state.setValue(this.$value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
