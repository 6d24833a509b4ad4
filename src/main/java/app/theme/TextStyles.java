package app.theme;

import l5.s_2;

import o2.i0_2;

/**
 * Every style uses ThemeKt.fontFamily, so ThemeKt's static block has finished before any style
 * here is built.
 */
public abstract class TextStyles {
    public static final i0_2 displayLarge;
    public static final i0_2 headlineLarge;
    public static final i0_2 titleMedium;
    public static final i0_2 bodyLarge;
    public static final i0_2 bodyMedium;
    public static final i0_2 bodySmall;
    public static final i0_2 labelLarge;
    public static final i0_2 headlineSmall;
    public static final i0_2 captionStyle;
    public static final i0_2 titleLarge;
    public static final i0_2 labelMedium;
    public static final i0_2 labelSmall;
    public static final i0_2 displaySmall;

    static {
        t2.l_2 fontFamily = ThemeKt.fontFamily;
        displayLarge = new i0_2(0L, s_2.z(32), t2.s_2.o, fontFamily, s_2.y(-0.32d), 0, 0L, 16777049);
        headlineLarge = new i0_2(0L, s_2.z(13), t2.s_2.m, fontFamily, s_2.y(0.78d), 0, 0L, 16777049);
        titleMedium = new i0_2(0L, s_2.z(11), t2.s_2.l, fontFamily, s_2.y(0.4d), 0, s_2.z(14), 16645977);
        bodyLarge = new i0_2(0L, s_2.z(15), t2.s_2.m, fontFamily, 0L, 0, s_2.z(18), 16646105);
        bodyMedium = new i0_2(0L, s_2.z(15), t2.s_2.k, fontFamily, 0L, 0, s_2.z(18), 16646105);
        bodySmall = new i0_2(0L, s_2.z(13), t2.s_2.k, fontFamily, 0L, 0, s_2.z(18), 16646105);
        // Sizes do not follow the names: labelLarge is 12, labelMedium is 15 and labelSmall is 18.
        // Choose a style by its value, not its name.
        labelLarge = new i0_2(0L, s_2.z(12), t2.s_2.l, fontFamily, 0L, 0, s_2.z(18), 16646041);
        headlineSmall = new i0_2(0L, s_2.z(12), t2.s_2.n, fontFamily, 0L, 0, 0L, 16777113);
        captionStyle = new i0_2(0L, s_2.z(11), t2.s_2.l, fontFamily, 0L, 0, 0L, 16777177);
        titleLarge = new i0_2(0L, s_2.z(16), t2.s_2.k, fontFamily, 0L, 0, s_2.z(27), 16646105);
        labelMedium = new i0_2(0L, s_2.z(15), t2.s_2.l, fontFamily, 0L, 0, s_2.z(20), 16646105);
        labelSmall = new i0_2(0L, s_2.z(18), t2.s_2.m, fontFamily, 0L, 0, s_2.z(24), 16646105);
        // At 40 with a line height of 44, displaySmall is larger than displayLarge at 32.
        displaySmall = new i0_2(0L, s_2.z(40), t2.s_2.o, fontFamily, s_2.y(-0.8d), 0, s_2.z(44), 16645977);
    }
}
