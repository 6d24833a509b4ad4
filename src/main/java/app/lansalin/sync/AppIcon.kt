package app.lansalin.sync

/** Launcher icon variant (settings "app_icon"). */
enum class AppIcon { LIGHT, DARK, AUTO, OLED }
