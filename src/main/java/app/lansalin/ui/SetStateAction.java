/*
 * A no-argument action that writes one fixed update into a held MutableState, with caseIndex
 * choosing the update, and always returns Unit. Depending on the index, the state gets true,
 * false, a toggle of its current Boolean, a ComposeField or LinkDateField value, or null. The
 * caller must therefore pair each index with a state of matching type.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SetStateAction implements Function0 {
    public final int caseIndex;
    /**
     * This is a raw MutableState, so nothing here checks the value type. A wrong pairing only
     * shows up when the toggle cast or a reader of the state fails.
     */
    public final MutableState state;

    public SetStateAction(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    // Each case index selects one update of the held state.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
            case 2:
                this.state.setValue(false);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
            case 5:
            case 6:
            case 9:
                // Reads the current value as a Boolean and stores its negation, so false becomes
                // true and true becomes false. A null or non-Boolean value throws here.
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                // Cases 12, 18 and 19 go through ComposeHelpers.updateBoolean instead of calling
                // setValue directly.
                ComposeHelpers.updateBoolean(this.state, false);
                break;
            case 13:
                this.state.setValue(ComposeField.SUBJECT);
                break;
            case 14:
                this.state.setValue(ComposeField.BODY);
                break;
            case 15:
                this.state.setValue(ComposeField.TO);
                break;
            case 16:
                this.state.setValue(null);
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
            case 19:
                ComposeHelpers.updateBoolean(this.state, true);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(null);
                break;
            case 24:
                this.state.setValue(LinkDateField.REMINDERS);
                break;
            case 25:
                this.state.setValue(LinkDateField.DATE);
                break;
            case 26:
                this.state.setValue(LinkDateField.START);
                break;
            case 27:
                this.state.setValue(LinkDateField.END);
                break;
            default:
                // Any index above 27 or below 0 clears the state, the same as cases 16 and 23.
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
