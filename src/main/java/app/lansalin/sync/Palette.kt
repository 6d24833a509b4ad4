package app.lansalin.sync

/**
 * Colour palette setting ("lansalin_palette"). LansalinHost.toTheme maps ordinal 0 to the time of
 * day and 1-3 to app.theme.ThemeMode DAY, NIGHT, OLED; the last three names follow those.
 */
enum class Palette { AUTO, DAY, NIGHT, OLED }
