package app.theme;

import app.lansalin.ui2.PlaceholderContent;

import c1.b_2;
import c1.g_2;

import n1.Color;
import n1.o0_2;

import o2.i0_2;

import q0.h3_2;
import q0.j5_2;
import q0.q0_2;
import q0.s0_2;
import q0.u6;

import t0.w_2;

import app.sync2.Composer;
import app.sync2.ComposerImpl;
import app.sync2.e2_2;
import app.sync2.i1_2;
import app.sync2.l_2;

public abstract class LansalinThemeKt {
    /**
     * Built once at class load. Slots 7 and 14 take TextStyles values as they are, and every other
     * slot gets the app font.
     */
    public static final u6 typography;

    static {
        typography = new u6(withAppFont(w_2.d), withAppFont(w_2.e), withAppFont(w_2.f), withAppFont(w_2.g), withAppFont(w_2.h), withAppFont(w_2.i), TextStyles.displayLarge, withAppFont(w_2.n), withAppFont(w_2.o), withAppFont(w_2.a), withAppFont(w_2.b), withAppFont(w_2.c), withAppFont(w_2.j), TextStyles.headlineLarge, withAppFont(w_2.l));
    }

    public static final void LansalinTheme(b_2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1309945817);
        if ((i & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            LansalinColors lansalinColors = (LansalinColors) composerImpl.k(ThemeKt.LocalColorScheme);
            ThemeMode themeMode = (ThemeMode) composerImpl.k(ThemeKt.LocalThemeMode);
            // Uses | rather than || so the second call still runs when the first already reports a
            // change.
            boolean changed = composerImpl.f(lansalinColors) | composerImpl.d(themeMode.ordinal());
            Object cached = composerImpl.L();
            // Rebuilds the color scheme only when the colors or the mode changed
            if (changed || cached == l_2.a) {
                // Only DAY builds through s0_2.e. Every other mode uses s0_2.b with the same
                // argument list, so edits must be made to both.
                if (themeMode == ThemeMode.DAY) {
                    cached = s0_2.e(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, 0L, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, 0L, 0L, lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, 0L, 0L, 0L, lansalinColors.destructive, Color.c, lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, 0L, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface, 0L, 590878736, 8);
                } else {
                    cached = s0_2.b(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, 0L, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, 0L, 0L, lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, 0L, 0L, 0L, lansalinColors.destructive, Color.c, lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, 0L, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface, 0L, 590878736, 8);
                }
                // Stores the new scheme so later passes with unchanged colors and mode reuse it.
                composerImpl.f0(cached);
            }
            q0_2 colorScheme = (q0_2) cached;
            // Variant 0 of ThemeContentLambda wraps the caller's content with this scheme.
            b_2 themedContent = g_2.b(2146961541, new ThemeContentLambda(colorScheme, content, 0), composerImpl);
            h3_2.a(colorScheme, null, typography, themedContent, composerImpl, 3456);
        }
        // The scope may be null. When present, it is given the same content and flags so this call
        // can be repeated.
        i1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new PlaceholderContent(content, i);
        }
    }

    /**
     * Copies the style with ThemeKt.fontFamily. The other arguments are left at 0L or null.
     */
    public static final i0_2 withAppFont(i0_2 style) {
        return i0_2.a(style, 0L, 0L, null, ThemeKt.fontFamily, 0L, 0L, null, 16777183);
    }

    /**
     * Reads LocalColorScheme on every call and caches nothing. Fixed alphas such as 0.45f and
     * 0.32f dim the theme colors for secondary states.
     */
    public static final j5_2 controlColors(Composer composer) {
        e2_2 localColorScheme = ThemeKt.LocalColorScheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LansalinColors lansalinColors = (LansalinColors) composerImpl.k(localColorScheme);
        j5_2 colors = new j5_2(lansalinColors.onAccent, lansalinColors.accent, Color.f, s0_2.d(11, composer), lansalinColors.textSecondary, lansalinColors.fieldFill, Color.b(0.45f, lansalinColors.textSecondary), s0_2.d(39, composer), Color.b(0.32f, lansalinColors.onAccent), Color.b(0.2f, lansalinColors.accent), Color.f, o0_2.n(Color.b(0.38f, s0_2.d(18, composer)), ((q0_2) composerImpl.k(s0_2.a)).p), Color.b(0.32f, lansalinColors.textSecondary), Color.b(0.2f, lansalinColors.fieldFill), Color.b(0.16f, lansalinColors.textSecondary), o0_2.n(Color.b(0.38f, s0_2.d(39, composer)), ((q0_2) composerImpl.k(s0_2.a)).p));
        return colors;
    }
}
