/*
 * A composable Function2 that renders BackupScreen for kind 0 and PrivacyScreen for any other
 * kind. Both get the view model and both actions.
 */
package app.lansalin.settings;

public final class PermissionRequestTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    public PermissionRequestTask(SettingsViewModel settingsViewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags always come from updateChangedFlags(9), not from the incoming int. That int is
        // only unboxed, which throws if it is null.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SettingsScreens.BackupScreen(this.viewModel, this.firstAction, this.secondAction, (androidx.compose.runtime.Composer) obj, flags);
                break;
            default:
                ((Integer) obj2).intValue();
                SettingsScreens.PrivacyScreen(this.viewModel, this.firstAction, this.secondAction, (androidx.compose.runtime.Composer) obj, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
