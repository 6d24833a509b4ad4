/*
 * Builds thirteen shared text styles in one static initializer. Each style comes from
 * ComposeColors.style, given a size, a font weight, the theme font family and two optional values
 * that may be null.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {
    public static final TextStyle displayLarge;
    public static final TextStyle headlineLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle headlineSmall;
    public static final TextStyle captionStyle;
    public static final TextStyle titleLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle displaySmall;

    static {
        // Reading ThemeKt.fontFamily forces ThemeKt's static initializer to finish first, so the
        // family exists before any style is built.
        androidx.compose.ui.text.font.FontListFontFamily fontFamily = ThemeKt.fontFamily;
        // Only displayLarge, headlineLarge, titleMedium and displaySmall pass a non-null fourth
        // argument. The fifth is given as a whole number for nine styles, and the rest pass null
        // in both places.
        displayLarge = ComposeColors.style(32, androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold(), fontFamily, -0.32d, null);
        headlineLarge = ComposeColors.style(13, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), fontFamily, 0.78d, null);
        titleMedium = ComposeColors.style(11, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), fontFamily, 0.4d, 14);
        bodyLarge = ComposeColors.style(15, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), fontFamily, null, 18);
        bodyMedium = ComposeColors.style(15, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), fontFamily, null, 18);
        bodySmall = ComposeColors.style(13, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), fontFamily, null, 18);
        labelLarge = ComposeColors.style(12, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), fontFamily, null, 18);
        // headlineSmall and captionStyle pass null for both optional values, so they differ from
        // the other styles only in size and weight.
        headlineSmall = ComposeColors.style(12, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), fontFamily, null, null);
        captionStyle = ComposeColors.style(11, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), fontFamily, null, null);
        titleLarge = ComposeColors.style(16, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), fontFamily, null, 27);
        labelMedium = ComposeColors.style(15, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), fontFamily, null, 20);
        labelSmall = ComposeColors.style(18, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), fontFamily, null, 24);
        displaySmall = ComposeColors.style(40, androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold(), fontFamily, -0.8d, 44);
    }
}
