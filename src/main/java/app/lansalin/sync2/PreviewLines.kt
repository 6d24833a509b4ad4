package app.lansalin.sync2

/** Preview text lines under each message in the list (settings "preview_lines"); NONE shows the subject only. */
enum class PreviewLines { NONE, ONE, THREE, FIVE }
