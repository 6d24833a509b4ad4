package app.lansalin.sync

/** Text size of an opened message (settings "message_text_size"). */
enum class MessageTextSize { SMALL, NORMAL, LARGE, HUGE }
