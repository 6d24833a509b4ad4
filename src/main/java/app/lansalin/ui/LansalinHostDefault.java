package app.lansalin.ui;

import app.theme.ThemeMode;
import kotlin.jvm.functions.Function0;

/**
 * Default value of LansalinHost.LocalLansalinConfig (connect.DefaultValueProvider kind 9, moved
 * here so the host builds without that group's other kinds).
 */
public final class LansalinHostDefault implements Function0 {

    @Override
    public final Object invoke() {
                final MenuConfig menuConfig = new MenuConfig();
                // The sample controller is fixed at the night theme and synced status.
                return new SyncController(ThemeMode.NIGHT, SyncStatus.SYNCED, null, null, false, menuConfig);
    }
}
