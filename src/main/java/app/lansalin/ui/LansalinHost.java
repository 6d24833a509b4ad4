/*
 * Sets up a screen-level SyncController and hands it to its content through a composition local,
 * and maps a Palette to a ThemeMode. LansalinScreen resolves defaults for status, theme and menu
 * config, and gets the controller through rememberSaveable. After each composition it passes the
 * controller and config to a SideEffect lambda, then runs content under LocalLansalinConfig.
 * rememberTheme caches toTheme's answer per palette ordinal, and when that answer is null it falls
 * back to a theme chosen from the current time.
 */
package app.lansalin.ui;

import app.lansalin.menu.MenuConfigFooter;
import app.lansalin.state.EffectLambda;
import app.lansalin.state.SaverLambda;
import app.lansalin.sync.Palette;
import app.lansalin.util.BaseDataDecoder;
import app.theme.ThemeMode;
import java.time.ZonedDateTime;

public abstract class LansalinHost {
    /**
     * LansalinScreen provides its LansalinState through this local to the content it wraps.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal LocalLansalinConfig;

    static {
        LansalinHostDefault defaultValueProvider = new LansalinHostDefault();
        LocalLansalinConfig = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValueProvider);
    }

    /**
     * i3 holds the caller's per-parameter change flags, three bits per slot from bit 1 up, and i4
     * is the default mask: 1 for status, 2 for theme, 8 for menuConfig and 0x10 for content.
     */
    public static final void LansalinScreen(SyncStatus status, ThemeMode themeMode, MenuConfig menuConfig, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int i3, int i4) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1667529629);
        int statusDefault = i4 & 1;
        int noOrdinal = -1;
        int dirty;
        // In each slot 2 means same, 4 means different and 6 means static; a defaulted status
        // counts as static, and a null status is compared as -1.
        if (statusDefault != 0) {
            dirty = i3 | 6;
        } else if ((i3 & 6) == 0) {
            dirty = (composerImpl.changed(status == null ? -1 : status.ordinal()) ? 4 : 2) | i3;
        } else {
            dirty = i3;
        }
        int themeDefault = i4 & 2;
        int themeDirty = (themeDefault != 0 ? dirty | 0x30
                : (composerImpl.changed(themeMode != null ? themeMode.ordinal() : noOrdinal) ? 32 : 16) | dirty) | 0x180;
        MenuConfig config;
        int configDirty;
        if ((i4 & 8) == 0) {
            config = menuConfig;
            if (composerImpl.changed(menuConfig)) {
                configDirty = 2048;
            } else {
                configDirty = 1024;
            }
        } else {
            config = menuConfig;
            configDirty = 1024;
        }
        int equal7 = themeDirty | configDirty;
        ThemeMode resolvedTheme = null;
        if ((i4 & 0x10) != 0) {
            equal7 |= 0x6000;
        } else if ((i3 & 0x6000) == 0) {
            equal7 |= composerImpl.changed(content) ? 16384 : 8192;
        }
        SyncStatus resolvedStatus;
        // Skips only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set; those are
        // the low bits of the slots, set by same (2) and static (6) but not by different (4).
        if ((0x12493 & equal7) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedStatus = status;
            resolvedTheme = themeMode;
        } else {
            composerImpl.startDefaults();
            // When bit 0 of i3 is set and the defaults are still valid, the passed values are
            // reused and a defaulted config's slot is cleared.
            if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedStatus = status;
                equal7 = (i4 & 8) != 0 ? equal7 & ~0x1c00 : equal7;
                resolvedTheme = themeMode;
            } else {
                // A defaulted theme leaves resolvedTheme null, and a defaulted config gets a fresh
                // MenuConfig whose slot is cleared so it is compared below.
                if (statusDefault != 0) {
                    resolvedStatus = SyncStatus.SYNCED;
                } else {
                    resolvedStatus = status;
                }
                if (themeDefault == 0) {
                    resolvedTheme = themeMode;
                }
                if ((i4 & 8) != 0) {
                    config = new MenuConfig();
                    equal7 &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            boolean unchanged = false;
            Object[] inputs = new Object[0];
            androidx.compose.runtime.saveable.Saver saver = androidx.compose.runtime.saveable.ListSaverKt.listSaver(new SaverLambda(25), new MenuConfigFooter(7, config));
            // XOR with 0xc00 remaps the config slot. Uncertain 0 becomes 3072 and unknown 0x1000
            // becomes 7168, both above 2048, so changed(config) is asked. Same 1024 becomes 2048
            // and different 2048 becomes 1024, and neither asks.
            int configBits = equal7 & 0x1c00 ^ 0xc00;
            // invalid is set when status (4), theme (32) or content (16384) is marked different,
            // or when config differs.
            int invalid = ((equal7 & 0xe) == 4 ? 1 : 0) | ((equal7 & 0x70) == 32 ? 1 : 0)
                    | ((0xe000 & equal7) == 16384 ? 1 : 0)
                    | (configBits > 2048 && composerImpl.changed(config) || (equal7 & 0xc00) == 2048 ? 1 : 0);
            Object factory = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid != 0 || factory == empty) {
                factory = new InitialStateLambda(resolvedStatus, resolvedTheme, config, 0);
                composerImpl.updateRememberedValue(factory);
            }
            // Because the inputs array is empty, rememberSaveable keeps its stored or restored
            // controller across recompositions, and the factory runs only when there is nothing
            // stored.
            SyncController state = (SyncController) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, (kotlin.jvm.functions.Function0<SyncController>) factory, composerImpl, 0, 4);
            boolean stateChanged = composerImpl.changed(state)
                    | (configBits > 2048 && composerImpl.changed(config) || (equal7 & 0xc00) == 2048 ? true : unchanged);
            Object effect = composerImpl.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = new EffectLambda(6, state, config);
                composerImpl.updateRememberedValue(effect);
            }
            // SideEffect runs the remembered lambda after every successful composition, and that
            // lambda is rebuilt whenever the controller or config changes.
            androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composerImpl, 0);
            // The local's value is the controller, not the config, and content is wrapped in a
            // remembered composable lambda that also receives the controller.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(LocalLansalinConfig.provides(state),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-889905443, true, new LansalinHostContent(state, content), composerImpl, 0), composerImpl, 56);
        }
        // The restart lambda keeps the resolved values together with the original i3 and i4, so a
        // restarted call sees the same default mask.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LansalinHostRestart(resolvedStatus, resolvedTheme, config, content, i3, i4));
        }
    }

    public static final ThemeMode rememberTheme(Palette palette, androidx.compose.runtime.Composer composer) {
        String str = "palette";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, str);
        // The cache is keyed on the ordinal, so while the ordinal stays the same the cached theme
        // is returned, and a time-based theme is not refreshed as time passes.
        int ordinal = palette.ordinal();
        boolean changed = ((androidx.compose.runtime.ComposerImpl) composer).changed(ordinal);
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        Object obj = composer2.rememberedValue();
        if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ThemeMode theme = LansalinHost.toTheme(palette);
            // Null means the palette follows the time of day, and the current zoned time is read
            // only when the cache is refilled.
            if (theme == null) {
                ZonedDateTime time = ZonedDateTime.now();
                theme = BaseDataDecoder.getDayNightThemeForTime(time);
            }
            obj = theme;
            composer2.updateRememberedValue(obj);
        }
        return (ThemeMode) obj;
    }

    public static final ThemeMode toTheme(Palette palette) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "<this>");
        // Ordinal 0 has no fixed theme, while 1, 2 and 3 map to DAY, NIGHT and OLED, so ordinal 2
        // yields NIGHT; any higher ordinal throws.
        switch (palette.ordinal()) {
            case 0:
                return null;
            case 1:
                return ThemeMode.DAY;
            case 2:
                return ThemeMode.NIGHT;
            case 3:
                return ThemeMode.OLED;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
