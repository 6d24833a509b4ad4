package app.lansalin.ui2;

import app.lansalin.connect.DefaultValueProvider;
import app.lansalin.menu.MenuConfigFooter;
import app.intent.ComposeContentLambda;
import app.lansalin.state.EffectLambda;
import app.lansalin.state.SaverLambda;
import app.lansalin.ui.SettingsContent;
import app.lansalin.sync2.Palette;
import app.lansalin.util.BaseDataDecoder;
import app.theme.ThemeMode;
import java.time.ZonedDateTime;

public abstract class LansalinHost {
    /**
     * LansalinScreen provides its LansalinState through this local to the content it wraps.
     */
    public static final u0.e2_2 LocalLansalinConfig;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(9);
        LocalLansalinConfig = new u0.e2_2(defaultValueProvider);
    }

    /**
     * Bits of i4 pick defaults: 1 gives SyncStatus.SYNCED, 2 leaves the theme null, and 8 builds a
     * new MenuConfig. content never has a default.
     */
    public static final void LansalinScreen(SyncStatus status, ThemeMode themeMode, MenuConfig menuConfig, c1.b_2 content, u0.m_2 composer, int i3, int i4) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(1667529629);
        int statusDefault = i4 & 1;
        int noOrdinal = -1;
        int dirty;
        if (statusDefault != 0) {
            dirty = i3 | 6;
        } else if ((i3 & 6) == 0) {
            dirty = (composerImpl.d(status == null ? -1 : status.ordinal()) ? 4 : 2) | i3;
        } else {
            dirty = i3;
        }
        int themeDefault = i4 & 2;
        int themeDirty = (themeDefault != 0 ? dirty | 0x30
                : (composerImpl.d(themeMode != null ? themeMode.ordinal() : noOrdinal) ? 32 : 16) | dirty) | 0x180;
        MenuConfig config;
        int configDirty;
        if ((i4 & 8) == 0) {
            config = menuConfig;
            if (composerImpl.f(menuConfig)) {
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
            equal7 |= composerImpl.f(null) ? 16384 : 8192;
        }
        SyncStatus resolvedStatus;
        if ((0x12493 & equal7) == 74898 && composerImpl.C()) {
            composerImpl.P();
            resolvedStatus = status;
            resolvedTheme = themeMode;
        } else {
            composerImpl.R();
            if ((i3 & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                resolvedStatus = status;
                equal7 = (i4 & 8) != 0 ? equal7 & ~0x1c00 : equal7;
                resolvedTheme = themeMode;
            } else {
                if (statusDefault != 0) {
                    resolvedStatus = SyncStatus.SYNCED;
                } else {
                    resolvedStatus = status;
                }
                // A defaulted theme leaves resolvedTheme null, and that null reaches
                // InitialStateLambda and the restart lambda.
                if (themeDefault == 0) {
                    resolvedTheme = themeMode;
                }
                if ((i4 & 8) != 0) {
                    config = new MenuConfig();
                    equal7 &= ~0x1c00;
                }
            }
            composerImpl.q();
            boolean unchanged = false;
            Object[] inputs = new Object[0];
            t5.r_2 saver = q9.g_2.F(new SaverLambda(25), new MenuConfigFooter(7, config));
            int configBits = equal7 & 0x1c00 ^ 0xc00;
            // The state factory is rebuilt when the status, theme, 0xe000 or config bits mark a
            // change. This way the current resolved values reach InitialStateLambda.
            int invalid = ((equal7 & 0xe) == 4 ? 1 : 0) | ((equal7 & 0x70) == 32 ? 1 : 0)
                    | ((0xe000 & equal7) == 16384 ? 1 : 0)
                    | (configBits > 2048 && composerImpl.f(config) || (equal7 & 0xc00) == 2048 ? 1 : 0);
            Object factory = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (invalid != 0 || factory == empty) {
                factory = new InitialStateLambda(resolvedStatus, resolvedTheme, config, 0);
                composerImpl.f0(factory);
            }
            LansalinState state = (LansalinState) t5.f_2.H(inputs, saver, (e8.a_2) factory, composerImpl, 0, 4);
            // The effect is rebuilt when either the state instance or config changes, so
            // EffectLambda always holds the current pair.
            boolean stateChanged = composerImpl.f(state)
                    | (configBits > 2048 && composerImpl.f(config) || (equal7 & 0xc00) == 2048 ? true : unchanged);
            Object effect = composerImpl.L();
            if (stateChanged || effect == empty) {
                effect = new EffectLambda(6, state, config);
                composerImpl.f0(effect);
            }
            u0.d_2.j((e8.a_2) effect, composerImpl);
            u0.d_2.a(LocalLansalinConfig.a(state),
                    c1.g_2.b(-889905443, new SettingsContent(8, state, content), composerImpl), composerImpl, 56);
        }
        u0.i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeContentLambda(resolvedStatus, resolvedTheme, config, content, i3, i4, 2);
        }
    }

    /**
     * Recomputed only when the palette ordinal changes. For ordinal 0, toTheme gives null and the
     * theme comes from the time given by ZonedDateTime.now(). That choice is kept until the
     * palette changes and is not refreshed as time passes.
     */
    public static final ThemeMode rememberTheme(Palette palette, u0.m_2 composer) {
        String str = "palette";
        f8.q_2.f(palette, str);
        int ordinal = palette.ordinal();
        boolean changed = ((u0.p_2) composer).d(ordinal);
        u0.p_2 composer2 = (u0.p_2) composer;
        Object obj = composer2.L();
        if (changed || obj == u0.l_2.a) {
            ThemeMode theme = LansalinHost.toTheme(palette);
            if (theme == null) {
                ZonedDateTime time = ZonedDateTime.now();
                theme = BaseDataDecoder.getDayNightThemeForTime(time);
            }
            obj = theme;
            composer2.f0(obj);
        }
        return (ThemeMode) obj;
    }

    /**
     * Maps by Palette ordinal, so reordering Palette's constants changes the result. 0 gives null
     * (time-based), 1 DAY, 2 NIGHT and 3 OLED; any other ordinal throws.
     */
    public static final ThemeMode toTheme(Palette palette) {
        f8.q_2.f(palette, "<this>");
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
                throw new g5.c_2(0);
        }
    }
}
