package app.lansalin.sync

/** Row spacing of the message list (settings "list_density"). */
enum class ListDensity { COMPACT, NORMAL, SPACED }
