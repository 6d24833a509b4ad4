package app.lansalin.sync

/**
 * Actions offered in the message toolbar ("thread_toolbar_actions"), in the order of their
 * settings labels (SettingsSectionContent maps ordinals 0-9 to settings_thread_action_*); the
 * names follow those labels.
 */
enum class ThreadToolbarAction { FORWARD, ARCHIVE, REPLY_ALL, DELETE, MOVE, MARK_UNREAD, STAR, PRINT, JUNK, SNOOZE }
