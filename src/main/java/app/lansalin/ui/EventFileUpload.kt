package app.lansalin.ui

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import app.agenda.SyncViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The event file launcher's upload (HomeHostDispatch 25; no body in either build): the document the user
 * picked is attached to the event [eventId] (its href, EventHandles.split) of account [accountId] as a
 * managed attachment (AccountSyncRepository.uploadAttachment), then the calendars are synced so the event
 * shows it; a failure is logged. The busy flag the launcher callback set is cleared either way.
 */
class EventFileUpload(
    private val viewModel: SyncViewModel,
    private val accountId: String,
    private val eventId: String,
    private val application: Application,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resolver = application.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null }
                ?.takeIf { it.isNotBlank() } ?: "attachment"
            val type = resolver.getType(uri) ?: "application/octet-stream"
            val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
                ?: error("Couldn't read $name.")
            viewModel.calendarRepo.uploadAttachment(accountId, eventId, name, type, bytes)
            viewModel.calendarRepo.syncCalendars(accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("LansalinDav", "event attachment upload failed (account $accountId)", e)
        } finally {
            viewModel.contactsSyncing = false
        }
    }
}
