package app.lansalin.sync

/**
 * Light/dark setting ("theme_mode"); SYSTEM is the callers' default. LIGHT and DARK are not named
 * by any caller: named for the two fixed modes a theme switch offers besides the system's.
 */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
