/*
 * A no-argument callback that writes a fixed value into one Compose state, chosen by the id given
 * at construction, and always returns Unit. Ids 3, 5, 7, 9 and 13 write true, ids 11, 12, 15 and
 * 16 write null, and every other id writes false.
 */
package app.lansalin.settings;

import app.lansalin.MainActivity;

public final class ResetFlagTask implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final androidx.compose.runtime.MutableState block;

    /**
     * The id is stored as is and never checked, so an id outside 0 to 16 is allowed and simply
     * takes the default branch.
     */
    public ResetFlagTask(androidx.compose.runtime.MutableState block, int id) {
        this.id = id;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.block;
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            // These null cases clear the state rather than set a Boolean, so readers of the state
            // must accept null.
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            // Reached for id 17 and above and for any negative id; it writes false, just like ids
            // 0, 1, 2 and the other false cases.
            default:
                {
                    Object companion = MainActivity.class;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
