package app.lansalin.ui;

import java.time.YearMonth;

/**
 * StateSetterAction's modes 0 (clear: the event form's picker closes), 15 and 16 (the month picker's
 * previous / next month), moved out so the pickers build without that group's mode 21 (a value with no
 * file in either build); the group delegates here.
 */
public final class StateStepAction implements kotlin.jvm.functions.Function0 {
    public final int $mode;
    public final androidx.compose.runtime.MutableState $state;

    public StateStepAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.$mode = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$mode) {
            case 0:
                this.$state.setValue((Object) null);
                return unit;
            case 15:
                androidx.compose.runtime.MutableState mutableState = this.$state;
                // YearMonth handles the year rollover, so January moves back to December of the
                // year before. Mode 16 does the reverse.
                mutableState.setValue(((YearMonth) mutableState.getValue()).minusMonths(1L));
                return unit;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.$state;
                mutableState2.setValue(((YearMonth) mutableState2.getValue()).plusMonths(1L));
                return unit;
        }
    }
}
