package app.lansalin.sync2

/** Text size of an opened message (settings "message_text_size"). */
enum class MessageTextSize { SMALL, NORMAL, LARGE, HUGE }
