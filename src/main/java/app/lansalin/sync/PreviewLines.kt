package app.lansalin.sync

/**
 * Preview text lines under each message in the list (settings "preview_lines"); NONE shows the subject only. [lines] is
 * the count ui/DimensionUtils.columnCount hands the rows (the settings' labels: one, three, five lines).
 */
enum class PreviewLines(@JvmField val lines: Int) { NONE(0), ONE(1), THREE(3), FIVE(5) }
