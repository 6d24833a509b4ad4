package app.symevik

/** The buttons an email notification can carry. */
enum class NotificationAction { REPLY, MARK_READ, DELETE }
