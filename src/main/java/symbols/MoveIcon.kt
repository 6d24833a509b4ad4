package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the message sheet's "Move to…" row. */
object MoveIcon {
    @JvmStatic fun get(): ImageVector = Icons.AutoMirrored.Outlined.DriveFileMove
}
