package app.theme;

import l5.s_2;

import androidx.compose.ui.text.TextStyle;

/**
 * Every style uses ThemeKt.fontFamily, so ThemeKt's static block has finished before any style
 * here is built.
 */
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
        androidx.compose.ui.text.font.FontListFontFamily fontFamily = ThemeKt.fontFamily;
        displayLarge = new TextStyle(0L, s_2.z(32), androidx.compose.ui.text.font.FontWeight.o, fontFamily, s_2.y(-0.32d), 0, 0L, 16777049);
        headlineLarge = new TextStyle(0L, s_2.z(13), androidx.compose.ui.text.font.FontWeight.m, fontFamily, s_2.y(0.78d), 0, 0L, 16777049);
        titleMedium = new TextStyle(0L, s_2.z(11), androidx.compose.ui.text.font.FontWeight.l, fontFamily, s_2.y(0.4d), 0, s_2.z(14), 16645977);
        bodyLarge = new TextStyle(0L, s_2.z(15), androidx.compose.ui.text.font.FontWeight.m, fontFamily, 0L, 0, s_2.z(18), 16646105);
        bodyMedium = new TextStyle(0L, s_2.z(15), androidx.compose.ui.text.font.FontWeight.k, fontFamily, 0L, 0, s_2.z(18), 16646105);
        bodySmall = new TextStyle(0L, s_2.z(13), androidx.compose.ui.text.font.FontWeight.k, fontFamily, 0L, 0, s_2.z(18), 16646105);
        // Sizes do not follow the names: labelLarge is 12, labelMedium is 15 and labelSmall is 18.
        // Choose a style by its value, not its name.
        labelLarge = new TextStyle(0L, s_2.z(12), androidx.compose.ui.text.font.FontWeight.l, fontFamily, 0L, 0, s_2.z(18), 16646041);
        headlineSmall = new TextStyle(0L, s_2.z(12), androidx.compose.ui.text.font.FontWeight.n, fontFamily, 0L, 0, 0L, 16777113);
        captionStyle = new TextStyle(0L, s_2.z(11), androidx.compose.ui.text.font.FontWeight.l, fontFamily, 0L, 0, 0L, 16777177);
        titleLarge = new TextStyle(0L, s_2.z(16), androidx.compose.ui.text.font.FontWeight.k, fontFamily, 0L, 0, s_2.z(27), 16646105);
        labelMedium = new TextStyle(0L, s_2.z(15), androidx.compose.ui.text.font.FontWeight.l, fontFamily, 0L, 0, s_2.z(20), 16646105);
        labelSmall = new TextStyle(0L, s_2.z(18), androidx.compose.ui.text.font.FontWeight.m, fontFamily, 0L, 0, s_2.z(24), 16646105);
        // At 40 with a line height of 44, displaySmall is larger than displayLarge at 32.
        displaySmall = new TextStyle(0L, s_2.z(40), androidx.compose.ui.text.font.FontWeight.o, fontFamily, s_2.y(-0.8d), 0, s_2.z(44), 16645977);
    }
}
