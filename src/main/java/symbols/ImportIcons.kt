package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the settings-import buttons. */
object ImportIcons {
    @JvmStatic fun getImportIcon(): ImageVector = Icons.Outlined.FileDownload
}
