package app.lansalin.sync2

/** Launcher icon variant (settings "app_icon"). */
enum class AppIcon { LIGHT, DARK, AUTO, OLED }
