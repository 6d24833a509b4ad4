package app.lansalin.settings;

/**
 * Updater passed to the form. kind 0 places value in the first date position of copy, any other
 * kind in the second. value may be null.
 */
public final class EpochFilterUpdate implements e8.c_2 {
    public final int kind;
    public final Long value;

    public EpochFilterUpdate(Long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                VacationUiState formUiState = (VacationUiState) obj;
                f8.q_2.f(formUiState, "it");
                return VacationUiState.copy(formUiState, false, false, null, null, this.value, null, false, null, null, 0, false, 16255);
            default:
                VacationUiState otherFormUiState = (VacationUiState) obj;
                f8.q_2.f(otherFormUiState, "it");
                return VacationUiState.copy(otherFormUiState, false, false, null, null, null, this.value, false, null, null, 0, false, 16127);
        }
    }
}
