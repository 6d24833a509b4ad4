package app.lansalin.settings

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The settings screens of the named build (one R8-merged file there). Members are here as their
 * callers come into the build.
 */
object SettingsScreens {
    /** Opens the page in the browser; false when no app can show it (as the other SettingsIntentTask kinds report). */
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean =
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.isSuccess

    /** A byte count for the storage screen: "0 B", "512 B", "1.5 KB", "12.3 MB", "2.0 GB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB", "GB")) {
            if (value < 1024 || unit == "GB") return String.format(java.util.Locale.ROOT, "%.1f %s", value, unit)
            value /= 1024.0
        }
        return "$bytes B"
    }
}
