package app.theme;

/**
 * The colour mode the theme is drawn in; ThemeKt.colorsFor maps DAY, NIGHT and OLED to the light,
 * dark and contrast colours by ordinal, so keep this order.
 */
public enum ThemeMode {
    DAY,
    NIGHT,
    OLED
}
