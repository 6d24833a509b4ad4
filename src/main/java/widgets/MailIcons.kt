package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MarkEmailRead
import androidx.compose.material.icons.outlined.MarkEmailUnread
import androidx.compose.material.icons.outlined.Report
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the message sheet's "Mark read", "Mark unread" and "Mark spam" rows. */
object ReadIcon {
    @JvmStatic fun get(): ImageVector = Icons.Outlined.MarkEmailRead
}

object UnreadIcon {
    @JvmStatic fun get(): ImageVector = Icons.Outlined.MarkEmailUnread
}

object SpamIcon {
    @JvmStatic fun get(): ImageVector = Icons.Outlined.Report
}
