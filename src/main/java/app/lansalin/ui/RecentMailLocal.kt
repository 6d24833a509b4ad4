package app.lansalin.ui

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The mail screen's recent calendar and contact state (RecentMailState), provided by
 * renderMailScreen to its panes; none outside the screen.
 */
object RecentMailLocal {
    @JvmField
    val LOCAL_RECENT_MAIL = staticCompositionLocalOf<Any?> { null }
}
