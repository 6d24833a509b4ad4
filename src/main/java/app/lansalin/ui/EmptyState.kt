/*
 * Two centred placeholders for a mail list with nothing to show. One is for a filter that matches
 * no row and has a button that clears the filter. The other is for an empty inbox: its button
 * starts a sync, and the button's label reports the sync state and how long ago the last sync ran,
 * with the age built by ageText from plural resources.
 */
package app.lansalin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R

/** The mail list with no rows (InboxScaffoldContent; no body in either build). */
object EmptyState {
    /** No row matches the filter: [message] and the button that clears the filter ([onClear]). */
    @JvmStatic
    @Composable
    fun showMessage(message: String, onClear: () -> Unit, modifier: Modifier?) {
        // A null modifier is treated as an empty Modifier before the fill and padding are applied.
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, style = MaterialTheme.typography.bodyLarge)
            TextButton(onClick = onClear) { Text(stringResource(R.string.gl_list_filter_clear)) }
        }
    }

    /**
     * An empty inbox: the sync state ([status], [lastSync] epoch ms or null: never) and the button that syncs now
     * ([onSync]). [extra] is null at the one call.
     */
    @JvmStatic
    @Composable
    fun showSyncState(status: SyncStatus?, lastSync: Long?, onSync: () -> Unit, modifier: Modifier? = null, extra: Any? = null) {
        val resources = LocalContext.current.resources
        val age = lastSync?.let { ageText(resources, System.currentTimeMillis() - it) }
        // Branches are checked in order. Syncing wins whatever the age; offline and every other
        // status, null included, then split on whether an age exists. For example, a null status
        // with a sync 5 minutes ago gives the synced-age text.
        val line = when {
            status == SyncStatus.SYNCING -> stringResource(R.string.gl_list_syncing_all_accounts)
            status == SyncStatus.OFFLINE && age == null -> stringResource(R.string.gl_list_sync_offline_never)
            // age is non-null here because the branch above took the null case.
            status == SyncStatus.OFFLINE -> stringResource(R.string.gl_list_sync_offline_age, age!!)
            age == null -> stringResource(R.string.gl_list_sync_synced)
            else -> stringResource(R.string.gl_list_sync_synced_age, age)
        }
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.gl_list_filter_empty_none), style = MaterialTheme.typography.bodyLarge)
            // The same button carries the status line and is disabled while a sync runs.
            TextButton(onClick = onSync, enabled = status != SyncStatus.SYNCING) { Text(line) }
        }
    }

    /**
     * Minutes are whole by truncation, and the result uses the largest unit reached: 59 seconds
     * gives the now text, 90 minutes gives 1 hour, and 50 hours gives 2 days. A last sync in the
     * future gives negative minutes and also the now text.
     */
    private fun ageText(resources: android.content.res.Resources, millis: Long): String {
        val minutes = millis / 60_000
        return when {
            minutes < 1 -> resources.getString(R.string.gl_list_sync_age_now)
            minutes < 60 -> resources.getQuantityString(R.plurals.gl_list_sync_age_minutes, minutes.toInt(), minutes.toInt())
            minutes < 24 * 60 -> (minutes / 60).toInt().let { resources.getQuantityString(R.plurals.gl_list_sync_age_hours, it, it) }
            else -> (minutes / (24 * 60)).toInt().let { resources.getQuantityString(R.plurals.gl_list_sync_age_days, it, it) }
        }
    }
}
