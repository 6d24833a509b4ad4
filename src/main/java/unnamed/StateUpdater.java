/*
 * A no-argument task that writes the stored attachment into a mutable state. Mode 0 sets the state
 * to its current list plus the attachment. Any other mode replaces the whole value with the
 * attachment itself.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements Task {
    public final byte mode;
    public final LansalinAttachment value;
    public final MutableState state;

    public StateUpdater(LansalinAttachment attachment, MutableState mutableState, byte mode) {
        this.mode = mode;
        this.value = attachment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        LansalinAttachment attachment = this.value;
        switch (b) {
            case 0:
                mutableState.setValue(ListUtils.plus((List) mutableState.getValue(), attachment));
                return unit;
            default:
                mutableState.setValue(attachment);
                return unit;
        }
    }
}
