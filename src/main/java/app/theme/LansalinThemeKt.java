package app.theme;

import app.lansalin.ui2.PlaceholderContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.Color;
import n1.o0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;

import androidx.compose.material3.tokens.TypographyTokens;

import app.sync2.Composer;
import app.sync2.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class LansalinThemeKt {
    /**
     * Built once at class load. Slots 7 and 14 take TextStyles values as they are, and every other
     * slot gets the app font.
     */
    public static final Typography typography;

    static {
        typography = new Typography(withAppFont(TypographyTokens.d), withAppFont(TypographyTokens.e), withAppFont(TypographyTokens.f), withAppFont(TypographyTokens.g), withAppFont(TypographyTokens.h), withAppFont(TypographyTokens.i), TextStyles.displayLarge, withAppFont(TypographyTokens.n), withAppFont(TypographyTokens.o), withAppFont(TypographyTokens.a), withAppFont(TypographyTokens.b), withAppFont(TypographyTokens.c), withAppFont(TypographyTokens.j), TextStyles.headlineLarge, withAppFont(TypographyTokens.l));
    }

    public static final void LansalinTheme(ComposableLambdaImpl content, Composer composer, int i) {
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
            if (changed || cached == androidx.compose.runtime.Composer.Companion.a) {
                // Only DAY builds through s0_2.e. Every other mode uses s0_2.b with the same
                // argument list, so edits must be made to both.
                if (themeMode == ThemeMode.DAY) {
                    cached = ColorSchemeKt.e(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, 0L, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, 0L, 0L, lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, 0L, 0L, 0L, lansalinColors.destructive, Color.c, lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, 0L, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface, 0L, 590878736, 8);
                } else {
                    cached = ColorSchemeKt.b(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, 0L, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, 0L, 0L, lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, 0L, 0L, 0L, lansalinColors.destructive, Color.c, lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, 0L, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface, 0L, 590878736, 8);
                }
                // Stores the new scheme so later passes with unchanged colors and mode reuse it.
                composerImpl.f0(cached);
            }
            ColorScheme colorScheme = (ColorScheme) cached;
            // Variant 0 of ThemeContentLambda wraps the caller's content with this scheme.
            ComposableLambdaImpl themedContent = ComposableLambdaKt.b(2146961541, new ThemeContentLambda(colorScheme, content, 0), composerImpl);
            MaterialThemeKt.a(colorScheme, null, typography, themedContent, composerImpl, 3456);
        }
        // The scope may be null. When present, it is given the same content and flags so this call
        // can be repeated.
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new PlaceholderContent(content, i);
        }
    }

    /**
     * Copies the style with ThemeKt.fontFamily. The other arguments are left at 0L or null.
     */
    public static final TextStyle withAppFont(TextStyle style) {
        return TextStyle.a(style, 0L, 0L, null, ThemeKt.fontFamily, 0L, 0L, null, 16777183);
    }

    /**
     * Reads LocalColorScheme on every call and caches nothing. Fixed alphas such as 0.45f and
     * 0.32f dim the theme colors for secondary states.
     */
    public static final SwitchColors controlColors(Composer composer) {
        StaticProvidableCompositionLocal localColorScheme = ThemeKt.LocalColorScheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LansalinColors lansalinColors = (LansalinColors) composerImpl.k(localColorScheme);
        SwitchColors colors = new SwitchColors(lansalinColors.onAccent, lansalinColors.accent, Color.f, ColorSchemeKt.d(11, composer), lansalinColors.textSecondary, lansalinColors.fieldFill, Color.b(0.45f, lansalinColors.textSecondary), ColorSchemeKt.d(39, composer), Color.b(0.32f, lansalinColors.onAccent), Color.b(0.2f, lansalinColors.accent), Color.f, o0_2.n(Color.b(0.38f, ColorSchemeKt.d(18, composer)), ((ColorScheme) composerImpl.k(ColorSchemeKt.a)).p), Color.b(0.32f, lansalinColors.textSecondary), Color.b(0.2f, lansalinColors.fieldFill), Color.b(0.16f, lansalinColors.textSecondary), o0_2.n(Color.b(0.38f, ColorSchemeKt.d(39, composer)), ((ColorScheme) composerImpl.k(ColorSchemeKt.a)).p));
        return colors;
    }
}
