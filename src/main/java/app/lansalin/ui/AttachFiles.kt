package app.lansalin.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.lansalin.R
import java.util.concurrent.CancellationException

/**
 * The compose sheet's picked files (moved from AttachFilesCoroutine mode 0): each of [uris] is loaded by [loader] in
 * turn and appended to [attachments], while [busy] is set and [status] says how many files are attaching.
 */
suspend fun attachFiles(
    context: Context, uris: List<Uri>, busy: MutableState<Boolean>, status: MutableState<String?>, loader: AttachmentStager,
    attachments: MutableState<List<Any?>>,
) {
    // Count and format argument are both the URI count; for example, 3 URIs pick
    // the plural form for 3 and show "3".
    busy.value = true
    status.value = context.resources.getQuantityString(R.plurals.gl_compose_attaching_files, uris.size, uris.size)
    // Loads each picked file in turn and appends it to the attachment list.
    try {
        for (uri in uris) {
            val value = attachments.value
            val loaded = loader.attachFromUri(uri)
            attachments.value = value + loaded
        }
        // The status is cleared only after every URI has loaded; a failure leaves its
        // message shown instead.
        status.value = null
    } catch (e: Throwable) {
        try {
            // Cancellation is rethrown without a status message. The inner handler
            // still resets busy before propagating it.
            if (e is CancellationException) {
                throw e
            }
            // An exception without a message falls back to the localized attach-failed
            // text.
            status.value = e.message ?: context.getString(R.string.gl_compose_attach_failed)
        } catch (e1: Throwable) {
            busy.value = false
            throw e1
        }
    }
    // This is reached after full success and after a handled failure, so busy ends
    // false in both cases.
    busy.value = false
}
