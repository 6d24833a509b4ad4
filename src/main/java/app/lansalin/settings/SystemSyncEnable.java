package app.lansalin.settings;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.contacts.sync.AccountSyncHelper;

/**
 * Turning system sync on (ui/ActionTask case 13, moved here so the privacy page builds before that group's other
 * cases; the group delegates): with the contacts and calendar permissions held the mirror is switched on,
 * otherwise they are asked for.
 */
public final class SystemSyncEnable implements kotlin.jvm.functions.Function0 {
    public final Object targetValue;
    public final Object payloadValue;
    public final Object extraValue;

    public SystemSyncEnable(Object targetValue, Object payloadValue, Object extraValue) {
        this.targetValue = targetValue;
        this.payloadValue = payloadValue;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        Object targetValue = this.targetValue;
        Object payloadValue = this.payloadValue;
        Object extraValue = this.extraValue;
                Context context = (Context) targetValue;
                SettingsViewModel settingsViewModel = (SettingsViewModel) payloadValue;
                ManagedActivityResultLauncher activityLauncher = (ManagedActivityResultLauncher) extraValue;
                AccountSyncHelper accountSyncHelper = AccountSyncHelper.INSTANCE;
                // updateFlag is called only when permissions are already held. Otherwise only the
                // permission request is launched.
                if (AccountSyncHelper.hasRequiredPermissions(context)) {
                    settingsViewModel.updateFlag(true);
                } else {
                    activityLauncher.launch(AccountSyncHelper.requiredPermissions);
                }
                return unit;
    }
}
