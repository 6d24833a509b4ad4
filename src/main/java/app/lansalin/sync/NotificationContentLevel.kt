package app.lansalin.sync

/** How much of a new email its notification shows; the settings list it in this order. */
enum class NotificationContentLevel { SENDER_AND_SUBJECT, SENDER_ONLY, NONE }
