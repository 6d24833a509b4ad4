package app.lansalin.ui

/** The special mail lists that are not folders. */
enum class SpecialList { SCHEDULED, SNOOZED }

/**
 * Which list the mail screen shows, handed to the sync manager: a folder id, a special list, or
 * neither; kind is the screen's code for the case (3 a special list, 5 a folder, 6 the inbox, 7
 * another destination's own list).
 */
data class ListQuery(@JvmField val folderId: String?, @JvmField val special: SpecialList?, @JvmField val kind: Int)
