package app.lansalin.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.MarkEmailRead
import androidx.compose.material.icons.outlined.MarkEmailUnread
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A mail row's action (no file in either build), in the ordinal order MailListUi.handleItemAction
 * switches on: 0 archive, 1 mark unread, 2 mark read, 3 star, 4 unstar, 5 delete, 6 open. The swipe
 * row draws [icon] with [label] as its description; [key] names the row's accessibility action.
 */
enum class SwipeActionType(@JvmField val label: String, @JvmField val icon: ImageVector) {
    ARCHIVE("Archive", Icons.Outlined.Archive),
    MARK_UNREAD("Mark unread", Icons.Outlined.MarkEmailUnread),
    MARK_READ("Mark read", Icons.Outlined.MarkEmailRead),
    STAR("Star", Icons.Outlined.Star),
    UNSTAR("Unstar", Icons.Outlined.StarBorder),
    DELETE("Delete", Icons.Outlined.Delete),
    OPEN("Open", Icons.Outlined.OpenInNew);

    @JvmField val key: String = label
}
