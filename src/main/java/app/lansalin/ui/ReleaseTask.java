package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Moves focus to the next field's requester when run; every kind does the same, so kind does
 * not change the outcome.
 */
public final class ReleaseTask implements Function0 {
    public final int kind;
    public final FocusRequester state;

    public ReleaseTask(FocusRequester state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                state.requestFocus();
                break;
            default:
                state.requestFocus();
                break;
        }
        return Unit.INSTANCE;
    }
}
