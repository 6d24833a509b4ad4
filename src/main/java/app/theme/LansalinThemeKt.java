/*
 * Wraps app content in a Material theme built from the app's own palette. LansalinTheme reads
 * LansalinColors and ThemeMode from composition locals and remembers a light or dark Material
 * ColorScheme derived from those colors. It then hands that scheme, with the shared typography, to
 * MaterialTheme, whose content is a ThemeContentLambda that sets the content color. The typography
 * is built once at class load from Material type tokens run through withAppFont, and controlColors
 * derives switch colors from the same palette for use inside that theme.
 */
package app.theme;

import app.lansalin.ui.PlaceholderContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class LansalinThemeKt {
    public static final Typography typography;

    static {
        // Arguments follow Typography's positional order of display, headline, title, body and
        // label sizes. The seventh and fourteenth slots take prebuilt TextStyles values instead of
        // a token passed through withAppFont.
        typography = new Typography(withAppFont(TypographyTokens.INSTANCE.getDisplayLarge()), withAppFont(TypographyTokens.INSTANCE.getDisplayMedium()), withAppFont(TypographyTokens.INSTANCE.getDisplaySmall()), withAppFont(TypographyTokens.INSTANCE.getHeadlineLarge()), withAppFont(TypographyTokens.INSTANCE.getHeadlineMedium()), withAppFont(TypographyTokens.INSTANCE.getHeadlineSmall()), TextStyles.displayLarge, withAppFont(TypographyTokens.INSTANCE.getTitleMedium()), withAppFont(TypographyTokens.INSTANCE.getTitleSmall()), withAppFont(TypographyTokens.INSTANCE.getBodyLarge()), withAppFont(TypographyTokens.INSTANCE.getBodyMedium()), withAppFont(TypographyTokens.INSTANCE.getBodySmall()), withAppFont(TypographyTokens.INSTANCE.getLabelLarge()), TextStyles.headlineLarge, withAppFont(TypographyTokens.INSTANCE.getLabelSmall()));
    }

    /**
     * content is the caller's composable and i holds the Compose change flags; the restart group
     * key is a fixed constant.
     */
    public static final void LansalinTheme(ComposableLambdaImpl content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1309945817);
        // When the flags say the parameter is unchanged and the composer allows skipping, the
        // whole body is skipped and the previous output stays.
        if ((i & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors lansalinColors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            ThemeMode themeMode = (ThemeMode) composerImpl.consume(ThemeKt.LocalThemeMode);
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records both the colors and the mode ordinal even when the first already differs.
            boolean changed = composerImpl.changed(lansalinColors) | composerImpl.changed(themeMode.ordinal());
            Object cached = composerImpl.rememberedValue();
            // Rebuilds the color scheme only when the colors or the mode changed
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Only DAY builds through lightScheme. Every other mode uses darkScheme with the same
                // argument list, so edits must be made to both.
                if (themeMode == ThemeMode.DAY) {
                    cached = ComposeColors.lightScheme(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, ComposeColors.getTransparent(), ComposeColors.getTransparent(), lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, lansalinColors.destructive, ComposeColors.getWhite(), lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface);
                } else {
                    cached = ComposeColors.darkScheme(lansalinColors.accent, lansalinColors.onAccent, lansalinColors.fieldLabelFill, lansalinColors.fieldLabelText, lansalinColors.accent, lansalinColors.onAccent, lansalinColors.selection, lansalinColors.textPrimary, lansalinColors.accentWarm, lansalinColors.onAccentWarm, ComposeColors.getTransparent(), ComposeColors.getTransparent(), lansalinColors.background, lansalinColors.textPrimary, lansalinColors.surfaceRaised, lansalinColors.textPrimary, lansalinColors.fieldFill, lansalinColors.textSecondary, lansalinColors.destructive, ComposeColors.getWhite(), lansalinColors.surfaceBorder, lansalinColors.divider, lansalinColors.scrim, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.surfaceRaised, lansalinColors.listSurface, lansalinColors.listSurface);
                }
                // Storing the new scheme lets later recompositions reuse it while neither input
                // changes.
                composerImpl.updateRememberedValue(cached);
            }
            ColorScheme colorScheme = (ColorScheme) cached;
            // The content lambda is remembered under a fixed key and captures this composition's
            // scheme, so the content color follows the current scheme.
            ComposableLambda themedContent = ComposableLambdaKt.rememberComposableLambda(2146961541, true, new ThemeContentLambda(colorScheme, content, 0), composerImpl, 54);
            // Passes null shapes with default mask 2, so MaterialTheme keeps its default shapes
            // while using this scheme and the shared typography.
            MaterialThemeKt.MaterialTheme(colorScheme, null, typography, (kotlin.jvm.functions.Function2) themedContent, composerImpl, 3456, 2);
        }
        // When a restart scope exists, it is given a PlaceholderContent built from the same
        // content and flags, so Compose can rerun this function on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderContent(content, i));
        }
    }

    /**
     * Applies ThemeKt.fontFamily to the style through ComposeColors.withFamily; every token-based
     * Typography slot above passes through here.
     */
    public static final TextStyle withAppFont(TextStyle style) {
        return ComposeColors.withFamily(style, ThemeKt.fontFamily);
    }

    /**
     * Must run inside LansalinTheme's content, because it reads LansalinColors from
     * ThemeKt.LocalColorScheme and also reads the current Material scheme, which MaterialTheme
     * provides.
     */
    public static final SwitchColors controlColors(Composer composer) {
        ProvidableCompositionLocal localColorScheme = ThemeKt.LocalColorScheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LansalinColors lansalinColors = (LansalinColors) composerImpl.consume(localColorScheme);
        // Arguments are positional. Palette colors fill most slots, some at reduced alpha such as
        // textSecondary at 0.45. Two slots composite a 0.38-alpha Material token over the current
        // scheme's surface with ComposeColors.over.
        SwitchColors colors = ComposeColors.switchColors(lansalinColors.onAccent, lansalinColors.accent, ComposeColors.getTransparent(), ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnPrimaryContainer, composer, 0), lansalinColors.textSecondary, lansalinColors.fieldFill, ComposeColors.withAlpha(0.45f, lansalinColors.textSecondary), ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainerHighest, composer, 0), ComposeColors.withAlpha(0.32f, lansalinColors.onAccent), ComposeColors.withAlpha(0.2f, lansalinColors.accent), ComposeColors.getTransparent(), ComposeColors.over(ComposeColors.withAlpha(0.38f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0)), ComposeColors.surface((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()))), ComposeColors.withAlpha(0.32f, lansalinColors.textSecondary), ComposeColors.withAlpha(0.2f, lansalinColors.fieldFill), ComposeColors.withAlpha(0.16f, lansalinColors.textSecondary), ComposeColors.over(ComposeColors.withAlpha(0.38f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainerHighest, composer, 0)), ComposeColors.surface((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()))));
        return colors;
    }
}
