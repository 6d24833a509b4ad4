package app.lansalin.settings

import account.ConnectionSecurity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

    /** A label with its value at the end of the row (storage totals, per-account counts). */
    @JvmStatic @Composable
    fun LabeledValue(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** One server quota: what it counts, how much is used of the limit, and a bar when there is a limit. */
    @JvmStatic @Composable
    fun QuotaRow(quota: ResourceQuota) {
        val bytes = quota.resourceType == "octets"
        fun amount(n: Long) = if (bytes) formatSize(n) else n.toString()
        val limit = quota.limit
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            LabeledValue(if (bytes) "Storage" else "Messages", if (limit == null) amount(quota.used) else amount(quota.used) + " of " + amount(limit))
            if (limit != null && limit > 0) LinearProgressIndicator({ (quota.used.toFloat() / limit).coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
    }

    /** Shown under a server's security choice when it is NONE: the password and mail would travel unencrypted. */
    @JvmStatic @Composable
    fun SecurityNoneWarning(security: ConnectionSecurity) {
        if (security == ConnectionSecurity.NONE) {
            Text(
                "Without encryption your password and messages travel in the clear.",
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * A row of the accounts list (AccountItemContent): the account's name (else its address) over its address and the
     * accounts shared under it, its colour as a dot, a check when it is the current account; a tap selects it.
     */
    @JvmStatic @JvmName("accountRow") @Composable
    fun accountRow(primaryText: String?, displayName: String?, secondaryText: String?, selected: Boolean, onClick: () -> Unit, color: Color?, sharedUnder: String?) {
        ListItem(
            headlineContent = { Text(displayName?.takeIf { it.isNotBlank() } ?: primaryText.orEmpty()) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Column { secondaryText?.let { Text(it) }; sharedUnder?.let { Text(it, style = MaterialTheme.typography.bodySmall) } } },
            leadingContent = color?.let { { Box(Modifier.size(12.dp).background(it, CircleShape)) } },
            trailingContent = if (selected) { { Icon(Icons.Filled.Check, null) } } else null,
        )
    }
}
