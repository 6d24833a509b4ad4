package app.lansalin.settings;

/**
 * kind 0 renders BackupScreen and any other value renders PrivacyScreen, each with the same view
 * model and actions. The changed constructor argument is ignored.
 */
public final class PermissionRequestTask implements e8.e_2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final e8.a_2 firstAction;
    public final e8.a_2 secondAction;

    public PermissionRequestTask(SettingsViewModel settingsViewModel, e8.a_2 firstAction, e8.a_2 secondAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int flags = u0.d_2.a0(9);
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SettingsScreens.BackupScreen(this.viewModel, this.firstAction, this.secondAction, (u0.m_2) obj, flags);
                break;
            default:
                ((Integer) obj2).intValue();
                SettingsScreens.PrivacyScreen(this.viewModel, this.firstAction, this.secondAction, (u0.m_2) obj, flags);
                break;
        }
        return q7.c0_2.a;
    }
}
