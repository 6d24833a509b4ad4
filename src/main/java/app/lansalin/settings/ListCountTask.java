/*
 * A no-argument callback whose behaviour is picked by kind, which the chosen constructor fixes.
 * Kind 0 runs the action and then stores the rule count in the Compose state. Kind 1 guards the
 * action behind the dirty flag.
 */
package app.lansalin.settings;

public final class ListCountTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final FiltersUiState uiState;
    public final androidx.compose.runtime.MutableState state;

    public ListCountTask(kotlin.jvm.functions.Function0 action, FiltersUiState uiState, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.action = action;
        this.uiState = uiState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    // The count is read only after the action returns; with three rules the state
                    // becomes 3, and with none it becomes 0.
                    Integer count = uiState.rules.size();
                    state.setValue(count);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // With unsaved changes the state is flagged instead of running the action.
                if (uiState.dirty) {
                    state.setValue(Boolean.TRUE);
                } else {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 variant; only the order of uiState and action tells this overload apart
     * from the other.
     */
    public ListCountTask(FiltersUiState uiState, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.uiState = uiState;
        this.action = action;
        this.state = state;
    }
}
