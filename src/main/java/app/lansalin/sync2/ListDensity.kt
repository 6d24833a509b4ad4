package app.lansalin.sync2

/** Row spacing of the message list (settings "list_density"). */
enum class ListDensity { COMPACT, NORMAL, SPACED }
