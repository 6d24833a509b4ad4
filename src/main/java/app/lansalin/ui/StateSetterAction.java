/*
 * A no-argument action whose $mode, fixed at construction, decides what it does to one shared
 * MutableState. Most modes write a constant into the state: null, TRUE, FALSE, a SheetAction,
 * ComposeRequest.EMPTY, Destination.INBOX or PurgeContinuation.INSTANCE. Modes 0, 10, 15 and 16
 * pass the state to StateStepAction or LoaderBackAction and return that action's result. Mode 17
 * calls HomeScreenKt.setVisible, and mode 11 reads the state instead of writing it. Each writing
 * mode returns Unit, and the value written must suit whatever code reads that state.
 */
package app.lansalin.ui;

import java.time.YearMonth;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    public final int $mode;
    /**
     * Apart from mode 11, this class only writes the state or passes it on to another action.
     */
    public final androidx.compose.runtime.MutableState $state;

    public StateSetterAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.$mode = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$mode) {
            case 0:
                // Mode 0 delegates to StateStepAction with step 0 and returns whatever that
                // returns, which need not be Unit.
                return new StateStepAction(this.$state, 0).invoke();
            case 1:
                this.$state.setValue((Object) null);
                return unit;
            case 2:
                this.$state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.$state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                this.$state.setValue((Object) null);
                return unit;
            case 7:
                this.$state.setValue((Object) null);
                return unit;
            case 8:
                // Modes 8 and 9 choose which sheet action is pending, RENAME or DELETE.
                this.$state.setValue(SheetAction.RENAME);
                return unit;
            case 9:
                this.$state.setValue(SheetAction.DELETE);
                return unit;
            case 10:
                return new LoaderBackAction(this.$state).invoke();
            case 11: {
                // reading the field makes sure LoaderAnimation is initialised
                float[] fArr = LoaderAnimation.keyframeSteps;
                // Mode 11 returns the current value itself, so the caller gets a Boolean. A null
                // or non-Boolean value makes the cast or the unboxing throw.
                Object value = this.$state.getValue();
                ((Boolean) value).booleanValue();
                return value;
            }
            case 12:
                this.$state.setValue((Object) null);
                return unit;
            case 13:
                this.$state.setValue((Object) null);
                return unit;
            case 14:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 15:
            case 16:
                // Moved to StateStepAction (builds without mode 21).
                return new StateStepAction(this.$state, this.$mode).invoke();
            case 17:
                // Mode 17 changes visibility through HomeScreenKt.setVisible with true, rather
                // than writing the state directly here.
                HomeScreenKt.setVisible(this.$state, true);
                return unit;
            case 18:
                ComposeRequest.Companion.getClass();
                // Modes 18 and 19 both reset the pending compose request to ComposeRequest.EMPTY.
                this.$state.setValue(ComposeRequest.EMPTY);
                return unit;
            case 19:
                ComposeRequest.Companion.getClass();
                this.$state.setValue(ComposeRequest.EMPTY);
                return unit;
            case 20:
                this.$state.setValue(Destination.INBOX);
                return unit;
            case 21:
                this.$state.setValue(PurgeContinuation.INSTANCE);
                return unit;
            case 22:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.$state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                this.$state.setValue((Object) null);
                return unit;
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.$state.setValue((Object) null);
                return unit;
            // Any mode above 28, and any negative mode, clears the state to null.
            default:
                this.$state.setValue((Object) null);
                return unit;
        }
    }
}
