package app.lansalin.settings;

/**
 * The constructor fixes the kind: the action-first signature gives kind 0, and the uiState-first
 * one gives kind 1.
 */
public final class ListCountTask implements e8.a_2 {
    public final int kind;
    public final e8.a_2 action;
    public final FiltersUiState uiState;
    public final u0.t0_2 state;

    public ListCountTask(e8.a_2 action, FiltersUiState uiState, u0.t0_2 state) {
        this.kind = 0;
        this.action = action;
        this.uiState = uiState;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    // The action runs before the count is read, so the count includes any change
                    // the action makes to the rules.
                    action.a();
                    Integer count = uiState.rules.size();
                    // Kind 0 stores an Integer in this state and kind 1 stores a Boolean.
                    state.setValue(count);
                    return q7.c0_2.a;
                }
            default:
                // With unsaved changes the state is flagged instead of running the action.
                if (uiState.dirty) {
                    state.setValue(Boolean.TRUE);
                } else {
                    action.a();
                }
                return q7.c0_2.a;
        }
    }

    public ListCountTask(FiltersUiState uiState, e8.a_2 action, u0.t0_2 state) {
        this.kind = 1;
        this.uiState = uiState;
        this.action = action;
        this.state = state;
    }
}
