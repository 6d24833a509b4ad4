/*
 * Builds the starting SyncController when invoked. It casts its three held objects to the sync
 * status, the app theme and the menu config, and pairs them with the day-or-night theme for the
 * current moment. The constructor takes target, payload and extra in that order, and those are the
 * order of the casts.
 */
package app.lansalin.ui;

import app.lansalin.util.BaseDataDecoder;
import app.theme.ThemeMode;
import kotlin.jvm.functions.Function0;
import java.time.ZonedDateTime;

/**
 * LansalinScreen's initial SyncController (ui.ActionTask case 0, moved here so the host builds
 * without that group's other cases); kind is that case's number.
 */
public final class InitialStateLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public InitialStateLambda(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object extraValue = extra;
        Object payloadValue = payload;
        Object targetValue = target;
                SyncStatus syncStatus = (SyncStatus) targetValue;
                ThemeMode appTheme = (ThemeMode) payloadValue;
                MenuConfig menuConfig = (MenuConfig) extraValue;
                // The clock is read at each invoke, so the day-or-night theme reflects when the
                // controller is made, not when the lambda was built.
                ZonedDateTime now = ZonedDateTime.now();
                return new SyncController(
                    BaseDataDecoder.getDayNightThemeForTime(now),
                    syncStatus, appTheme, null, false, menuConfig);
    }
}
