package app.lansalin.settings;

/**
 * Kind 0 clears the flag, raises the result state and runs the follow-up action.
 * The other kinds raise the result state instead of running the action while the
 * flag (or, for the default kind, the form state's confirmation flag) is set.
 */
public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState resultState;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int actionKind;

    public FlagToggleAction(kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState resultState,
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
    public final Object invoke() {
        switch (actionKind) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.flagState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                this.resultState.setValue(Boolean.TRUE);
                this.onDone.a();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if (((Boolean)this.flagState.getValue()).booleanValue()) {
                    this.resultState.setValue(Boolean.TRUE);
                } else {
                    this.onDone.a();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (((FormUiState)this.flagState.getValue()).needsConfirm) {
                    this.resultState.setValue(Boolean.TRUE);
                } else {
                    this.onDone.a();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
