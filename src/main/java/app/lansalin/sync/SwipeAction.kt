package app.lansalin.sync

/**
 * What a swipe does (settings "swipe_right", "swipe_left", "swipe_left_far"). TOGGLE_STAR is not
 * named by a caller: the row's star/unstar action (ui2 SwipeActionType STAR/UNSTAR) that the row
 * resolves with its starred flag, as TOGGLE_READ resolves to MARK_READ/MARK_UNREAD.
 */
enum class SwipeAction { ARCHIVE, TOGGLE_READ, TOGGLE_STAR, DELETE }
