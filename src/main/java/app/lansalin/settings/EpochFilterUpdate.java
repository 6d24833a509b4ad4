/*
 * A state transform for the vacation form that writes the stored nullable Long into a copy of a
 * VacationUiState. Kind 0 and any other kind target two different fields, and every other field
 * keeps its value.
 */
package app.lansalin.settings;

public final class EpochFilterUpdate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Long value;

    public EpochFilterUpdate(Long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VacationUiState formUiState = (VacationUiState) obj;
                // A null state throws here, before any copy is made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formUiState, "it");
                return VacationUiState.copy(formUiState, false, false, null, null, this.value, null, false, null, null, 0, false, 16255);
            default:
                VacationUiState otherFormUiState = (VacationUiState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherFormUiState, "it");
                return VacationUiState.copy(otherFormUiState, false, false, null, null, null, this.value, false, null, null, 0, false, 16127);
        }
    }
}
