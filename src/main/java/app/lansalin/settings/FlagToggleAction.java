package app.lansalin.settings;

/**
 * Kind 0 clears the flag, raises the result state and runs the follow-up action.
 * The other kinds raise the result state instead of running the action while the
 * flag (or, for the default kind, the form state's confirmation flag) is set.
 */
public final class FlagToggleAction implements e8.a_2 {
    public final u0.t0_2 flagState;
    public final u0.t0_2 resultState;
    public final e8.a_2 onDone;
    public final int actionKind;

    public FlagToggleAction(e8.a_2 onDone, u0.t0_2 flagState, u0.t0_2 resultState,
            int actionKind) {
        this.actionKind = actionKind;
        this.flagState = flagState;
        this.resultState = resultState;
        this.onDone = onDone;
    }

    /**
     * Kind 0 sets flagState to false and resultState to true before running onDone, so onDone
     * already sees both values. Kind 1 reads flagState as a Boolean. Every other kind reads it as
     * a FormUiState, and a value of the other type throws ClassCastException.
     */
    @Override
    public final Object a() {
        switch (actionKind) {
            case 0: {
                u0.t0_2 mutableState = this.flagState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                this.resultState.setValue(Boolean.TRUE);
                this.onDone.a();
                return q7.c0_2.a;
            }
            case 1: {
                if (((Boolean)this.flagState.getValue()).booleanValue()) {
                    this.resultState.setValue(Boolean.TRUE);
                } else {
                    this.onDone.a();
                }
                return q7.c0_2.a;
            }
            default: {
                if (((FormUiState)this.flagState.getValue()).needsConfirm) {
                    this.resultState.setValue(Boolean.TRUE);
                } else {
                    this.onDone.a();
                }
                return q7.c0_2.a;
            }
        }
    }
}
