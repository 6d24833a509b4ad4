/*
 * Two no-argument triggers for the settings view model, chosen by $r8$classId. Id 0 passes
 * LoadingState to loadState.j and then hands a SettingsSaveCoroutines to a0_2.t, but only when
 * loadState does not already hold LoadingState. Any other id hands a SettingsWriteCoroutines to
 * a0_2.t with no check.
 */
package app.lansalin.settings;

import androidx.lifecycle.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q8.a0_2;
import t8.u0_2;

public final class LoadTrigger implements Function0 {
    public final int $r8$classId;
    public final /* synthetic */ SettingsViewModel viewModel;

    public /* synthetic */ LoadTrigger(final SettingsViewModel viewModel, final int i) {
        this.$r8$classId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                final SettingsViewModel viewModel = this.viewModel;
                final u0_2 loadState = viewModel.loadState;
                final Object value = loadState.getValue();
                final LoadingState loading = LoadingState.INSTANCE;
                // Only start loading when not already loading
                if (!Intrinsics.areEqual(value, loading)) {
                    loadState.j(null, loading);
                    a0_2.t(z0_2.j(viewModel), null, null, new SettingsSaveCoroutines(15, viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                final SettingsViewModel viewModel2 = this.viewModel;
                // Nothing checks loadState here, so every call hands off new work.
                a0_2.t(z0_2.j(viewModel2), null, null, new SettingsWriteCoroutines(17, viewModel2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
