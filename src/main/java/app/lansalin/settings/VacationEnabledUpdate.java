package app.lansalin.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The vacation form's on/off update (connect/ComposeLambda case 11, moved here so the settings
 * setters build before that group's other kinds): a copy of the form state with enabled set.
 */
public final class VacationEnabledUpdate implements Function1 {
    public final boolean flag;

    public VacationEnabledUpdate(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
                VacationUiState state = (VacationUiState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                boolean enabled = this.flag;
                // Returns a copy of the state with enabled set to flag.
                return VacationUiState.copy(state, false, enabled, null, null, null, null, false, null, null, 0, false, 16367);
    }
}
